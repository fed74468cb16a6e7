package app.state;

import java.util.HashMap;

/**
 * The map behind an AbstractMapKeySet.
 */
public final class MapStore extends HashMap {
}
