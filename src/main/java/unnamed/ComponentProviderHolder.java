/*
 * Holds a single ComponentProvider reference in a final field set at construction.
 */
package unnamed;

public final class ComponentProviderHolder {
    public final ComponentProvider source;

    public ComponentProviderHolder(ComponentProvider source) {
        this.source = source;
    }
}
