/*
 * Compartment state carrying one locked flag, which alone decides equality, hash and text.
 */
package unnamed;

public final class Cabin implements CompartmentState {
    public final boolean locked;

    public Cabin(boolean locked) {
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cabin)) {
            return false;
        }
        Cabin that = (Cabin) other;
        return this.locked == that.locked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.locked);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the suffix and the flag to ConstraintLayoutHelpers.wrapValue to build
        // the text.
        return ConstraintLayoutHelpers.wrapValue("Cabin(locked=", ")", this.locked);
    }
}
