package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The deep links as they arrive (kind 1 passes each one on unchanged, in order).
 */
class DeeplinkFlow<T>(
    private val upstream: Flow<T>,
    private val holder: StateHolder11?,
    private val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { collector.emit(it) }
    }
}
