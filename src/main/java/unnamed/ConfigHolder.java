/*
 * Wraps a single ComponentProvider, given at construction, in a final field.
 */
package unnamed;

public final class ConfigHolder {
    public final ComponentProvider delegate;

    public ConfigHolder(ComponentProvider delegate) {
        this.delegate = delegate;
    }
}
