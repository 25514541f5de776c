/*
 * Immutable reorder event recording that an item moved from fromIndex to toIndex; two instances
 * are equal exactly when both indices match.
 */
package unnamed;

public final class ItemPositionChange implements ReorderEvent {

    public final int fromIndex;
    public final int toIndex;

    public ItemPositionChange(int i, int i2) {
        this.fromIndex = i;
        this.toIndex = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemPositionChange)) {
            return false;
        }
        ItemPositionChange itemPositionChange = (ItemPositionChange) obj;
        if (this.fromIndex != itemPositionChange.fromIndex) {
            return false;
        }
        return this.toIndex == itemPositionChange.toIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 2 to 5 hashes to 2 * 31 + 5 = 67, while 5
        // to 2 gives 157.
        return Integer.hashCode(this.toIndex) + (Integer.hashCode(this.fromIndex) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.formatTwoInts("OnItemPositionChange(fromIndex=", this.fromIndex, this.toIndex, ", toIndex=", ")");
    }
}
