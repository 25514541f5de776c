/*
 * Holds one ComponentProvider, given at construction, in a final field.
 */
package unnamed;

public final class ProviderWrapper2 {

    public final ComponentProvider source;

    public ProviderWrapper2(ComponentProvider source) {
        this.source = source;
    }

}
