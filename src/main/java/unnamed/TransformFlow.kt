/*
 * Collector that runs transform on each value and emits to upstream, with variant picking the
 * mode: a filter that aborts through FlowAbortException, a side-effect hook, or mapping of a
 * MappableValue.
 */
package unnamed

class TransformFlow @JvmOverloads constructor(val upstream: FlowCollector2, val transform: suspend (Any?) -> Any?, val variant: Int = 0):  FlowCollector2 {
    override suspend fun emit(value: Any?) {
        when(variant) {
            0 -> {
                // transform's result must be a Boolean; false throws FlowAbortException holding
                // this collector, so upstream never receives that value.
                if (!(transform(value) as Boolean)) throw FlowAbortException(this)
                upstream.emit(value)
            }
            1 -> {
                transform(value)
                upstream.emit(value)
            }
            2 -> {
                val value2 = (value as MappableValue).map(transform)
                upstream.emit(value2)
            }
            else -> {
                val value2 = (value as MappableValue).mapAlternative(transform)
                upstream.emit(value2)
            }
        }
    }
}
