/*
 * Persistent set of ints held as a 128-bit window starting at offset plus a sorted overflow array
 * for values below offset. lowBits covers offset to offset+63 and highBits the next 64 values.
 * add, remove, union and minus leave the receiver unchanged and return either this, when nothing
 * changes, or a new instance. Instances share the overflow array, so it is replaced by fresh
 * copies and never written after construction. add slides the window upward when a value lies 128
 * or more above offset, spilling the bits that leave the window into overflow.
 */
package app.state;

import app.ui.Support;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import sequences.SequenceIterator;

public final class ImmutableIntSet implements Iterable, KMappedMarker {
   /**
    * Shared empty instance; union and minus recognise it by identity, so any other empty instance
    * takes the general path.
    */
   public static final ImmutableIntSet EMPTY = new ImmutableIntSet(0L, 0L, 0, null);
   public final long highBits;
   public final long lowBits;
   /**
    * First value covered by lowBits; contains answers false for any value 128 or more above it,
    * since such values are never stored.
    */
   public final int offset;
   /**
    * Ascending values below offset, or null when there are none; the binary searches in add,
    * remove and contains rely on that order.
    */
   public final int[] overflow;

   public ImmutableIntSet(long highBits, long lowBits, int offset, int[] overflow) {
      super();
      this.highBits = highBits;
      this.lowBits = lowBits;
      this.offset = offset;
      this.overflow = overflow;
   }

   public final ImmutableIntSet add(int i) {
      int offset = this.offset;
      // bit is i's position in the window: negative means below offset, 0 to 127 lands in a word,
      // 128 or more is above it. Example: offset 64 and i 70 give bit 6, so low bit 6 is set.
      int bit = i - offset;
      long lowBits = this.lowBits;
      if (bit >= 0 && bit < 64) {
         long mask = 1L << bit;
         if ((lowBits & mask) == 0L) {
            return new ImmutableIntSet(this.highBits, lowBits | mask, offset, this.overflow);
         }
      } else {
         long highBits = this.highBits;
         if (bit >= 64 && bit < 128) {
            long mask = 1L << bit - 64;
            if ((highBits & mask) == 0L) {
               return new ImmutableIntSet(highBits | mask, lowBits, offset, this.overflow);
            }
         } else {
            int[] overflow = this.overflow;
            if (bit >= 128) {
               if (!this.contains(i)) {
                  // Slides the bit window up toward i, moving the bits that fall out of it into the overflow array
                  int newOffset = (i + 1) / 64 * 64;
                  int currentOffset = this.offset;
                  ArrayList list = null;
                  // Each pass spills lowBits at currentOffset into list, which is seeded once with
                  // the old overflow so it stays ascending, then moves highBits down. Once
                  // highBits is empty both words are cleared and the window lands at newOffset.
                  // Example: offset 0 and i 200 give newOffset 192; any set bits spill as values 0
                  // to 127, and the set recurses with an empty window at 192, where 200 is bit 8.
                  while (true) {
                     if (currentOffset >= newOffset) {
                        newOffset = currentOffset;
                        break;
                     }
                     if (lowBits != 0L) {
                        if (list == null) {
                           list = new ArrayList();
                           if (overflow != null) {
                              int length = overflow.length;
                              for (int index = 0; index < length; index++) {
                                 list.add(Integer.valueOf(overflow[index]));
                              }
                           }
                        }
                        for (int index = 0; index < 64; index++) {
                           if ((1L << index & lowBits) != 0L) {
                              list.add(Integer.valueOf(index + currentOffset));
                           }
                        }
                     }
                     if (highBits == 0L) {
                        lowBits = 0L;
                        break;
                     }
                     currentOffset += 64;
                     lowBits = highBits;
                     highBits = 0L;
                  }

                  // list stays null when no bit spilled, and the old overflow array is kept as is.
                  if (list != null) {
                     overflow = new int[list.size()];
                     Iterator iterator = list.iterator();
                     int index = 0;
                     while (iterator.hasNext()) {
                        overflow[index] = ((Number) iterator.next()).intValue();
                        index++;
                     }
                  }

                  ImmutableIntSet shifted = new ImmutableIntSet(highBits, lowBits, newOffset, overflow);
                  // The recursive call places i in the moved window, or in overflow when i lands
                  // just below the new offset.
                  return shifted.add(i);
               }
            } else {
               // Here bit is negative, so i belongs in overflow; a missing array becomes a
               // one-element array.
               if (overflow == null) {
                  return new ImmutableIntSet(highBits, lowBits, offset, new int[]{i});
               }

               int found = Support.binarySearch(overflow, i);
               if (found < 0) {
                  // A negative search result encodes the insertion point as -(point+1). For
                  // example, -3 means insert at 2, so copy gets overflow[0..2), then i, then the
                  // rest shifted up by one.
                  int insertAt = -(found + 1);
                  int newLength = overflow.length + 1;
                  int[] copy = new int[newLength];
                  ArraysKt.copyInto(overflow, copy, 0, 0, insertAt);
                  ArraysKt.copyInto(overflow, copy, insertAt + 1, insertAt, newLength - 1);
                  copy[insertAt] = i;
                  return new ImmutableIntSet(this.highBits, this.lowBits, this.offset, copy);
               }
            }
         }
      }

      // Reached when i was already present, so no new instance is made.
      return this;
   }

   @Override
   public final Iterator iterator() {
      // Each call builds a fresh BitsSequence over this set and installs the coroutine from
      // Support.createCoroutine as the iterator's first step.
      BitsSequence block = new BitsSequence(this, null);
      SequenceIterator iterator = new SequenceIterator();
      iterator.nextStep = Support.createCoroutine(iterator, iterator, block);
      return iterator;
   }

   @Override
   public final String toString() {
      // Output is Object.toString (class name and identity hash) followed by the elements in the
      // iterator's order, comma-separated in brackets. For example, the elements 3 and 70 give the
      // tail " [3, 70]".
      StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
      ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this, 10));
      Iterator iterator = this.iterator();

      while (iterator.hasNext()) {
         list.add(String.valueOf(((Number) iterator.next()).intValue()));
      }

      StringBuilder joined = new StringBuilder();
      int size = list.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         boolean isSequence = true;
         if (++count > 1) {
            joined.append(", ");
         }
         if (element != null) {
            isSequence = element instanceof CharSequence;
         }
         CharSequence sequence;
         if (isSequence) {
            sequence = (CharSequence) element;
         } else {
            if (element instanceof Character) {
               joined.append(((Character) element).charValue());
               continue;
            }
            sequence = String.valueOf(element);
         }
         joined.append(sequence);
      }
      return builder.append(joined).append(']').toString();
   }

   public final ImmutableIntSet minus(ImmutableIntSet bits) {
      Intrinsics.checkNotNullParameter(bits, "bits");
      ImmutableIntSet empty = EMPTY;
      // Subtracting the empty set returns this, and subtracting anything from the empty set
      // returns the empty set, both decided by identity.
      if (bits == empty) {
         return this;
      } else if (this == empty) {
         return empty;
      } else {
         int offset = this.offset;
         // Fast path: with the same offset and the same overflow array object, the windows are
         // masked word-wise by the inverted bits, and the shared overflow is kept.
         if (bits.offset == offset) {
            int[] overflow = this.overflow;
            if (bits.overflow == overflow) {
               long invertedHigh = ~bits.highBits;
               return new ImmutableIntSet(this.highBits & invertedHigh, ~bits.lowBits & this.lowBits, offset, overflow);
            }
         }

         // Otherwise each element of bits is removed one at a time; remove returns the same
         // instance for absent values, so only real removals allocate.
         Iterator iterator = bits.iterator();
         ImmutableIntSet result = this;
         while (iterator.hasNext()) {
            result = result.remove(((Number) iterator.next()).intValue());
         }

         return result;
      }
   }

   public final ImmutableIntSet remove(int i) {
      int offset = this.offset;
      int bit = i - offset;
      if (bit >= 0 && bit < 64) {
         long mask = 1L << bit;
         long lowBits = this.lowBits;
         if ((lowBits & mask) != 0L) {
            return new ImmutableIntSet(this.highBits, lowBits & ~mask, offset, this.overflow);
         }
      } else if (bit >= 64 && bit < 128) {
         long mask = 1L << bit - 64;
         long highBits = this.highBits;
         if ((highBits & mask) != 0L) {
            return new ImmutableIntSet(highBits & ~mask, this.lowBits, offset, this.overflow);
         }
      } else if (bit < 0) {
         int[] overflow = this.overflow;
         if (overflow != null) {
            int found = Support.binarySearch(overflow, i);
            if (found >= 0) {
               int newLength = overflow.length - 1;
               // Removing the last overflow value stores null rather than an empty array, keeping
               // empty overflow in the form union tests for.
               if (newLength == 0) {
                  return new ImmutableIntSet(this.highBits, this.lowBits, this.offset, null);
               }

               int[] copy = new int[newLength];
               if (found > 0) {
                  ArraysKt.copyInto(overflow, copy, 0, 0, found);
               }

               // Copies the tail after found down by one, with newLength bumped back to the old
               // length as the exclusive end. Example: removing index 1 of [2, 5, 9] copies [2]
               // and then [9], giving [2, 9].
               if (found < newLength) {
                  newLength++;
                  ArraysKt.copyInto(overflow, copy, found, found + 1, newLength);
               }

               return new ImmutableIntSet(this.highBits, this.lowBits, this.offset, copy);
            }
         }
      }

      return this;
   }

   public final boolean contains(int i) {
      int bit = i - this.offset;
      boolean result = false;
      // Example: offset 64 and i 130 give bit 66, so bit 2 of highBits decides.
      if (bit >= 0 && bit < 64) {
         if ((this.lowBits & 1L << bit) != 0L) {
            result = true;
         }

         return result;
      } else if (bit >= 64 && bit < 128) {
         if ((this.highBits & 1L << bit - 64) != 0L) {
            result = true;
         }

         return result;
      } else if (bit > 0) {
         return false;
      } else {
         int[] overflow = this.overflow;
         boolean found = result;
         if (overflow != null) {
            found = Support.binarySearch(overflow, i) >= 0;
         }

         return found;
      }
   }

   public final ImmutableIntSet union(ImmutableIntSet bits) {
      Intrinsics.checkNotNullParameter(bits, "bits");
      ImmutableIntSet empty = EMPTY;
      if (bits == empty) {
         return this;
      } else if (this == empty) {
         return bits;
      } else {
         int offset = this.offset;
         // Fast path: the same offset and the same overflow array object let both windows be OR-ed
         // directly.
         if (bits.offset == offset) {
            int[] overflow = this.overflow;
            if (bits.overflow == overflow) {
               return new ImmutableIntSet(this.highBits | bits.highBits, this.lowBits | bits.lowBits, offset, overflow);
            }
         }

         Iterator iterator;
         // When this has no overflow, its elements are added into bits; otherwise bits's elements
         // are added into this.
         if (this.overflow == null) {
            iterator = this.iterator();

            while (iterator.hasNext()) {
               bits = bits.add(((Number) iterator.next()).intValue());
            }

            return bits;
         } else {
            iterator = bits.iterator();

            ImmutableIntSet result = this;
            while (iterator.hasNext()) {
               result = result.add(((Number) iterator.next()).intValue());
            }

            return result;
         }
      }
   }
}
