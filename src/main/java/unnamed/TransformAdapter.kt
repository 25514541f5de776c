/*
 * Collects upstream again on each collectFlow call and wraps the collector by kind: kind 0 uses
 * TransformingCollector2, and any other kind uses GachaFlowMapper.
 */
package unnamed

class TransformAdapter(
    val upstream: EventSource,
    val kind: Int,
) : CoroutineContext2 {
    override suspend fun collectFlow(collector: EventCollector) {
        when (kind) {
            0 -> upstream.collect(TransformingCollector2(collector, 2))
            else -> upstream.collect(GachaFlowMapper(collector, 8))
        }
    }
}
