/*
 * Value type for one interval in the chart: a name, a step count added to a note index, low and
 * high harmonic multipliers, a color passed to Support.colorOf, and a plotted switch that the
 * drawer checks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality covers all six fields, including the mutable plotted flag.
 */
public final class Interval {
   public final String name;
   public final int interval;
   public final int lowHarmonic;
   public final int highHarmonic;
   public final int color;
   /**
    * Changing plotted changes both equals and hashCode, so an Interval must not be modified while
    * it is held in a hash-based collection.
    */
   public boolean plotted;

   public Interval(String name, int interval, int lowHarmonic, int highHarmonic, int color, boolean plotted) {
      super();
      this.name = name;
      this.interval = interval;
      this.lowHarmonic = lowHarmonic;
      this.highHarmonic = highHarmonic;
      this.color = color;
      this.plotted = plotted;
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
         } else if (this.lowHarmonic != that.lowHarmonic) {
            return false;
         } else if (this.highHarmonic != that.highHarmonic) {
            return false;
         } else if (this.color != that.color) {
            return false;
         } else {
            return this.plotted == that.plotted;
         }
      }
   }

   @Override
   public int hashCode() {
      // name.hashCode() is called directly, so name must be non-null for hashing even though
      // equals tolerates null.
      int hash = this.name.hashCode() * 31;
      hash = Support.combineHash(this.interval, hash, 31);
      hash = Support.combineHash(this.lowHarmonic, hash, 31);
      hash = Support.combineHash(this.highHarmonic, hash, 31);
      hash = Support.combineHash(this.color, hash, 31);
      // plotted adds 1 when true, so toggling it moves the hash by exactly one.
      return hash + (this.plotted ? 1 : 0);
   }

   @Override
   public String toString() {
      // The labels differ from the field names: intv is interval, lowk is lowHarmonic, hik is
      // highHarmonic and sw is plotted.
      StringBuilder builder = new StringBuilder();
      builder.append("Interval(name=");
      builder.append(this.name);
      builder.append(", intv=");
      builder.append(this.interval);
      builder.append(", lowk=");
      builder.append(this.lowHarmonic);
      builder.append(", hik=");
      builder.append(this.highHarmonic);
      builder.append(", color=");
      builder.append(this.color);
      builder.append(", sw=");
      builder.append(this.plotted);
      builder.append(")");
      return builder.toString();
   }
}
