/*
 * Immutable holder for one uc3 value supplied at construction.
 */
package unnamed;

public final class ConfigHolder2 {
    public final uc3 value;

    public ConfigHolder2(uc3 value) {
        this.value = value;
    }
}
