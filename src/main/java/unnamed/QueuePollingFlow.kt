/*
 * Links a view model's queues to consumers. sendPending forwards a message to the media session's
 * command channel and drops it when there is no session. collectPending feeds pendingEvents to a
 * collector and never returns on its own, ending only on cancellation.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class QueuePollingFlow(private val viewModel: ContentViewModel2) {
    suspend fun sendPending(pendingMessage: SessionMessage) {
        val mediaSession = viewModel.mediaSession
        if (mediaSession != null) {
            mediaSession.controller.commands.send(pendingMessage)
        }
    }

    suspend fun collectPending(collector: FlowCollector<RoomMessageData>) {
        var startWithPending: RoomMessageData? = viewModel.pendingEvents.poll()

        if (startWithPending != null) {
            collector.emit(startWithPending)
        }

        while (true) {
            // Only one event is taken per tick, so three queued events are emitted at about 0, 1.5
            // and 3 seconds.
            delay(1500L.milliseconds)
            startWithPending = viewModel.pendingEvents.poll()
            if (startWithPending != null) {
                collector.emit(startWithPending)
            }
        }
    }

}
