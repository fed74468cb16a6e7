// Stand-in for Kotlin's marker interface of mutable sets. No members.
package markers;

public interface SetMarker {
}
