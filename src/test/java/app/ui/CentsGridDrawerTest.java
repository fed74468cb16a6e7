/*
 * Draws each chart mode through CentsGridDrawer on a Robolectric bitmap canvas and reads back the
 * recorded circles, texts and lines. Circle positions are checked against values worked out from
 * the temperament, the zoom, the spacing and the offset.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.state.MutableStateHolder;
import drawing.DrawContext;
import drawing.DrawScope;
import graphics.AndroidCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import tuning.Tuning;

@RunWith(RobolectricTestRunner.class)
public class CentsGridDrawerTest {
   /** Draws scale with root key 3, zoom 15, spacing 40 and offset 10 on a 1200 x 1000 canvas. */
   private static ShadowCanvas draw(Scale scale) {
      Canvas canvas = new Canvas(Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888));
      CentsGridDrawer drawer = new CentsGridDrawer(scale, 3, new MutableStateHolder(15.0F), new Paint(),
            new MutableStateHolder(40.0F), new MutableStateHolder(10.0F));
      // toOffset packs the width into the high bits, which is where SizeUtil.width reads it.
      drawer.invoke(new DrawScope(Support.toOffset(1200, 1000), new DrawContext(new AndroidCanvas(canvas))));
      return shadowOf(canvas);
   }

   private static void assertCircle(ShadowCanvas canvas, int index, float x, float y, int color) {
      ShadowCanvas.CirclePaintHistoryEvent circle = canvas.getDrawnCircle(index);
      assertEquals(x, circle.centerX, 0.01F);
      assertEquals(y, circle.centerY, 0.01F);
      assertEquals(25.0F, circle.radius, 0.0F);
      assertEquals(color, circle.paint.getColor());
   }

   @Test
   public void centDrawsEachNoteAtItsCentsWithLabels() {
      ShadowCanvas canvas = draw((Scale) Tuning.scales.get(0));
      assertEquals(12, canvas.getCirclePaintHistoryCount());
      for (int i = 0; i < 12; i++) {
         // 500 px stand for 15 cents; note i is (i + 9) % 12 steps above C when the root is 3.
         assertCircle(canvas, i, i * 100 + 25, 500 - 500 / 15.0F * (float) Tuning.cents[(i + 9) % 12], 0xFF212121);
      }
      // Note 0 uses cents[9] = -11.73, so its y is 500 + 500 / 15 * 11.73 = 891.
      assertEquals(891.0F, canvas.getDrawnCircle(0).centerY, 0.01F);
      assertEquals(10, canvas.getTextHistoryCount());
      assertEquals("3.0", canvas.getDrawnTextEvent(0).text);
      // The label 3.0 sits at 500 - 3 * 500 / 15 = 400.
      assertEquals(400.0F, canvas.getDrawnTextEvent(0).y, 0.01F);
      assertEquals("-15.0", canvas.getDrawnTextEvent(9).text);
      // The other-name test expects the same 23 lines, so the grid is drawn whatever the mode.
      assertEquals(23, canvas.getLinePaintHistoryCount());
   }

   @Test
   public void intervalAndBeatDrawThePlottedIntervalsOfEachNote() {
      ShadowCanvas interval = draw((Scale) Tuning.scales.get(2));
      // 48 circles are 12 notes times the 4 intervals marked as plotted; P4 is not plotted.
      assertEquals(48, interval.getCirclePaintHistoryCount());
      // Note 0 is A under root 3: m3 goes to C, 0 - (-11.73) cents, so 500 - 15 * 11.73.
      assertCircle(interval, 0, 25, 324.05F, 0xFFE53935);
      // M6 goes to F#, -11.73 - (-11.73) cents; it is interval 4, 4 * 40 / 5 px right and 4 * 10 / 5 down.
      assertCircle(interval, 3, 57, 508, 0xFFFB8C00);

      ShadowCanvas beat = draw((Scale) Tuning.scales.get(1));
      assertEquals(48, beat.getCirclePaintHistoryCount());
      // Note 9 is 440 Hz and F# under root 3 (-11.73 cents); its M3 is 554.37 Hz, C# (-3.91 cents).
      // (4 * 554.37 * 2^(-3.91 / 1200) - 5 * 440 * 2^(-11.73 / 1200)) / 4 = 6.8286 beats a second.
      assertCircle(beat, 37, 933, 500 - (15 * 6.828575F - 2), 0xFF43A047);
      // Neither mode uses P4's color for any circle.
      for (int i = 0; i < 48; i++) {
         assertNotEquals(0xFF8E24AA, interval.getDrawnCircle(i).paint.getColor());
         assertNotEquals(0xFF8E24AA, beat.getDrawnCircle(i).paint.getColor());
      }
      // Beat draws no text labels, unlike Cent.
      assertEquals(0, beat.getTextHistoryCount());
   }

   @Test
   public void anotherNameDrawsOnlyTheGrid() {
      ShadowCanvas canvas = draw(new Scale("Other", 12, ((Scale) Tuning.scales.get(0)).intervals, 1.0 / 12, 440.0));
      // A name that matches none of the three modes draws no dots and no labels.
      assertEquals(0, canvas.getCirclePaintHistoryCount());
      assertEquals(0, canvas.getTextHistoryCount());
      assertEquals(23, canvas.getLinePaintHistoryCount());
   }
}
