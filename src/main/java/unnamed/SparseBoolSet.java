package unnamed;

import android.util.SparseBooleanArray;

/**
 * Wraps a SparseBooleanKeys; equality compares the wrapped set, and the hash delegates to the
 * wrapped set.
 */
public final class SparseBoolSet {

    public static final SparseBoolSet EMPTY;
    public final SparseBooleanKeys set;

    static {
        SparseBooleanArray array = new SparseBooleanArray();
        StateChecks.checkState(!false);
        // The shared EMPTY instance is built once over a fresh, empty SparseBooleanArray.
        EMPTY = new SparseBoolSet(new SparseBooleanKeys(array));
        KeyFormat.fieldKey(0);
    }

    public SparseBoolSet(SparseBooleanKeys set) {
        this.set = set;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SparseBoolSet)) {
            return false;
        }
        return set.equals(((SparseBoolSet) o).set);
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped set, matching equals.
        return set.hashCode();
    }
}
