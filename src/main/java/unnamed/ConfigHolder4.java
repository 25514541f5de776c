/*
 * Holds a single ComponentProvider given at construction.
 */
package unnamed;

public final class ConfigHolder4 {
    public final ComponentProvider provider;

    public ConfigHolder4(ComponentProvider indexSet) {
        this.provider = indexSet;
    }
}
