/*
 * Wraps one ComponentProvider, which is fixed when the object is built.
 */
package unnamed;

public final class ComponentHolder {
    public final ComponentProvider component;

    public ComponentHolder(final ComponentProvider component) {
        this.component = component;
    }
}
