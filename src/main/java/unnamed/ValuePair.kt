/*
 * Holds two nullable values and equals any ValuePairMatcher whose getters return equal values.
 */
package unnamed

class ValuePair(
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ValuePairMatcher {
    override fun getFirst(): Any? = first

    override fun getSecond(): Any? = second

    override fun equals(other: Any?): Boolean {
        return if (other is ValuePairMatcher) {
            this.first == other.getFirst() && this.second == other.getSecond()
        } else {
            false
        }
    }

    /**
     * Null counts as 0; for example, hashes 1 and 2 combine to 33.
     */
    override fun hashCode(): Int {
        return (this.first?.hashCode() ?: 0) * 31 + (this.second?.hashCode() ?: 0)
    }
}
