/*
 * Callback that takes a ReadableState, requires it to be non-null and otherwise ignores it. It
 * then moves the shared Counter's count by one: kind 0 increments and any other kind decrements.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import runtime.ReadableState;

public final class CountAdjuster extends Lambda implements Function1 {
   public final int kind;
   public final Counter counter;

   public CountAdjuster(Counter counter, int kind) {
      super(1);
      this.kind = kind;
      this.counter = counter;
   }

   @Override
   public final Object invoke(Object o) {
      // Both branches do the same thing.
      switch (this.kind) {
         case 0:
            this.invoke((ReadableState) o);
            return Unit.INSTANCE;
         default:
            this.invoke((ReadableState) o);
            return Unit.INSTANCE;
      }
   }

   /**
    * kind is fixed at construction, so one instance always adjusts the counter in the same
    * direction.
    */
   public final void invoke(ReadableState it) {
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(it, "it");
            this.counter.count++;
            return;
         default:
            Intrinsics.checkNotNullParameter(it, "it");
            this.counter.count--;
      }
   }
}
