// Stand-in for Kotlin's marker interface of read-only collections. No members.
package markers;

public interface Marker {
}
