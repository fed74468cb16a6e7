// Stand-in for Compose's persistent map, as held by a map state record. No members are called.
package persistent;

public interface StateMap {
}
