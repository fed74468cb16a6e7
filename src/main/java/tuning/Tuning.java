package tuning;

import app.state.MutableStateHolder;
import app.state.StateHolder;
import app.ui.Interval;
import app.ui.Scale;
import app.ui.Support;
import java.util.Arrays;
import java.util.List;

/**
 * The temperament, the three chart modes and which of them is chosen.
 */
public abstract class Tuning {
   /**
    * Werckmeister III, in cents off equal temperament for each note from C.
    */
   public static final double[] cents = {0, -9.78, -7.82, -5.87, -9.78, -1.96, -11.73, -3.91, -7.82, -11.73, -3.91, -7.82};
   /**
    * Only intervals with plotted set are drawn, so P4 is left out.
    */
   private static final List intervals = Arrays.asList(
      new Interval("m3", 3, 6, 5, 0xFFE53935, true),
      new Interval("M3", 4, 5, 4, 0xFF43A047, true),
      new Interval("P4", 5, 4, 3, 0xFF8E24AA, false),
      new Interval("P5", 7, 3, 2, 0xFF1E88E5, true),
      new Interval("M6", 9, 5, 3, 0xFFFB8C00, true));
   public static final List scales = Arrays.asList(
      new Scale("Cent", 12, intervals, 1.0 / 12, 440.0),
      new Scale("Beat", 12, intervals, 1.0 / 12, 440.0),
      new Scale("Interval", 12, intervals, 1.0 / 12, 440.0));
   /**
    * The index in scales of the chosen scale, as a Float.
    */
   public static final StateHolder selection = new MutableStateHolder(0.0F);

   public static Scale currentScale() {
      return (Scale) scales.get((int) Support.floatValueOf(selection));
   }
}
