/*
 * Wraps one ComponentProvider, fixed at construction, in a public final field.
 */
package unnamed;

public final class ConfigHolder7 {

    public final ComponentProvider provider;

    public ConfigHolder7(ComponentProvider provider) {
        this.provider = provider;
    }
}
