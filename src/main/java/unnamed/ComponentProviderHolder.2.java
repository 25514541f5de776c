/*
 * Holds one ComponentProvider in a final public field.
 */
package unnamed;

public final class ComponentProviderHolder {
    public final ComponentProvider value;

    public ComponentProviderHolder(ComponentProvider componentProvider) {
        this.value = componentProvider;
    }
}
