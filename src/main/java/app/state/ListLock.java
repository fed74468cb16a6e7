package app.state;

/**
 * Guards the writes of list state records.
 */
public final class ListLock {
   public static final Object LOCK = new Object();
}
