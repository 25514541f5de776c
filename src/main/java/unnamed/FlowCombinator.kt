/*
 * Runs a suspend block together with an upstream action, and the mode picks how the two are
 * combined. In mode 0 the block runs first against a checked wrapper of the downstream collector,
 * and then the upstream feeds the downstream directly. The other modes send the upstream's values
 * through a collector built from the block and the downstream, and only mode 2 catches an abort to
 * end early.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class FlowCombinator(
    val upstream: SuspendAction3,
    val block: suspend (EventCollector) -> Unit,
    val mode: Int
) : SuspendAction3 {

    /**
     * Takes the same two parts in swapped order and always selects mode 0.
     */
    constructor(block: suspend (EventCollector) -> Unit, upstream: SuspendAction3) : this(upstream, block, 0)

    override suspend fun collect(collector: EventCollector) {
        when (mode) {
            0 -> {
                val launchedFlowCollector = CheckedCollector(collector, coroutineContext)
                try {
                    this.block(launchedFlowCollector)
                } finally {
                    // The wrapper is released even if the block throws; in that case the exception
                    // propagates and the upstream is never collected.
                    launchedFlowCollector.releaseIntercepted()
                }
                this.upstream.collect(collector)
            }
            1 -> {
                // A new flag is made on every collect call, so each collection starts with its own
                // state, shared only with this wrapper.
                val flag = ConditionFlag(0)
                upstream.collect(FlowCollectorWrapper2(flag, collector, block, 6))
            }
            2 -> {
                val flowCollector2 = TransformFlow(collector, block)
                try {
                    upstream.collect(flowCollector2)
                } catch (e: AbortFlowException) {
                    // Only swallow the abort raised by this operator's own collector
                    if (e.owner !== flowCollector2) {
                        throw e
                    }
                    Decoder2.ensureActive(coroutineContext)
                }
            }
            3 -> {
                upstream.collect(TransformFlow(collector, block, 1))
            }
            4 -> {
                upstream.collect(TransformFlow(collector, block, 2))
            }
            else -> {
                upstream.collect(TransformFlow(collector, block, 3))
            }
        }
    }

}
