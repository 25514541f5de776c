package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SemaphoreContext(val upstream: ContextWithPermit) : ContextWithPermit {
    val semaphore = PermitSemaphore(8)
    override suspend fun <T> withPermit(block: suspend () -> T): T {
        // Wait until the semaphore is opened, then hand the call to the upstream context
        val isOpen = synchronized(semaphore.lock) { semaphore.isOpen }
        if (!isOpen) {
            // Suspends until the semaphore is open or some opener resumes this continuation from awaiters; the cancellation
            // hook removes it so a cancelled caller is never left in that list.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(semaphore.lock) {
                    if (semaphore.isOpen) continuation.resume(Unit) else semaphore.awaiters.add(continuation)
                }
                continuation.invokeOnCancellation {
                    synchronized(semaphore.lock) {
                        semaphore.awaiters.remove(continuation)
                    }
                }
            }
        }
        // Every call reaches the upstream context, either straight away when already open or after
        // being resumed.
        return upstream.withPermit(block)
    }


}
