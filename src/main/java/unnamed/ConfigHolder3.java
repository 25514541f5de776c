/*
 * Holds a single ComponentProvider, set once at construction and exposed as a final field.
 */
package unnamed;

public final class ConfigHolder3 {
    public final ComponentProvider config;

    public ConfigHolder3(ComponentProvider componentProvider) {
        this.config = componentProvider;
    }
}
