// Stand-in for Compose's persistent hash map. No members are called.
package maps;

import persistent.StateMap;

public final class StateHashMap implements StateMap {
}
