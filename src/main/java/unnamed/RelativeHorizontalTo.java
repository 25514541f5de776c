/*
 * Path node holding one float offset dx, built with 3 passed to PathNode. Equality, hashing and
 * toString depend on dx alone.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        } else {
            RelativeHorizontalTo that = (RelativeHorizontalTo)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(this.dx, that.dx) == 0;
        }
    }

    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    public final String toString() {
        return ObjectUtils.appendAndClose(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
