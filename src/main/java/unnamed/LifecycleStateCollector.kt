/*
 * Turns an id into sharing commands: a positive id starts sharing. Any other id stops it, and only
 * after a Long.MAX_VALUE millisecond wait resets the replay cache.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LifecycleStateCollector(private val owner: WhileSubscribedPolicy) {

    suspend fun invoke(flowCollector: FlowCollector<SharingCommand>, id: Int) {
        if (id > 0) flowCollector.emit(SharingCommand.START)
        else {
            delay(0)
            flowCollector.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            flowCollector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
