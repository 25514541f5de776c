/*
 * Holds one ComponentProvider reference, which is set only by the constructor.
 */
package unnamed;

public final class ComponentRef {
    public final ComponentProvider component;

    public ComponentRef(final ComponentProvider component) {
        this.component = component;
    }
}
