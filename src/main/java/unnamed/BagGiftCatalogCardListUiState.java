/*
 * Immutable set of three boolean flags for a card list screen, with value equality, hashing, a
 * readable text form and a masked copy helper. Every member reads the same three fields: copy
 * builds a new instance by choosing each field from either the source state or the arguments, and
 * equals, hashCode and toString compare, combine and print those fields in declaration order.
 */
package unnamed;

public final class BagGiftCatalogCardListUiState {
    public final boolean loading;
    public final boolean remoteIsMyCatalogListed;
    public final boolean isMyCatalogListed;

    public BagGiftCatalogCardListUiState(boolean loading, boolean remoteIsMyCatalogListed, boolean isMyCatalogListed) {
        this.loading = loading;
        this.remoteIsMyCatalogListed = remoteIsMyCatalogListed;
        this.isMyCatalogListed = isMyCatalogListed;
    }

    // Each bit set in mask keeps the matching field of state instead of the passed value.
    public static BagGiftCatalogCardListUiState copy(BagGiftCatalogCardListUiState state, boolean loading, boolean remoteIsMyCatalogListed, boolean isMyCatalogListed, int mask) {
        // Bit 1 picks loading, bit 2 the remote flag and bit 4 the local flag. For example, mask 5
        // keeps loading and isMyCatalogListed from state and takes only remoteIsMyCatalogListed
        // from the argument, mask 0 takes all three arguments, and mask 7 returns an equal copy of
        // state.
        boolean newLoading = (mask & 1) != 0
                ? state.loading
                : loading;
        boolean newRemoteIsMyCatalogListed = (mask & 2) != 0
                ? state.remoteIsMyCatalogListed
                : remoteIsMyCatalogListed;
        boolean newIsMyCatalogListed = (mask & 4) != 0
                ? state.isMyCatalogListed
                : isMyCatalogListed;

        return (new BagGiftCatalogCardListUiState(newLoading, newRemoteIsMyCatalogListed, newIsMyCatalogListed));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any other type are unequal. Two instances are equal only when all three flags
        // match.
        if (other instanceof BagGiftCatalogCardListUiState) {
            BagGiftCatalogCardListUiState it = (BagGiftCatalogCardListUiState) other;

            if (this.loading != it.loading) return false;
            if (this.remoteIsMyCatalogListed != it.remoteIsMyCatalogListed) return false;
            if (this.isMyCatalogListed != it.isMyCatalogListed) return false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash reads only the three fields that equals compares, so states that are equal
        // produce the same hash.
        int result = 0;
        result += Boolean.hashCode(this.loading);
        result = HashUtils.mixBoolean(result * 31, 31, this.remoteIsMyCatalogListed);
        result += Boolean.hashCode(this.isMyCatalogListed);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BagGiftCatalogCardListUiState(loading=");
        builder.append(this.loading);
        builder.append(", remoteIsMyCatalogListed=");
        builder.append(this.remoteIsMyCatalogListed);
        builder.append(", isMyCatalogListed=");
        builder.append(this.isMyCatalogListed);
        builder.append(")");
        return builder.toString();
    }
}
