/*
 * Re-emits each value collected from a StateFlow after waiting delayTimeMillis.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DelayedFlow<T>(
    private val source: StateFlow<T>,
    private val delayTimeMillis: Long
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source
            .collect {
                // While collection is suspended here, StateFlow conflation can skip intermediate
                // values, so only the latest one is collected next.
                delay(delayTimeMillis)
                collector.emit(it)
            }
    }

}
