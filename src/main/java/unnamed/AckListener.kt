package unnamed

import io.socket.client.Ack
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting emit with the ack's first argument as text.
 */
class AckListener(private val event: String, private val continuation: CancellableContinuation<String>) : Ack {
    override fun call(vararg args: Any?) {
        val response = args.firstOrNull().toString()
        AppLogger.info("socket $event <--- $response")
        if (continuation.isActive) continuation.resume(response)
    }
}

/**
 * Logs an emit whose caller stopped waiting for the ack.
 */
class AckCancellation(private val event: String, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        AppLogger.debug("socket $event ack cancelled")
    }
}
