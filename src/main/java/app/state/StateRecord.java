package app.state;

/**
 * One version of a state's value: create makes a new record and assign copies another into this.
 */
public abstract class StateRecord {
   public abstract void assign(StateRecord value);

   public abstract StateRecord create();
}
