package app.state;

/**
 * A count that CountAdjuster moves up or down.
 */
public final class Counter {
   public int count;
}
