package unnamed

class ChunkedSendContinuation(
    val source: ScatterSetWrapper,
    val sink: SequenceIterator
) {
    suspend fun run(scope: ChunkedSendScope) {
        val set = source.set
        val groups = set.keys
        // Starts at the set's head index; Integer.MAX_VALUE marks the end of the chain.
        var index = set.index
        // The next index is stored in bits 31-61 of the current entry's word
        while (index != Integer.MAX_VALUE) {
            // Masks to 31 bits so the next index is never negative; for example, a word whose bits
            // 31 to 61 hold 5 gives 5.
            val surrogate = (groups[index] shr 31 and 0x7FFFFFFFL.toLong()).toInt()
            // The sink's index is set before each emit, so during emission it always points at the
            // value being sent.
            sink.index = index
            scope.emit(source.set.values[index])
            index = surrogate
        }
    }
}
