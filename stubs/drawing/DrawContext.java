// Stand-in for Compose's DrawContext: gives the canvas that a DrawScope draws on.
package drawing;

import graphics.CanvasHolder;

public final class DrawContext {
   public final CanvasHolder canvas;

   public DrawContext(CanvasHolder canvas) {
      super();
      this.canvas = canvas;
   }

   public CanvasHolder getCanvas() {
      return this.canvas;
   }
}
