// Stand-in for the outside helper that the compiled code calls to combine a hash code.
package androidx.activity;

public final class e_2 {
   /** Adds value to hash, then multiplies by factor. */
   public static int c(int value, int hash, int factor) {
      return (hash + value) * factor;
   }
}
