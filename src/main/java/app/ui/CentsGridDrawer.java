/*
 * Canvas draw callback that plots a tuning chart in one of three modes, chosen by the scale's
 * name. It splits the width into noteCount columns and draws a grid centered vertically. For
 * "Beat" and "Interval" it plots one dot per plotted interval in each column, joined by lines, and
 * for "Cent" it plots one dot per note at its cents from rootKey. zoomState, spacingState and
 * offsetState are read as floats on each draw, and any other scale name gets only the grid.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.state.StateHolder;
import drawing.DrawScope;
import geometry.SizeUtil;
import graphics.AndroidCanvas;
import graphics.CanvasHolder;
import graphics.Colors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tuning.Tuning;

public final class CentsGridDrawer extends Lambda implements Function1 {
   public final Scale scale;
   public final int rootKey;
   public final StateHolder zoomState;
   public final Paint paint;
   public final StateHolder spacingState;
   public final StateHolder offsetState;

   public CentsGridDrawer(Scale scale, int rootKey, StateHolder zoomState, Paint paint, StateHolder spacingState, StateHolder offsetState) {
      super(1);
      this.scale = scale;
      this.rootKey = rootKey;
      this.zoomState = zoomState;
      this.paint = paint;
      this.spacingState = spacingState;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke(Object o) {
      DrawScope scope = (DrawScope) o;
      Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      float centerY = SizeUtil.height(scope.getSize()) / 2;
      StateHolder zoomState = this.zoomState;
      // Pixels per cent for the Cent mode, found as half the height over zoom. Example: height
      // 1000 and zoom 50 give centerY 500 and 10 px per cent.
      float centsScale = centerY / Support.floatValueOf(zoomState);
      float width = SizeUtil.width(scope.getSize());
      Scale scale = this.scale;
      int noteCount = scale.noteCount;
      float columnWidth = width / noteCount;
      // Dots have a quarter-column radius and sit one radius in from each column's left edge.
      // Width 1200 with 12 notes gives columns 100 wide, radius 25, and x at 25, 125 and so on.
      float radius = columnWidth / 4;

      // One vertical line per note column
      for (int i = 0; i < noteCount; i++) {
         float x = i * columnWidth + radius;
         DrawScope.drawLine(scope, Colors.GRID, Support.toOffset(x, 0.0F), Support.toOffset(x, SizeUtil.height(scope.getSize())), 3.0F, 0, 496);
      }

      DrawScope.drawLine(scope, Colors.GRID, Support.toOffset(0.0F, centerY), Support.toOffset(SizeUtil.width(scope.getSize()), centerY), 3.0F, 0, 496);

      // Five horizontal lines above and below the center line, labelled in cents for the "Cent" scale
      float divisions = 5;
      float rowHeight = centerY / divisions;
      // Each grid row stands for zoom/5 cents, so zoom 50 labels the rows 10.0 to 50.0 and -10.0
      // to -50.0, spaced 100 px apart at height 1000.
      float centsStep = Support.floatValueOf(zoomState) / divisions;
      for (int i = 1; i < 6; i++) {
         float step = i;
         float distance = rowHeight * step;
         float upperY = centerY - distance;
         float cents = centsStep * step;
         long grid = Colors.GRID;
         long upperStart = Support.toOffset(0.0F, upperY);
         long upperEnd = Support.toOffset(SizeUtil.width(scope.getSize()), upperY);
         float lowerY = centerY + distance;
         DrawScope.drawLine(scope, grid, upperStart, upperEnd, 3.0F, 0, 496);
         boolean isCent = Intrinsics.areEqual(scale.name, "Cent");
         Paint paint = this.paint;
         if (isCent) {
            CanvasHolder holder = scope.getDrawContext().getCanvas();
            // Labels are drawn straight onto the underlying android Canvas, so the draw context's
            // canvas must be an AndroidCanvas; String.format uses the default locale for the
            // decimal separator.
            Canvas canvas = ((AndroidCanvas) holder).internalCanvas;
            String label = String.format("%.1f", cents);
            canvas.drawText(label, 0.0F, upperY, paint);
         }

         DrawScope.drawLine(scope, grid, Support.toOffset(0.0F, lowerY), Support.toOffset(SizeUtil.width(scope.getSize()), lowerY), 3.0F, 0, 496);
         if (Intrinsics.areEqual(scale.name, "Cent")) {
            CanvasHolder holder = scope.getDrawContext().getCanvas();
            Canvas canvas = ((AndroidCanvas) holder).internalCanvas;
            String label = String.format("-%.1f", cents);
            canvas.drawText(label, 0.0F, lowerY, paint);
         }
      }

      float spacing = Support.floatValueOf(this.spacingState);
      List intervals = scale.intervals;
      // Spacing and offset are spread over the intervals: each later interval's dot moves right by
      // spacing/size and down by offset/size. For example, 4 intervals with spacing 40 give 10 px
      // steps.
      float spacingStep = spacing / intervals.size();
      float offsetStep = Support.floatValueOf(this.offsetState) / intervals.size();
      boolean isBeat = Intrinsics.areEqual(scale.name, "Beat");
      int count = scale.noteCount;
      int rootKey = this.rootKey;
      if (isBeat) {
         for (int i = 0; i < count; i++) {
            int size = intervals.size();
            float previousY = 0.0F;
            float previousX = 0.0F;
            for (int index = 0; index < size; index++) {
               // Only intervals with plotted set are drawn and linked.
               if (((Interval) intervals.get(index)).plotted) {
                  int key = ((Interval) intervals.get(index)).interval + i;
                  // The upper note index is wrapped once into 0 to count-1 for the cents lookup,
                  // which assumes interval + i is below 2*count; the unwrapped key keeps the
                  // octave for the frequency.
                  int wrappedKey = key >= count ? key - count : key;
                  key += 39;
                  Scale current = Tuning.currentScale();
                  // Key 48 sounds at referenceFrequency and column i maps to key i+39, so interval
                  // + i = 9 gives exactly referenceFrequency; each key step scales the frequency
                  // by 2^keyExponent.
                  double frequency = Math.pow(2.0, (key - 48) * current.keyExponent) * current.referenceFrequency;
                  double high = ((Interval) intervals.get(index)).highHarmonic * frequency;
                  // Cents from rootKey retune the ideal frequency by 2^(c/1200); for example, -20
                  // cents multiplies it by about 0.9885.
                  double tunedHigh = Math.pow(2.0, Support.centsOf(rootKey, wrappedKey) / 1200.0) * high;
                  Scale base = Tuning.currentScale();
                  double low = Math.pow(2.0, (i + 39 - 48) * base.keyExponent) * base.referenceFrequency * ((Interval) intervals.get(index)).lowHarmonic;
                  // The beat value is the difference between harmonic highHarmonic of the upper
                  // note and harmonic lowHarmonic of note i, each shifted by its cents from
                  // rootKey, divided by 4.
                  double beat = (tunedHigh - Math.pow(2.0, Support.centsOf(rootKey, i) / 1200.0) * low) / 4;
                  float position = index;
                  float x = position * spacingStep + (i * columnWidth + radius);
                  // Here zoom multiplies the plotted value, while the Cent mode divides the half
                  // height by zoom.
                  float y = centerY - (float) (Support.floatValueOf(zoomState) * beat - position * offsetStep);
                  long point = Support.toOffset(x, y);
                  DrawScope.drawCircle(scope, point, Support.colorOf(((Interval) intervals.get(index)).color), radius);
                  // A previousX of 0 means there is no earlier dot in this column, so each
                  // column's first plotted dot starts no line; both values reset for every column.
                  if (((Interval) intervals.get(index)).plotted && previousX != 0.0F) {
                     DrawScope.drawLine(scope, Colors.GRID, Support.toOffset(previousX, previousY), Support.toOffset(x, y), 3.0F, 0, 496);
                  }

                  previousY = y;
                  previousX = x;
               }
            }
         }
      } else if (Intrinsics.areEqual(scale.name, "Interval")) {
         for (int i = 0; i < count; i++) {
            int size = intervals.size();
            float previousY = 0.0F;
            float previousX = 0.0F;
            for (int index = 0; index < size; index++) {
               if (((Interval) intervals.get(index)).plotted) {
                  int key = ((Interval) intervals.get(index)).interval + i;
                  if (key >= count) {
                     key -= count;
                  }

                  // Plots the tuned size of the interval in cents: the upper note's cents minus
                  // note i's cents, both measured from rootKey.
                  double cents = Support.centsOf(rootKey, key) - Support.centsOf(rootKey, i);
                  float position = index;
                  float x = position * spacingStep + (i * columnWidth + radius);
                  float y = centerY - (float) (Support.floatValueOf(zoomState) * cents - position * offsetStep);
                  long point = Support.toOffset(x, y);
                  DrawScope.drawCircle(scope, point, Support.colorOf(((Interval) intervals.get(index)).color), radius);
                  if (((Interval) intervals.get(index)).plotted && previousX != 0.0F) {
                     DrawScope.drawLine(scope, Colors.GRID, Support.toOffset(previousX, previousY), Support.toOffset(x, y), 3.0F, 0, 496);
                  }

                  previousY = y;
                  previousX = x;
               }
            }
         }
      } else if (Intrinsics.areEqual(scale.name, "Cent")) {
         for (int i = 0; i < count; i++) {
            // Each note's dot sits at its cents from rootKey times centsScale; at 10 px per cent,
            // +20 cents lands 200 px above the center.
            long point = Support.toOffset(i * columnWidth + radius, (float) (centerY - centsScale * Support.centsOf(rootKey, i)));
            DrawScope.drawCircle(scope, point, Colors.DOT, radius);
         }
      }

      return Unit.INSTANCE;
   }
}
