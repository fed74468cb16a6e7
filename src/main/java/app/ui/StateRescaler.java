package app.ui;

import app.state.StateHolder;
import functions.ZeroArg;
import lambdas.LambdaBase;
import results.Done;
import runtime.MutableState;

/**
 * Kind 0 doubles the Float held by state and any other kind halves it, so 3.0 becomes 6.0 or 1.5.
 * state must be a MutableState.
 */
public final class StateRescaler extends LambdaBase implements ZeroArg {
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
      Done done = Done.INSTANCE;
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
