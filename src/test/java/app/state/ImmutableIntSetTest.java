/*
 * Tests ImmutableIntSet for adding and removing inside its bit window, above it and below it, for
 * union and minus, and for lazy ascending iteration. Most checks gather the elements with the
 * for-each iterator in elements and compare them with expected lists.
 */
package app.state;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ImmutableIntSetTest {
   /**
    * The list keeps iteration order, so comparing it with an expected list checks both membership
    * and ascending order.
    */
   private static List elements(ImmutableIntSet set) {
      List list = new ArrayList();
      for (Object element : set) {
         list.add(element);
      }
      return list;
   }

   @Test
   public void addsAndRemovesInTheWindowBelowItAndAboveIt() {
      ImmutableIntSet set = ImmutableIntSet.EMPTY.add(3).add(70);
      // Adding an element that is already present must return the same instance.
      assertSame(set, set.add(70));
      assertTrue(set.contains(3) && set.contains(70));
      assertFalse(set.contains(4) || set.contains(200) || set.contains(-1));
      assertTrue(set.toString().endsWith(" [3, 70]"));

      // 70 lies inside the first window but 200 does not, so the set is expected to move to offset
      // 192 and put 3 and 70 into overflow. BitsSequence reads 128 bits from the offset, so the
      // window now covers 192 to 319, and 200 is bit 8.
      ImmutableIntSet slid = set.add(200);
      assertEquals(192, slid.offset);
      assertArrayEquals(new int[]{3, 70}, slid.overflow);
      assertEquals(List.of(3, 70, 200), elements(slid));

      // Values below the offset are expected to go into overflow, kept sorted, so iteration gives
      // overflow first and then the window bits.
      ImmutableIntSet below = slid.add(100).add(-5).add(10);
      assertArrayEquals(new int[]{-5, 3, 10, 70, 100}, below.overflow);
      assertSame(below, below.add(10));
      assertEquals(List.of(-5, 3, 10, 70, 100, 200), elements(below));

      ImmutableIntSet removed = below.remove(10).remove(-5).remove(100).remove(200);
      assertArrayEquals(new int[]{3, 70}, removed.overflow);
      // Removing a value that is absent returns the same instance.
      assertSame(removed, removed.remove(400));
      assertEquals(List.of(3, 70), elements(removed));
      // Emptying overflow leaves it null, which BitsSequence counts as zero overflow values.
      assertNull(removed.remove(3).remove(70).overflow);
   }

   @Test
   public void unionAndMinusTakeTheBitwiseOrTheElementPath() {
      ImmutableIntSet low = ImmutableIntSet.EMPTY.add(1).add(2);
      ImmutableIntSet other = ImmutableIntSet.EMPTY.add(2).add(100);
      assertEquals(List.of(1, 2, 100), elements(low.union(other)));
      assertEquals(List.of(1), elements(low.minus(other)));

      ImmutableIntSet high = ImmutableIntSet.EMPTY.add(300);
      // 300 lies far above 1 and 2, so this union must join sets whose windows differ.
      ImmutableIntSet joined = low.union(high);
      assertEquals(List.of(1, 2, 300), elements(joined));
      assertEquals(List.of(1, 2, 100, 300), elements(joined.union(other)));
      assertEquals(List.of(1, 300), elements(joined.minus(other)));
   }

   @Test
   public void iteratesLazilyInAscendingOrder() {
      // -7 is yielded before 5. Once a step yields nothing, SequenceIterator.next throws
      // NoSuchElementException.
      Iterator iterator = ImmutableIntSet.EMPTY.add(5).add(-7).iterator();
      assertEquals(-7, iterator.next());
      assertEquals(5, iterator.next());
      assertFalse(iterator.hasNext());
      try {
         iterator.next();
         fail();
      } catch (NoSuchElementException expected) {
      }
   }
}
