package app.ui;

import functions.TwoArg;
import lambdas.LambdaBase;
import results.Done;
import runtime.Composer;

/**
 * Ignores the flags argument and always passes changed to composeContent with its lowest bit set.
 */
public final class ChangedFlagsUpdater extends LambdaBase implements TwoArg {
   public final int changed;

   public ChangedFlagsUpdater(int changed) {
      super(2);
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      Composer currentComposer = (Composer) composer;
      ((Number) flags).intValue();
      Support.composeContent(currentComposer, this.changed | 1);
      return Done.INSTANCE;
   }
}
