/*
 * Holds four optional TaxCacheConfig values and compares them by position, so two instances are
 * equal when each slot matches, with null matching null.
 */
package unnamed

class TaxCacheConfigQuadruple(
    val first: TaxCacheConfig?,
    val second: TaxCacheConfig?,
    val third: TaxCacheConfig?,
    val fourth: TaxCacheConfig?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxCacheConfigQuadruple) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    override fun hashCode(): Int {
        // Null slots count as 0 in the base-31 hash, so four nulls give 0.
        var result = first?.hashCode() ?: 0
        result = result * 31 + (second?.hashCode() ?: 0)
        result = result * 31 + (third?.hashCode() ?: 0)
        result = result * 31 + (fourth?.hashCode() ?: 0)
        return result
    }
}
