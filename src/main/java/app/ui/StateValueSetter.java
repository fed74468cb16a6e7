/*
 * No-argument callback that writes the value captured at construction into state, so repeated
 * calls leave the same value. state must be a MutableState for the cast to succeed.
 */
package app.ui;

import app.state.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.MutableState;

public final class StateValueSetter extends Lambda implements Function0 {
   public final float value;
   public final StateHolder state;

   public StateValueSetter(float value, StateHolder state) {
      super(0);
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      ((MutableState) this.state).setValue(this.value);
      return Unit.INSTANCE;
   }
}
