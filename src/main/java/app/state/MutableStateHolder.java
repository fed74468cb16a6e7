package app.state;

import runtime.MutableState;

/**
 * Holds one value that can be read and written.
 */
public final class MutableStateHolder implements StateHolder, MutableState {
   public Object value;

   public MutableStateHolder(Object value) {
      super();
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final void setValue(Object value) {
      this.value = value;
   }
}
