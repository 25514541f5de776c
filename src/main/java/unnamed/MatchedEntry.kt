/*
 * Pairs a value with a matcher and a mode, so that equality and hashing follow the matcher rather
 * than the value's own methods.
 */
package unnamed

class MatchedEntry(
    val value: Any?,
    val matcher: EquivalenceStrategy,
    val mode: MatchMode,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MatchedEntry) {
            val otherMatcher = other.matcher
            val matcher = this.matcher
            // The matchers must also be equal to each other, and the mode must be the very same
            // instance.
            if (matcher == otherMatcher && matcher.areEquivalent(value, other.value) && mode === other.mode) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val matcher = this.matcher
        return mode.hashCode() + (matcher.hash(value) + matcher.hashCode() * 31) * 31
    }
}
