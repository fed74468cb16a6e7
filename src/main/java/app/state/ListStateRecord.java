/*
 * Snapshot record pairing a persistent StateList with an int version. assign copies both fields
 * from another record under ListLock.LOCK, and create starts a record that shares the same list.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;
import persistent.StateList;

public final class ListStateRecord extends StateRecord {
   public int version;
   public StateList list;

   public ListStateRecord(StateList list) {
      super();
      Intrinsics.checkNotNullParameter(list, "list");
      this.list = list;
   }

   @Override
   public final void assign(StateRecord value) {
      synchronized (ListLock.LOCK) {
         // value must be a ListStateRecord, or the cast throws.
         this.list = ((ListStateRecord) value).list;
         this.version = ((ListStateRecord) value).version;
      }
   }

   @Override
   public final StateRecord create() {
      return new ListStateRecord(this.list);
   }

   public final void setList(StateList list) {
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }
}
