// Stand-in for Kotlin's array and collection helpers (copyInto, collectionSizeOrDefault).
package collections;

public final class ArrayUtil {
   /** Copies source[startIndex, endIndex) into destination from destinationOffset. */
   public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
      System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
      return destination;
   }

   /** The size of a Collection, else 10. */
   public static int sizeOrDefault(Iterable iterable) {
      return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
   }
}
