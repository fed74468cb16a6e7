// Stand-in for Compose's Color constants, as ARGB in the low 32 bits of a long.
package graphics;

public final class Colors {
   public static final long GRID = 0xFF9E9E9EL;
   public static final long DOT = 0xFF212121L;
}
