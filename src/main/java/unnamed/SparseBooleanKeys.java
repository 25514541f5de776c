/*
 * Wrapper around a SparseBooleanArray that delegates equality and hashing to the array and exposes
 * its keys by position.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanKeys {
    public final SparseBooleanArray sparseArray;

    public SparseBooleanKeys(SparseBooleanArray sparseArray) {
        this.sparseArray = sparseArray;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SparseBooleanKeys) ? this.sparseArray.equals(((SparseBooleanKeys) other).sparseArray) : false;
    }

    @Override
    public final int hashCode() {
        return this.sparseArray.hashCode();
    }

    public final int keyAt(int index) {
        // The index is checked against the array size before the lookup, so an index outside
        // 0..size-1 is rejected here. SparseBooleanArray keeps its keys in ascending order, so
        // position 0 gives the smallest key.
        DecorationUiUtils.checkElementIndex(index, this.sparseArray.size());
        return this.sparseArray.keyAt(index);
    }
}
