/*
 * Snapshot record pairing a persistent StateMap with an int version. assign copies both fields
 * from another record under MapLock.LOCK, and create starts a record that shares the same map.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;
import maps.StateHashMap;
import persistent.StateMap;

public final class MapStateRecord extends StateRecord {
   public int version;
   public StateMap map;

   public MapStateRecord(StateMap map) {
      super();
      Intrinsics.checkNotNullParameter(map, "map");
      this.map = map;
   }

   @Override
   public final void assign(StateRecord value) {
      // The cast runs before locking, so a record of another type throws without taking the lock.
      MapStateRecord record = (MapStateRecord) value;
      synchronized (MapLock.LOCK) {
         this.map = record.map;
         this.version = record.version;
      }
   }

   @Override
   public final StateRecord create() {
      return new MapStateRecord(this.map);
   }

   public final void setMap(StateHashMap map) {
      Intrinsics.checkNotNullParameter(map, "<set-?>");
      this.map = map;
   }
}
