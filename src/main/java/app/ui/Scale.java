package app.ui;

import java.util.List;

/**
 * A chart mode over noteCount notes. Key k sounds at 2^((k - 9) * keyExponent) times
 * referenceFrequency, and intervals are the ones whose beats or cents the chart plots.
 */
public final class Scale {
   public final String name;
   public final int noteCount;
   public final List intervals;
   public final double keyExponent;
   public final double referenceFrequency;

   public Scale(String name, int noteCount, List intervals, double keyExponent, double referenceFrequency) {
      super();
      this.name = name;
      this.noteCount = noteCount;
      this.intervals = intervals;
      this.keyExponent = keyExponent;
      this.referenceFrequency = referenceFrequency;
   }
}
