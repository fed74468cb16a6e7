/*
 * Base for a mutable key-set view over a MapStore. Size, emptiness and clear go straight to the
 * map, so clearing the set empties the map. Both toArray forms hand off to Kotlin's
 * CollectionToArray, which walks the collection through the subclass's size and iterator.
 */
package app.state;

import java.util.Set;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class AbstractMapKeySet implements Set, KMutableSet {
   public final MapStore map;

   public AbstractMapKeySet(MapStore map) {
      super();
      Intrinsics.checkNotNullParameter(map, "map");
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }
}
