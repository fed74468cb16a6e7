package assets;

/**
 * Names of the app's font files among its assets. No font file ships: nothing loads one.
 */
public final class FontFiles {
   public static final String FONT_A = "font_a.ttf";
   public static final String FONT_B = "font_b.ttf";
   public static final String FONT_C = "font_c.ttf";
}
