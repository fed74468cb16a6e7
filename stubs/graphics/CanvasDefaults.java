// Stand-in for Compose's shared empty android Canvas.
package graphics;

import android.graphics.Canvas;

public final class CanvasDefaults {
   public static final Canvas SHARED_CANVAS = new Canvas();
}
