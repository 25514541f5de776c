/*
 * Wraps one ComponentProvider as a StateMarker.
 */
package unnamed;

public final class WrappedState implements StateMarker {
    public final ComponentProvider state;

    public WrappedState(final ComponentProvider state) {
        this.state = state;
    }
}
