/*
 * Interface whose DEFAULT constant points at the shared DefaultsHolderCompanion instance.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultsHolderCompanion DEFAULT = DefaultsHolderCompanion.INSTANCE;
}
