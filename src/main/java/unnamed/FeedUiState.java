package unnamed;

/**
 * Equality and hash depend only on defaultFeedTab, which is compared by reference.
 */
public final class FeedUiState {

    public final FeedTab defaultFeedTab;

    public FeedUiState(FeedTab defaultFeedTab) {
        this.defaultFeedTab = defaultFeedTab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedUiState)) {
            return false;
        }
        FeedUiState otherState = (FeedUiState) other;
        return this.defaultFeedTab == otherState.defaultFeedTab;
    }

    @Override
    public int hashCode() {
        // A null defaultFeedTab throws here, although equals allows it.
        return this.defaultFeedTab.hashCode();
    }

    @Override
    public String toString() {
        return "FeedUiState(defaultFeedTab=" + this.defaultFeedTab + ")";
    }
}
