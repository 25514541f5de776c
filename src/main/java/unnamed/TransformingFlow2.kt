/*
 * Collects upstream through a TransformingCollector using transform; kind 0 passes mode 0, any
 * other kind 1.
 */
package unnamed

class TransformingFlow2(val upstream: CoroutineContext2, val transform: (Any?) -> Any?, val kind: Int) :
    CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        upstream.collect(TransformingCollector(collector, transform, if (kind == 0) 0 else 1))
    }
}
