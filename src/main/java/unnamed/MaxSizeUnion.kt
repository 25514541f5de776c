/*
 * Combines two intrinsic size providers so that each min or max intrinsic width or height query
 * asks both and answers with the larger value; for example, 40 and 55 give 55. Equality and
 * hashing depend on the order of the pair.
 */
package unnamed

class MaxSizeUnion(val first: IntrinsicSizeProvider, val second: IntrinsicSizeProvider) : IntrinsicSizeProvider {
    override fun minIntrinsicWidth(density: DensityInterface): Int {
        val h = first
        val a = h.minIntrinsicWidth(density)
        return maxOf(a, second.minIntrinsicWidth(density))
    }

    override fun minIntrinsicHeight(density: DensityInterface, direction: DirectionMode): Int {
        val h = first
        val a = h.minIntrinsicHeight(density, direction)
        return maxOf(a, second.minIntrinsicHeight(density, direction))
    }

    override fun maxIntrinsicWidth(density: DensityInterface): Int {
        val h = first
        val a = h.maxIntrinsicWidth(density)
        return maxOf(a, second.maxIntrinsicWidth(density))
    }

    override fun maxIntrinsicHeight(density: DensityInterface, direction: DirectionMode): Int {
        val h = first
        val a = h.maxIntrinsicHeight(density, direction)
        return maxOf(a, second.maxIntrinsicHeight(density, direction))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxSizeUnion) return false
        if (other.first == first && other.second == second) return true
        return false
    }

    override fun hashCode(): Int {
        val hash1 = first.hashCode()
        val hash2 = second.hashCode()
        // The hash is order-sensitive: hashes 1 and 2 give 1 + 62 = 63, while swapped they give 2
        // + 31 = 33. This matches equals, which compares first with first and second with second.
        return hash1 + 31 * hash2
    }

    override fun toString(): String {
        return "($first \u222a $second)"
    }
}
