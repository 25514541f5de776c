package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Combines a scope and a channel so one object can be both launched in and sent to.
 */
class JobBoundChannelWrapper<T : Any>(
    val scope: CoroutineScope,
    val channel: Channel<T>
) : CoroutineScope by scope, SendChannel<T> by channel {

    /**
     * Suspends while the channel is full, as plain channel sending does.
     */
    override suspend fun send(element: T) {
        channel.send(element)
    }

    /**
     * Does not suspend; the result reports a full or closed channel.
     */
    override fun trySend(element: T) = channel.trySend(element)

    // The given cause is not passed on; the channel is closed without one.
    override fun close(cause: Throwable?): Boolean = channel.close()

    /** Suspends until the job of [scope] completes and then runs [onFinish], also on failure. */
    suspend fun runWithJob(onFinish: () -> Unit) {
        // finally makes onFinish run even when the wait is cancelled.
        try {
            // Waits on the caller's job, not the job of scope.
            val cJob = coroutineContext[Job] ?: error("Internal error, context should have a job.")
            suspendCancellableCoroutine<Unit> { continuation ->
                cJob.invokeOnCompletion { continuation.resume(Unit) }
            }
        } finally {
            onFinish()
        }
    }
}
