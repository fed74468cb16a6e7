package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, with Robolectric as the app's host: starts MainActivity, taps the buttons
 * that -Dtaps lists (comma-separated, in order), saves the window as target/screen.png and prints
 * that path. mvn -B -q test -Dtest=Launch -Dtaps="Beat,Zoom +"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h600dp")
public class Launch {
   /** The LinearLayout that MainActivity composes into. */
   static ViewGroup root(Activity activity) {
      return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
   }

   /** Clicks the button labelled label and lets the screen compose again. */
   static void tap(Activity activity, String label) {
      ViewGroup row = (ViewGroup) root(activity).getChildAt(0);
      for (int i = 0; i < row.getChildCount(); i++) {
         if (((TextView) row.getChildAt(i)).getText().toString().equals(label)) {
            row.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
         }
      }
      throw new IllegalArgumentException("No button " + label);
   }

   @Test
   public void start() throws IOException {
      Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      for (String label : System.getProperty("taps", "").split(",")) {
         if (!label.isEmpty()) {
            tap(activity, label);
         }
      }
      View window = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(bitmap));
      File file = new File("target/screen.png");
      try (FileOutputStream out = new FileOutputStream(file)) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println(file.getAbsolutePath());
   }
}
