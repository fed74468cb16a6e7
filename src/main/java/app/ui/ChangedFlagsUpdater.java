/*
 * Two-argument callback that ignores its second argument and calls Support.composeContent with the
 * composer and the captured flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;

public final class ChangedFlagsUpdater extends Lambda implements Function2 {
   public final int changed;

   public ChangedFlagsUpdater(int changed) {
      super(2);
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // changed | 1 forces the lowest bit on; for example, 4 becomes 5.
      Support.composeContent((Composer) composer, this.changed | 1);
      return Unit.INSTANCE;
   }
}
