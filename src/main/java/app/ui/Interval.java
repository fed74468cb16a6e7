package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all six fields, including the mutable swapped flag.
 */
public final class Interval {
   public final String name;
   public final int interval;
   public final int lowKey;
   public final int highKey;
   public final int color;
   /**
    * Changing swapped changes both equals and hashCode, so an Interval must not be modified while
    * it is held in a hash-based collection.
    */
   public boolean swapped;

   public Interval(String name, int interval, int lowKey, int highKey, int color, boolean swapped) {
      super();
      this.name = name;
      this.interval = interval;
      this.lowKey = lowKey;
      this.highKey = highKey;
      this.color = color;
      this.swapped = swapped;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Interval)) {
         return false;
      } else {
         Interval that = (Interval) other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.interval != that.interval) {
            return false;
         } else if (this.lowKey != that.lowKey) {
            return false;
         } else if (this.highKey != that.highKey) {
            return false;
         } else if (this.color != that.color) {
            return false;
         } else {
            return this.swapped == that.swapped;
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = this.name.hashCode() * 31;
      hash = Support.combineHash(this.interval, hash, 31);
      hash = Support.combineHash(this.lowKey, hash, 31);
      hash = Support.combineHash(this.highKey, hash, 31);
      hash = Support.combineHash(this.color, hash, 31);
      int swappedBit = this.swapped ? 1 : 0;
      // Adds 1 when swapped is true and 0 otherwise.
      return hash + (swappedBit != 0 ? 1 : swappedBit);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Keeps the short labels intv, lowk, hik and sw.
      builder.append("Interval(name=");
      builder.append(this.name);
      builder.append(", intv=");
      builder.append(this.interval);
      builder.append(", lowk=");
      builder.append(this.lowKey);
      builder.append(", hik=");
      builder.append(this.highKey);
      builder.append(", color=");
      builder.append(this.color);
      builder.append(", sw=");
      builder.append(this.swapped);
      builder.append(")");
      return builder.toString();
   }
}
