/*
 * Marker interface that adds nothing to ReadableState.
 */
package app.state;

import runtime.ReadableState;

public interface StateHolder extends ReadableState {
}
