/*
 * Wraps a SparseBooleanKeys so it can be used as a key: equality goes through the key's equals.
 */
package unnamed;

public final class ElementWrapper {
    public final SparseBooleanKeys key;

    public ElementWrapper(SparseBooleanKeys sparseBooleanKeys) {
        this.key = sparseBooleanKeys;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementWrapper)) {
            return false;
        }
        ElementWrapper elementWrapper = (ElementWrapper) obj;
        return this.key.equals(elementWrapper.key);
    }

    @Override
    public int hashCode() {
        // The hash comes from the inner sparseArray, so equal keys must have equal sparseArray
        // hashes.
        return this.key.sparseArray.hashCode();
    }
}
