/*
 * A coroutine scope tied to a view that delegates its context to the wrapped scope and keeps at
 * most one running session.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewCoroutineScope(val view: View, val owner: ValueCell, val scope: CoroutineScope2) : CoroutineScope2 {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
    val activeJob = AtomicReference<Job?>(null)
    /**
     * The Nothing return type means it never returns normally; it suspends in owner.awaitSession
     * for the session built from block.
     */
    suspend fun runExclusive(block: ExclusiveBlock): Nothing {
        val createSession = { sessionScope: CoroutineScope2 -> block.createSession(sessionScope, view) }
        val runSession: suspend (Job) -> Nothing = { session -> owner.awaitSession(session) }
        // a newly started session cancels the one before it
        suspendCoroutine2 {
            val session = createSession(this)
            // getAndSet stores the new session atomically and cancels the previous one, if any.
            activeJob.getAndSet(session)?.cancel()
            runSession(session)
        }
    }
}
