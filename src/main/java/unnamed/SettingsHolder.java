package unnamed;

/**
 * Holds one ComponentProvider passed in at construction.
 */
public final class SettingsHolder {
    public final ComponentProvider settings;

    public SettingsHolder(ComponentProvider settings) {
        this.settings = settings;
    }
}
