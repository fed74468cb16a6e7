/*
 * No-argument callback that reads state as a float and writes back double the value for kind 0 or
 * half the value for any other kind. For example, 50 becomes 100 or 25.
 */
package app.ui;

import app.state.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.MutableState;

public final class StateRescaler extends Lambda implements Function0 {
   public final int kind;
   public final StateHolder state;

   public StateRescaler(StateHolder state, int kind) {
      super(0);
      this.kind = kind;
      this.state = state;
   }

   public final void rescale() {
      // state must also be a MutableState, or the cast throws.
      switch (this.kind) {
         case 0:
            ((MutableState) this.state).setValue(Support.floatValueOf(this.state) * 2);
            return;
         default:
            ((MutableState) this.state).setValue(Support.floatValueOf(this.state) / 2);
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.rescale();
            return Unit.INSTANCE;
         default:
            this.rescale();
            return Unit.INSTANCE;
      }
   }
}
