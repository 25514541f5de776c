/*
 * Collects the source through a wrapped collector chosen by mode.
 */
package unnamed

// Wrapper flow with 4 delegating variants, chosen by mode
class DelegatingFlow2(private val source: CatchOperator, private val mode: Int) : CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        // Any mode other than 0, 1 or 2, including negatives, takes the last branch.
        when (mode) {
            0 -> source.collect(ForwardingCollector(collector, 19))
            1 -> source.collect(ForwardingCollector(collector, 24))
            2 -> source.collect(GachaFlowMapper(collector, 1))
            else -> source.collect(GachaFlowMapper(collector, 22))
        }
    }
}
