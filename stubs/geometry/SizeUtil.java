// Stand-in for Compose's Size accessors: width in the high 32 bits of the packed pair, height in the low.
package geometry;

public final class SizeUtil {
   public static float width(long packed) {
      return Float.intBitsToFloat((int) (packed >>> 32));
   }

   public static float height(long packed) {
      return Float.intBitsToFloat((int) packed);
   }
}
