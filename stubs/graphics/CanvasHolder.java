// Stand-in for Compose's Canvas interface. No members are called.
package graphics;

public interface CanvasHolder {
}
