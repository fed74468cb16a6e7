// Stand-in for Compose's Composer: builds the screen as android Views in root, keeps remembered
// values by their place in the composition, and composes again through the recompose scope after
// each click.
package runtime;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import drawing.DrawContext;
import drawing.DrawScope;
import graphics.AndroidCanvas;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Composer {
   public final ViewGroup root;
   private final ArrayList slots = new ArrayList();
   private int slot;
   private LinearLayout row;
   private Function2 scope;

   public Composer(ViewGroup root) {
      super();
      this.root = root;
   }

   /** The value kept at this call's place, initial on the first composition. */
   public Object remember(Object initial) {
      if (this.slot == this.slots.size()) {
         this.slots.add(initial);
      }
      return this.slots.get(this.slot++);
   }

   /** Adds a button to the row above the chart. */
   public void button(String text, Function0 onClick) {
      if (this.row == null) {
         this.row = new LinearLayout(this.root.getContext());
         this.root.addView(this.row);
      }
      Button button = new Button(this.root.getContext());
      button.setText(text);
      button.setOnClickListener(view -> {
         onClick.invoke();
         this.root.removeAllViews();
         this.row = null;
         this.slot = 0;
         this.scope.invoke(this, Integer.valueOf(0));
      });
      this.row.addView(button);
   }

   /** Adds a view filling the rest of root, drawn by onDraw through a DrawScope. */
   public void canvas(Function1 onDraw) {
      View view = new View(this.root.getContext()) {
         @Override
         protected void onDraw(Canvas canvas) {
            long size = (long) Float.floatToRawIntBits(this.getWidth()) << 32 | Float.floatToRawIntBits(this.getHeight()) & 0xFFFFFFFFL;
            onDraw.invoke(new DrawScope(size, new DrawContext(new AndroidCanvas(canvas))));
         }
      };
      this.root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
   }

   /** Keeps the scope that composes again after a click. */
   public void updateScope(Function2 scope) {
      this.scope = scope;
   }
}
