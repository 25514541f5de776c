/*
 * Collects one indexed flow into a shared result channel. When the last of the jobs sharing
 * remainingFlow ends, it calls job.isRecoverable(null).
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class FlowCollectJob(private val flow: Flow<IndexedValue<Any?>>, private val remainingFlow: AtomicInteger, private val job: ChannelLoop, private val resultChannel: Channel<IndexedValue<Any?>>, private val jobIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flow.collect(IndexedFlowCollector(resultChannel, jobIndex, 1))
        } finally {
            if (remainingFlow.decrementAndGet() == 0) {
                job.isRecoverable(null)
            }
        }
    }

}
