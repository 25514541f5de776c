/*
 * Holds a single uc3 value, fixed once the object is built.
 */
package unnamed;

public final class ConfigWrapper {
    public final uc3 value;

    public ConfigWrapper(final uc3 value) {
        this.value = value;
    }
}
