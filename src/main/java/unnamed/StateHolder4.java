/*
 * Holds one ComponentProvider fixed at construction, with no other state or behaviour.
 */
package unnamed;

public final class StateHolder4 {
    public final ComponentProvider delegate;

    public StateHolder4(ComponentProvider delegate) {
        this.delegate = delegate;
    }
}
