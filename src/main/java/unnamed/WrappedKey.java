/*
 * Wraps a ValueKey so that two wrappers are equal exactly when their keys are equal. The hash is
 * the key's hash times 31, so equal wrappers hash alike.
 */
package unnamed;

public final class WrappedKey implements KeyedValue {
    public final ValueKey key;

    public WrappedKey(ValueKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof WrappedKey) {
            ValueKey otherKey = ((WrappedKey)other).key;
            return this.key.equals(otherKey);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
