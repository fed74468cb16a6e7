// Stand-in for Kotlin's CollectionToArray: Collection.toArray for classes that only iterate.
package arrays;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionArrays {
   /** A new array of the collection's elements in iteration order. */
   public static Object[] toArray(Collection collection) {
      return fill(collection, new Object[collection.size()]);
   }

   /**
    * Fills array when it is large enough, setting the slot after the last element to null, else a
    * new array of its component type.
    */
   public static Object[] toArray(Collection collection, Object[] array) {
      int size = collection.size();
      if (array.length < size) {
         return fill(collection, (Object[]) Array.newInstance(array.getClass().getComponentType(), size));
      }
      if (array.length > size) {
         array[size] = null;
      }
      return fill(collection, array);
   }

   private static Object[] fill(Collection collection, Object[] array) {
      Iterator iterator = collection.iterator();
      for (int index = 0; iterator.hasNext(); index++) {
         array[index] = iterator.next();
      }
      return array;
   }
}
