/*
 * Forwards flow values in one of two modes, chosen by constructor argument order. One mode wraps
 * each value with a running index. The other passes on only indexes newer than any seen so far.
 * Both keep their position in a shared CounterRef.
 */
package unnamed

class FlowIndexCollector : FlowCollector2 {
    val kindX: Int
    val counter: CounterRef
    val downstream: FlowCollector2

    /**
     * Indexing mode: each value is wrapped with the counter's current value.
     */
    constructor(downstream: FlowCollector2, counter: CounterRef) {
        kindX = 1
        this.downstream = downstream
        this.counter = counter
    }

    constructor(counter: CounterRef, downstream: FlowCollector2) {
        kindX = 0
        this.counter = counter
        this.downstream = downstream
    }

    /**
     * Forwards only indexes greater than the stored one; for example, with counter 2, index 2 is
     * dropped and 3 is forwarded.
     */
    suspend fun emitDistinct(value: IndexedValue<*>) {
        if (value.index > counter.value) {
            downstream.emit(value.value)
            counter.value = value.index
        }
    }

    override suspend fun emit(value: Any?) {
        if (kindX != 0) {
            val i = counter.value
            counter.value = i + 1
            // A negative counter, as after going past Int.MAX_VALUE, throws after the increment.
            if (i < 0) {
                throw ArithmeticException("Index overflow has happened")
            }
            downstream.emit(IndexedValue(i, value))
        } else {
            emitDistinct(value as IndexedValue<*>)
        }
    }
}
