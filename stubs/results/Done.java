// Stand-in for Kotlin's Unit: the result of a callback that returns nothing.
package results;

public final class Done {
   public static final Done INSTANCE = new Done();

   private Done() {
      super();
   }
}
