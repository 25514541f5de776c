/*
 * Immutable path segment that ends at the point (x, y); it passes command code 3 to PathCommand.
 */
package unnamed;

public final class LineTo extends PathCommand
{
    public final float x;
    public final float y;

    public LineTo(final float x, final float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineTo)) {
            return false;
        }
        final LineTo lineTo = (LineTo)o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This keeps
        // equals consistent with the Float.hashCode values used below.
        if (Float.compare(this.x, lineTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two coordinates as 31 * hash(x) + hash(y).
        final int n = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return StringBuilderFormat.appendAndClose(sb, this.y, ')');
    }
}
