/*
 * Value type whose instances all compare equal: equals accepts any instance of the class, and
 * toString prints fixed field values.
 */
package unnamed;

// Stateless: selectedEnvName is always null and loading always false
public final class EnvironmentSettingsUiState {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnvironmentSettingsUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since every instance is equal.
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "EnvironmentSettingsUiState(selectedEnvName=null, loading=false)";
    }
}
