package fonts;

/**
 * Names of the app's font resources. No font file ships: nothing loads one.
 */
public final class FontResources {
   public static final String FONT_D = "font_d";
   public static final String FONT_E = "font_e";
   public static final String FONT_F = "font_f";
}
