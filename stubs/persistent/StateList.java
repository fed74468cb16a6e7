// Stand-in for Compose's persistent list, as held by a list state record. No members are called.
package persistent;

public interface StateList {
}
