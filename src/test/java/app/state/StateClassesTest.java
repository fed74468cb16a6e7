/*
 * Checks that list and map state records share their value on create and copy it with the version
 * on assign. It also checks that an AbstractMapKeySet routes size, toArray and clear to its
 * MapStore, and that CountAdjuster counts up for kind 0, down otherwise, and throws on null.
 */
package app.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import java.util.Iterator;
import maps.StateHashMap;
import org.junit.Test;
import persistent.StateList;

public class StateClassesTest {
   @Test
   public void recordsShareOnCreateAndCopyOnAssign() {
      // StateList has no members, so the empty anonymous instances serve only as two distinct
      // identities.
      StateList first = new StateList() {
      };
      StateList second = new StateList() {
      };
      ListStateRecord list = new ListStateRecord(first);
      list.version = 4;
      // create is expected to share the list but start at version 0, although the source record is
      // at version 4.
      ListStateRecord created = (ListStateRecord) list.create();
      assertSame(first, created.list);
      assertEquals(0, created.version);
      created.setList(second);
      // assign copies both the list and the version, so the version drops from 4 to 0.
      list.assign(created);
      assertSame(second, list.list);
      assertEquals(0, list.version);

      MapStateRecord map = new MapStateRecord(new StateHashMap());
      MapStateRecord other = (MapStateRecord) map.create();
      assertSame(map.map, other.map);
      StateHashMap replaced = new StateHashMap();
      other.setMap(replaced);
      other.version = 7;
      // The map record likewise takes both the replaced map and version 7 from the record it is
      // assigned from.
      map.assign(other);
      assertSame(replaced, map.map);
      assertEquals(7, map.version);
   }

   @Test
   public void keySetSizesClearsAndCopiesThroughTheMap() {
      MapStore store = new MapStore();
      store.put("a", 1);
      store.put("b", 2);
      // Only iterator is backed by the store, and every other override throws. A pass therefore
      // shows that size, toArray and clear get by with the iterator and the map.
      AbstractMapKeySet keys = new AbstractMapKeySet(store) {
         public Iterator iterator() {
            return store.keySet().iterator();
         }

         public boolean contains(Object o) { throw new UnsupportedOperationException(); }
         public boolean add(Object o) { throw new UnsupportedOperationException(); }
         public boolean remove(Object o) { throw new UnsupportedOperationException(); }
         public boolean containsAll(Collection c) { throw new UnsupportedOperationException(); }
         public boolean addAll(Collection c) { throw new UnsupportedOperationException(); }
         public boolean retainAll(Collection c) { throw new UnsupportedOperationException(); }
         public boolean removeAll(Collection c) { throw new UnsupportedOperationException(); }
      };
      assertEquals(2, keys.size());
      assertArrayEquals(store.keySet().toArray(), keys.toArray());
      String[] large = {"x", "x", "x"};
      // An array longer than the two keys is filled and returned as is, and the slot after the
      // last key, large[2], is set to null.
      assertSame(large, keys.toArray(large));
      assertNull(large[2]);
      // With a zero-length String array, the result must still be a String array, or the cast
      // fails.
      String[] small = (String[]) keys.toArray(new String[0]);
      assertArrayEquals(store.keySet().toArray(), small);
      keys.clear();
      assertTrue(store.isEmpty() && keys.isEmpty());
   }

   /**
    * The test passes only if the final null invoke throws NullPointerException, after the earlier
    * asserts have held.
    */
   @Test(expected = NullPointerException.class)
   public void countAdjusterCountsUpForKindZeroElseDownAndRefusesNull() {
      Counter counter = new Counter();
      MutableStateHolder state = new MutableStateHolder(0);
      new CountAdjuster(counter, 0).invoke((Object) state);
      new CountAdjuster(counter, 0).invoke((Object) state);
      new CountAdjuster(counter, 1).invoke((Object) state);
      // Two adjusters of kind 0 and one of kind 1 leave the count at 2 - 1 = 1.
      assertEquals(1, counter.count);
      new CountAdjuster(counter, 0).invoke((Object) null);
   }
}
