/*
 * Checks that Interval equality, hashCode and toString depend on all six fields.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class IntervalTest {
   @Test
   public void equalityAndHashCoverAllSixFields() {
      Interval interval = new Interval("P5", 7, 3, 2, 0xFF1E88E5, true);
      assertEquals(interval, new Interval("P5", 7, 3, 2, 0xFF1E88E5, true));
      // The hash multiplies by 31 after each field and finally adds the flag, here true, as 1.
      assertEquals(((((("P5".hashCode() * 31 + 7) * 31 + 3) * 31 + 2) * 31 + 0xFF1E88E5) * 31) + 1, interval.hashCode());
      assertNotEquals(interval, new Interval("P4", 7, 3, 2, 0xFF1E88E5, true));
      assertNotEquals(interval, new Interval("P5", 5, 3, 2, 0xFF1E88E5, true));
      assertNotEquals(interval, new Interval("P5", 7, 4, 2, 0xFF1E88E5, true));
      assertNotEquals(interval, new Interval("P5", 7, 3, 3, 0xFF1E88E5, true));
      assertNotEquals(interval, new Interval("P5", 7, 3, 2, 0xFF000000, true));
      Interval unplotted = new Interval("P5", 7, 3, 2, 0xFF1E88E5, false);
      assertNotEquals(interval, unplotted);
      // With the flag false, the hash is one less, since false adds 0.
      assertEquals(interval.hashCode() - 1, unplotted.hashCode());
      // toString prints the color as a signed int.
      assertEquals("Interval(name=P5, intv=7, lowk=3, hik=2, color=-14776091, sw=false)", unplotted.toString());
   }
}
