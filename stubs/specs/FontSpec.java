// Stand-in for Compose's font description: keeps the values it is built from, as given.
package specs;

public final class FontSpec {
   public final Object font;
   public final boolean flag;
   public final int key;

   public FontSpec(Object font, boolean flag, int key) {
      super();
      this.font = font;
      this.flag = flag;
      this.key = key;
   }
}
