/*
 * Holds six FontSpec constants, each built once at class initialization by Support.createFontSpec
 * from a font file or resource, the flag false and a fixed int. The class is abstract and has only
 * static members.
 */
package app.ui;

import assets.FontFiles;
import fonts.FontResources;
import specs.FontSpec;

public abstract class FontCache {
   public static final FontSpec fontA = Support.createFontSpec(FontFiles.FONT_A, false, -490060842);
   public static final FontSpec fontB = Support.createFontSpec(FontFiles.FONT_B, false, 1535911185);
   public static final FontSpec fontC = Support.createFontSpec(FontFiles.FONT_C, false, -694258887);
   public static final FontSpec fontD = Support.createFontSpec(FontResources.FONT_D, false, 139937942);
   public static final FontSpec fontE = Support.createFontSpec(FontResources.FONT_E, false, 2051662797);
   public static final FontSpec fontF = Support.createFontSpec(FontResources.FONT_F, false, 2129103355);
}
