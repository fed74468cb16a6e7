package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sequences.SequenceIterator;

/**
 * Yields the elements of set into iterator, one each invoke: the overflow values, then the bits of
 * lowBits and highBits, in ascending order. An invoke past the last element yields nothing.
 */
public final class BitsSequence extends Lambda implements Function0 {
   public final ImmutableIntSet set;
   public final SequenceIterator iterator;
   public int position;

   public BitsSequence(ImmutableIntSet set, SequenceIterator iterator) {
      super(0);
      this.set = set;
      this.iterator = iterator;
   }

   @Override
   public final Object invoke() {
      ImmutableIntSet set = this.set;
      int overflowCount = set.overflow == null ? 0 : set.overflow.length;
      while (this.position < overflowCount + 128) {
         int position = this.position++;
         if (position < overflowCount) {
            this.iterator.yield(Integer.valueOf(set.overflow[position]));
            return Unit.INSTANCE;
         }
         int bit = position - overflowCount;
         long bits = bit < 64 ? set.lowBits : set.highBits;
         if ((bits & 1L << bit % 64) != 0L) {
            this.iterator.yield(Integer.valueOf(set.offset + bit));
            return Unit.INSTANCE;
         }
      }
      return Unit.INSTANCE;
   }
}
