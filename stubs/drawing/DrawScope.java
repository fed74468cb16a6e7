// Stand-in for Compose's DrawScope: the packed size of the area and its lines and circles, drawn on
// the android Canvas of its DrawContext.
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import geometry.SizeUtil;
import graphics.AndroidCanvas;

public final class DrawScope {
   public final long size;
   public final DrawContext drawContext;

   public DrawScope(long size, DrawContext drawContext) {
      super();
      this.size = size;
      this.drawContext = drawContext;
   }

   public long getSize() {
      return this.size;
   }

   public DrawContext getDrawContext() {
      return this.drawContext;
   }

   /** cap is Paint.Cap's ordinal, 0 for butt; mask marks defaulted arguments and is unused. */
   public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
      Paint paint = paint(color);
      paint.setStrokeWidth(strokeWidth);
      paint.setStrokeCap(Paint.Cap.values()[cap]);
      canvas(scope).drawLine(SizeUtil.width(start), SizeUtil.height(start), SizeUtil.width(end), SizeUtil.height(end), paint);
   }

   public static void drawCircle(DrawScope scope, long center, long color, float radius) {
      canvas(scope).drawCircle(SizeUtil.width(center), SizeUtil.height(center), radius, paint(color));
   }

   private static Canvas canvas(DrawScope scope) {
      return ((AndroidCanvas) scope.getDrawContext().getCanvas()).internalCanvas;
   }

   private static Paint paint(long color) {
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor((int) color);
      return paint;
   }
}
