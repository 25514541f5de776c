/*
 * Pairs a width and a height Dimension as a value with structural equality, plus a shared ZERO
 * that uses ZeroDimension on both sides.
 */
package unnamed;

public final class Size2 {
    public static final Size2 ZERO;
    public final Dimension width;
    public final Dimension height;

    static {
        ZeroDimension zeroDimension = ZeroDimension.INSTANCE;
        ZERO = new Size2(zeroDimension, zeroDimension);
    }

    public Size2(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 size = (Size2) other;
        return this.width.equals(size.width) && this.height.equals(size.height);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * width hash + height hash, consistent with equals. Equal sizes hash
        // alike, and swapped dimensions usually hash differently.
        return (this.width.hashCode() * 31) + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
