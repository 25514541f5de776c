/*
 * Wraps another SpanResolver and shifts it later by offset. Keys grow by offset, and times before
 * offset return a fixed input instead of calling inner. Every other member delegates to inner
 * unchanged.
 */
package unnamed

internal class DelayedTimeline(
    private val inner: SpanResolver,
    private val offset: Long
) : SpanResolver by inner {
    /**
     * Example: an inner key of 300 with offset 100 gives 400.
     */
    override fun computeKey(first: Vector, second: Vector, third: Vector): Long {
        return inner.computeKey(first, second, third) + offset
    }

    override fun buildResult(time: Long, first: Vector, second: Vector, third: Vector): Vector {
        // With offset 100, time 40 returns third, and time 150 asks inner for time 50.
        return if (time < offset) third else inner.buildResult(time - offset, first, second, third)
    }

    override fun buildFallback(time: Long, first: Vector, second: Vector, third: Vector): Vector {
        return if (time < offset) first else inner.buildFallback(time - offset, first, second, third)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedTimeline) return false
        return other.offset == offset && other.inner == inner
    }

    override fun hashCode(): Int {
        return inner.hashCode() * 31 + offset.hashCode()
    }
}
