/*
 * Collects the event flow through a BlockWrapper that holds the collector, the block and a kind.
 * Kind 0 or 1 is passed as is; any other value is passed as 2.
 */
package unnamed

class SuspendBlockAdapter(
    val source: EventFlow,
    val block: StateHolder2,
    val kind: Int,
) : CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        when (kind) {
            0 -> source.collect(BlockWrapper(collector, block, 0))
            1 -> source.collect(BlockWrapper(collector, block, 1))
            else -> source.collect(BlockWrapper(collector, block, 2))
        }
    }
}
