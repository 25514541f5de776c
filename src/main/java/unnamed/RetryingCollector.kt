/*
 * Collects the upstream source through a FilteringFlowCollector that carries this tag. Mode 0
 * passes 1 as its third argument, mode 1 passes 3, and any other mode passes 7.
 */
package unnamed

class RetryingCollector(val upstream: SourceHolder, val tag: String, val mode: Int) : CoroutineContext2<Any?> {
    override suspend fun collect(collector: FlowCollector2<Any?>) {
        when (this.mode) {
            0 -> this.upstream.source.collect(FilteringFlowCollector(collector, this.tag, 1))
            1 -> this.upstream.source.collect(FilteringFlowCollector(collector, this.tag, 3))
            else -> this.upstream.source.collect(FilteringFlowCollector(collector, this.tag, 7))
        }
    }
}
