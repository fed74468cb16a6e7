package app.state;

import app.ui.Support;
import functions.OneArg;
import lambdas.LambdaBase;
import results.Done;
import runtime.ReadableState;

/**
 * Kind 0 increments counter.count and any other kind decrements it. The argument must be non-null
 * but is otherwise unused.
 */
public final class CountAdjuster extends LambdaBase implements OneArg {
   public final int kind;
   public final Counter counter;

   public CountAdjuster(Counter counter, int kind) {
      super(1);
      this.kind = kind;
      this.counter = counter;
   }

   @Override
   public final Object invoke(Object o) {
      // Both branches do the same thing, and the result is always Done.INSTANCE.
      Done done = Done.INSTANCE;
      switch (this.kind) {
         case 0:
            this.invoke((ReadableState) o);
            return done;
         default:
            this.invoke((ReadableState) o);
            return done;
      }
   }

   public final void invoke(ReadableState it) {
      int kind = this.kind;
      Counter counter = this.counter;
      switch (kind) {
         case 0:
            Support.checkParameterNotNull(it, "it");
            counter.count++;
            return;
         default:
            Support.checkParameterNotNull(it, "it");
            counter.count--;
      }
   }
}
