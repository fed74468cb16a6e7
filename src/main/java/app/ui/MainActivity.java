/*
 * Sets a vertical LinearLayout as the content view and has composeContent fill it, through a
 * Composer, with the scale and zoom buttons and the chart.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import runtime.Composer;

/**
 * The start: composes the screen into a vertical LinearLayout.
 */
public final class MainActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LinearLayout root = new LinearLayout(this);
      root.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(root);
      // The changed flags are 0 on the first composition, the same value Composer passes to the
      // recompose scope after each click.
      Support.composeContent(new Composer(root), 0);
   }
}
