package app.ui;

import android.graphics.Paint;
import app.state.BitsSequence;
import app.state.MutableStateHolder;
import app.state.StateHolder;
import java.util.Arrays;
import runtime.Composer;
import sequences.SequenceIterator;
import specs.FontSpec;
import tuning.Tuning;

/**
 * Static helpers that the app's classes call, and the screen itself in composeContent.
 */
public abstract class Support {
   public static int binarySearch(int[] array, int key) {
      return Arrays.binarySearch(array, key);
   }

   /**
    * Adds value to hash, then multiplies by factor: one step of a hash code over several fields.
    */
   public static int combineHash(int value, int hash, int factor) {
      return (hash + value) * factor;
   }

   public static float floatValueOf(StateHolder state) {
      return ((Number) state.getValue()).floatValue();
   }

   /**
    * Packs x into the high 32 bits and y into the low 32 bits.
    */
   public static long toOffset(float x, float y) {
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
   }

   /**
    * An ARGB int as the long that the drawing calls take.
    */
   public static long colorOf(int argb) {
      return argb & 0xFFFFFFFFL;
   }

   /**
    * Cents off equal temperament of key in the temperament transposed to rootKey.
    */
   public static double centsOf(int rootKey, int key) {
      return Tuning.cents[(key - rootKey + Tuning.cents.length) % Tuning.cents.length];
   }

   public static FontSpec createFontSpec(Object font, boolean flag, int key) {
      return new FontSpec(font, flag, key);
   }

   /**
    * A sequence over block's set that yields into receiver.
    */
   public static BitsSequence createCoroutine(SequenceIterator receiver, SequenceIterator completion, BitsSequence block) {
      return new BitsSequence(block.set, receiver);
   }

   /**
    * The screen: a button for each scale, the zoom buttons, then the chart of the chosen scale.
    */
   public static void composeContent(Composer composer, int changed) {
      StateHolder zoom = (StateHolder) composer.remember(new MutableStateHolder(15.0F));
      StateHolder spacing = (StateHolder) composer.remember(new MutableStateHolder(40.0F));
      StateHolder offset = (StateHolder) composer.remember(new MutableStateHolder(0.0F));
      for (int i = 0; i < Tuning.scales.size(); i++) {
         composer.button(((Scale) Tuning.scales.get(i)).name, new StateValueSetter(i, Tuning.selection));
      }
      composer.button("Zoom +", new StateRescaler(zoom, 0));
      composer.button("Zoom -", new StateRescaler(zoom, 1));
      composer.button("Reset", new StateValueSetter(15, zoom));
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setTextSize(32.0F);
      composer.canvas(new CentsGridDrawer(Tuning.currentScale(), 0, zoom, paint, spacing, offset));
      composer.updateScope(new ChangedFlagsUpdater(changed));
   }
}
