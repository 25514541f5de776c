package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel

/**
 * Runs the pending tasks MainActivity hands on ([PendingTaskEvent]), one after another, while a
 * main screen has it started ([start] runs in the activity's lifecycle scope until that ends).
 * Tasks handed on while no screen runs it wait for the next start.
 */
@Singleton
class EventDispatcher @Inject constructor() {
    private val pending = Channel<PendingTaskEvent>(Channel.UNLIMITED)

    suspend fun start() {
        for (event in pending) {
            event.task()
        }
    }

    suspend fun dispatch(event: PendingTaskEvent) {
        pending.send(event)
    }
}
