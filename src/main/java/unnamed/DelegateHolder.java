/*
 * Immutable holder for one ComponentProvider, set once in the constructor.
 */
package unnamed;

public final class DelegateHolder {
    public final ComponentProvider delegate;

    public DelegateHolder(ComponentProvider delegate) {
        this.delegate = delegate;
    }
}
