/*
 * Yields a SparseLongSet's members: extraSet values first, then each set bit of lowerBits as
 * lowerBound plus its index, then upperBits shifted 64 higher.
 */
package unnamed

suspend fun SequenceScope<Long>.emitSparseLongSet(state: SparseLongSet) {
    val high = state.upperBits
    val base = state.lowerBound
    val low = state.lowerBits
    state.extraSet?.forEach { yield(it) }
    if (low != 0L) {
        for (i in 0 until Long.SIZE_BITS) {
            if (low and (1L shl i) != 0L) {
                yield(base + i)
            }
        }
    }
    if (high != 0L) {
        for (i in 0 until Long.SIZE_BITS) {
            if (high and (1L shl i) != 0L) {
                // With lowerBound 10, bit 2 of upperBits yields 76.
                yield(base + Long.SIZE_BITS + i)
            }
        }
    }
}
