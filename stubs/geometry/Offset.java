// Stand-in for Compose's Offset: a point packed as two floats, x in the high 32 bits, y in the low.
package geometry;

public final class Offset {
   public final long packedValue;

   public Offset(long packedValue) {
      super();
      this.packedValue = packedValue;
   }
}
