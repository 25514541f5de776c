/*
 * Immutable UI state holding one gender index, with value equality.
 */
package unnamed;

public final class FreeTrialUiState {
    public final int genderIndex;

    public FreeTrialUiState(int genderIndex) {
        this.genderIndex = genderIndex;
    }

    @Override
    public final boolean equals(Object object) {
        // Two states are equal exactly when their indexes match, so hashCode hashes only the index
        // to stay consistent.
        if (this != object) {
            if (object instanceof FreeTrialUiState) {
                return this.genderIndex == ((FreeTrialUiState) object).genderIndex;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.genderIndex);
    }

    @Override
    public final String toString() {
        // The text is built by HashUtils.format from the index plus the fixed prefix and closing
        // parenthesis.
        return HashUtils.format(this.genderIndex, "FreeTrialUiState(genderIndex=", ")");
    }
}
