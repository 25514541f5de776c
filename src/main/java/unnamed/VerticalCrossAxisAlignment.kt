/*
 * Places a child on the vertical cross axis by delegating to a VerticalAligner, and ignores layout
 * direction. Equality and hashing depend only on that aligner.
 */
package unnamed

class VerticalCrossAxisAlignment(val alignment: VerticalAligner) : AlignmentLayoutBase() {
    /**
     * Calculate the child's relative position given the child and parent sizes and layout
     * direction.
     */
    override fun position(childSize: Int, size: Int, layoutDirection: Direction): Int {
        // align takes the parent size first and the child size second, the reverse of this
        // method's parameter order.
        return alignment.align(size, childSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false

        if (alignment != other.alignment) return false

        return true
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }

    override fun toString(): String {
        return "VerticalCrossAxisAlignment(vertical=$alignment)"
    }
}
