/*
 * Starts MainActivity under Robolectric, presses buttons with Launch.tap and redraws the chart
 * view onto a fresh canvas to check what the chosen mode draws. Each tap composes the screen
 * again, and the zoom kept by Composer.remember carries over between taps.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   private static ShadowCanvas chart(Activity activity) {
      // Child 0 of the root is the button row and child 1 is the chart view.
      View chart = Launch.root(activity).getChildAt(1);
      Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
      // A canvas backed by a bitmap lets ShadowCanvas record the circles and text that the chart
      // draws.
      chart.draw(canvas);
      return shadowOf(canvas);
   }

   /** How far the first dot of the chart sits above its center line. */
   private static float firstDotRise(Activity activity) {
      // The result is positive when the dot is above the center line.
      return Launch.root(activity).getChildAt(1).getHeight() / 2.0F - chart(activity).getDrawnCircle(0).centerY;
   }

   @Test
   public void buttonsSwitchTheChartAndZoomIt() {
      Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ViewGroup row = (ViewGroup) Launch.root(activity).getChildAt(0);
      String[] labels = {"Cent", "Beat", "Interval", "Zoom +", "Zoom -", "Reset"};
      for (int i = 0; i < labels.length; i++) {
         assertEquals(labels[i], ((TextView) row.getChildAt(i)).getText().toString());
      }
      ShadowCanvas cent = chart(activity);
      assertEquals(12, cent.getCirclePaintHistoryCount());
      assertEquals("3.0", cent.getDrawnTextEvent(0).text);
      Launch.tap(activity, "Zoom +");
      // After Zoom +, the first label is expected to read 6.0 instead of 3.0.
      assertEquals("6.0", chart(activity).getDrawnTextEvent(0).text);

      Launch.tap(activity, "Beat");
      ShadowCanvas beat = chart(activity);
      assertEquals(48, beat.getCirclePaintHistoryCount());
      assertEquals(0, beat.getTextHistoryCount());
      float rise = firstDotRise(activity);
      Launch.tap(activity, "Zoom -");
      // Zoom - is expected to halve the dot's rise.
      assertEquals(rise / 2, firstDotRise(activity), 0.01F);

      Launch.tap(activity, "Interval");
      // The m3 of C goes to D#, -5.87 cents off equal temperament, at zoom 15.
      assertEquals(-15 * 5.87F, firstDotRise(activity), 0.01F);
      Launch.tap(activity, "Zoom +");
      // Reset sets the zoom back to 15, so the rise matches the zoom-15 value measured before Zoom
      // +.
      Launch.tap(activity, "Reset");
      assertEquals(-15 * 5.87F, firstDotRise(activity), 0.01F);

      Launch.tap(activity, "Cent");
      cent = chart(activity);
      assertEquals(12, cent.getCirclePaintHistoryCount());
      // Cent is chosen again at zoom 15, so the dot count and the first label match the starting
      // screen.
      assertEquals("3.0", cent.getDrawnTextEvent(0).text);
   }
}
