package app.ui;

import app.state.StateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Kind 0 doubles the Float held by state and any other kind halves it, so 3.0 becomes 6.0 or 1.5.
 * state must be a MutableState.
 */
public final class StateRescaler extends Lambda implements Function0 {
   public final int kind;
   public final StateHolder state;

   public StateRescaler(StateHolder state, int kind) {
      super(0);
      this.kind = kind;
      this.state = state;
   }

   public final void rescale() {
      int kind = this.kind;
      StateHolder state = this.state;
      switch (kind) {
         case 0: {
            Float doubled = Support.floatValueOf(state) * 2;
            ((MutableState) state).setValue(doubled);
            return;
         }
         default: {
            Float halved = Support.floatValueOf(state) / 2;
            ((MutableState) state).setValue(halved);
         }
      }
   }

   @Override
   public final Object invoke() {
      Unit done = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.rescale();
            return done;
         default:
            this.rescale();
            return done;
      }
   }
}
