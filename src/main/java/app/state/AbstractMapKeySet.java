package app.state;

import app.ui.Support;
import arrays.CollectionArrays;
import java.util.Set;
import markers.SetMarker;

/**
 * Set view whose size, emptiness and clearing come straight from the backing MapStore. clear
 * empties the map itself.
 */
public abstract class AbstractMapKeySet implements Set, SetMarker {
   public final MapStore map;

   public AbstractMapKeySet(MapStore map) {
      super();
      Support.checkParameterNotNull(map, "map");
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
      Support.checkParameterNotNull(array, "array");
      return CollectionArrays.toArray(this, array);
   }

   @Override
   public final Object[] toArray() {
      return CollectionArrays.toArray(this);
   }
}
