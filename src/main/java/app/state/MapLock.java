package app.state;

/**
 * Guards the writes of map state records.
 */
public final class MapLock {
   public static final Object LOCK = new Object();
}
