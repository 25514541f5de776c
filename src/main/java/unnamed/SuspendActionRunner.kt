/*
 * Collects the wrapped FlowCombinator through a wrapper around the downstream collector, so every
 * value reaches that collector through a wrapper chosen by kind.
 */
package unnamed

class SuspendActionRunner(
    val action: FlowCombinator,
    val kind: Int,
) : CoroutineContext2 {
    // kind picks the wrapper that is put around the downstream collector
    suspend override fun collect(collector: FlowCollector2) {
        when (kind) {
            0 -> {
                action.collect(ForwardingCollector(collector, 13))
            }

            1 -> {
                action.collect(TransformingCollector2(blob = collector, kind = 9))
            }

            else -> {
                // Every kind other than 0 or 1 uses wrapper code 17.
                action.collect(TransformingCollector2(blob = collector, kind = 17))
            }
        }
    }
}
