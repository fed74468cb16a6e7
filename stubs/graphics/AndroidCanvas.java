// Stand-in for Compose's AndroidCanvas: wraps the android Canvas that is drawn on.
package graphics;

import android.graphics.Canvas;

public final class AndroidCanvas implements CanvasHolder {
   public final Canvas internalCanvas;

   public AndroidCanvas(Canvas internalCanvas) {
      super();
      this.internalCanvas = internalCanvas;
   }
}
