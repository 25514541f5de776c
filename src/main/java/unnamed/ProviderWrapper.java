/*
 * Holds one ComponentProvider, given at construction, in a final field.
 */
package unnamed;

public final class ProviderWrapper {

    public final ComponentProvider source;

    public ProviderWrapper(ComponentProvider source) {
        this.source = source;
    }

}
