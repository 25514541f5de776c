/*
 * Exposes a ToggleSnapshot and a boolean enabled check.
 */
package unnamed;

public interface ToggleProvider {
    ToggleSnapshot getSnapshot();

    boolean isEnabled();
}
