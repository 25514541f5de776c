/*
 * Collects a StateFlowHolder's flow on behalf of a SessionRecord2, wrapping the collector in an
 * adapter picked by variant before collecting.
 */
package unnamed

class DelegatingFlow(
    val flow: StateFlowHolder,
    val variant: Int,
) : CoroutineContext2 {
    override suspend fun collect(collector: SessionRecord2) {
        // Variants 0 to 3 each pick a fixed wrapper and code; any other value, such as 7 or -1,
        // falls through to CollectorBridge with 20.
        when (variant) {
            0 -> flow.flow.collect(CollectorAdapter(collector, 21))
            1 -> flow.flow.collect(CollectorRelay(collector, 19))
            2 -> flow.flow.collect(CollectorBridge(collector, 10))
            3 -> flow.flow.collect(CollectorBridge(collector, 15))
            else -> flow.flow.collect(CollectorBridge(collector, 20))
        }
    }
}
