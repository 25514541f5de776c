/*
 * Wraps an Annotations2 target and delegates equality and hash code to it, so two holders match
 * whenever their targets are equal.
 */
package unnamed

class SourceHolder3(
    val target: Annotations2,
) {
    override fun equals(other: Any?): Boolean {
        if (other !is SourceHolder3) {
            return false
        }
        return other.target == target
    }

    override fun hashCode(): Int = target.hashCode()
}
