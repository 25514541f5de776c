/*
 * Immutable holder for one loading flag; equality and hash depend only on isLoading, so any two
 * instances with the same flag are equal and hash alike.
 */
package unnamed;

public final class BlocklistUiState {
    public final boolean isLoading;

    public BlocklistUiState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlocklistUiState)) {
            return false;
        }
        return this.isLoading == ((BlocklistUiState) other).isLoading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "BlocklistUiState(isLoading=" + this.isLoading + ")";
    }
}
