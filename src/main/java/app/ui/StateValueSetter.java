package app.ui;

import app.state.StateHolder;
import functions.ZeroArg;
import lambdas.LambdaBase;
import results.Done;
import runtime.MutableState;

/**
 * Writes the fixed value into state as a boxed Float. state must be a MutableState.
 */
public final class StateValueSetter extends LambdaBase implements ZeroArg {
   public final float value;
   public final StateHolder state;

   public StateValueSetter(float value, StateHolder state) {
      super(0);
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Float boxed = this.value;
      ((MutableState) this.state).setValue(boxed);
      return Done.INSTANCE;
   }
}
