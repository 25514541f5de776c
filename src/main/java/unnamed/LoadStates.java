/*
 * Immutable triple of paging load states for refresh, prepend and append. The constructor computes
 * two summaries once: hasError when any of the three is a LoadError, and allNotLoading when all
 * three are NotLoading. copy and withLoadType build new instances that reset chosen states to
 * NotLoading.DEFAULT, and IDLE starts with all three at that default. Equality and hashing use
 * only the three states, since both flags follow from them.
 */
package unnamed;

public final class LoadStates {
    /**
     * All three states are NotLoading.DEFAULT here, so IDLE has hasError false and allNotLoading
     * true.
     */
    public static final LoadStates IDLE;

    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;
    public final boolean hasError;
    public final boolean allNotLoading;

    static {
        NotLoading notLoading = NotLoading.DEFAULT;
        IDLE = new LoadStates(notLoading,notLoading,notLoading);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        // One error among the three is enough: refresh NotLoading, prepend NotLoading and append
        // LoadError gives hasError true and allNotLoading false.
        this.hasError = refresh instanceof LoadError || append instanceof LoadError || prepend instanceof LoadError;
        this.allNotLoading = refresh instanceof NotLoading && append instanceof NotLoading && prepend instanceof NotLoading;
    }

    // Each set bit keeps the matching state (1 refresh, 2 prepend, 4 append); cleared bits reset it to not loading.
    public static LoadStates copy(LoadStates loadStates, int flags) {
        LoadState notLoading = NotLoading.DEFAULT;
        LoadState refresh = (flags & 1) != 0 ? loadStates.refresh : notLoading;
        LoadState prepend = (flags & 2) != 0 ? loadStates.prepend : notLoading;
        LoadState append = (flags & 4) != 0 ? loadStates.append : notLoading;
        return new LoadStates(refresh, prepend, append);
    }

    /**
     * Resets the state for the given type and keeps the other two. APPEND passes mask 3 (refresh 1
     * plus prepend 2), so append becomes not loading; PREPEND passes 5 (refresh plus append);
     * REFRESH passes 6 (prepend plus append).
     */
    public final LoadStates withLoadType(LoadType loadType) {
        switch (loadType) {

            case APPEND -> {
                return copy(this,3);
            }
            case PREPEND -> {
                return copy(this,5);
            }
            case REFRESH -> {
                return copy(this,6);
            }

            default -> {
                Unreachable.noWhenBranchMatched();
                return null;
            }
        }
    }

    /**
     * Compares refresh, then prepend, then append, and returns false at the first difference.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LoadStates) {
                LoadStates loadStates = (LoadStates) object;
                if (refresh.equals(loadStates.refresh)) {
                    if (!prepend.equals(loadStates.prepend)) {
                        return false;
                    }
                    if (append.equals(loadStates.append)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes (refresh * 31 + prepend) * 31 + append, combining the states in the same order that
     * equals compares them.
     */
    public final int hashCode() {
        int result = refresh.hashCode() * 31;
        int combined = (prepend.hashCode() + result) * 31;
        return append.hashCode() + combined;
    }

    public final String toString() {
        return "LoadStates(refresh=" + refresh + ", prepend=" + prepend + ", append=" + append + ')';
    }
}
