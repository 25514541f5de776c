/*
 * Immutable holder pairing a ConfigA with a ConfigB, both stored as given.
 */
package unnamed;

public final class ConfigPair {

    public final ConfigA first;

    public final ConfigB second;

    public ConfigPair(ConfigA first, ConfigB second) {
        this.first = first;
        this.second = second;
    }
}
