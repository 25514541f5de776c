/*
 * Completion node that reacts to its parent job's cancellation by cancelling a wrapped
 * continuation, using a cause taken from that job. For reusable continuations it first edits the
 * delegate's volatile state field with compare-and-swap loops. These loops either park the cause
 * in a claimed slot or clear the slot. Non-reusable continuations are detached after they are
 * cancelled.
 */
package unnamed

import sun.misc.Unsafe

class ContinuationCancelHandler(
    private val continuation: CancellableContinuation<*>
) : JobSupportNode() {
    override val handlesException: Boolean get() = true

    override fun onCancelled(cause: Throwable?) {
        val parentJob = job
        val continuation = continuation
        val cancellationCause = continuation.getCancellationCause(parentJob)
        if (continuation.isReusable()) {
            // While a reusable continuation is claimed, the cancellation cause is stored for later instead of cancelling now
            val dispatched = continuation.delegate as ContinuationState6
            val offset = ContinuationState6.stateOffset
            loop@ while (true) {
                val state = UnsafeHolder.unsafe.getObjectVolatile(dispatched, offset)
                val claimed = CancellationSentinels.reusableClaimed
                // When the state is the claimed sentinel, the cause replaces it and the method
                // returns without cancelling. The inner loop retries only while the sentinel is
                // still present; otherwise the outer loop rereads the state.
                if (state == claimed) {
                    var claimedUnsafe: Unsafe
                    do {
                        claimedUnsafe = UnsafeHolder.unsafe
                        if (claimedUnsafe.compareAndSwapObject(
                                dispatched,
                                ContinuationState6.stateOffset,
                                claimed,
                                cancellationCause
                            )
                        ) {
                            return
                        }
                    } while (claimedUnsafe.getObjectVolatile(dispatched, offset) === claimed)
                    continue@loop
                }
                // A Throwable already in the field means a cause was recorded earlier, so nothing
                // further is done.
                if (state is Throwable) {
                    return
                }
                var unsafe: Unsafe
                do {
                    unsafe = UnsafeHolder.unsafe
                    // Any other state is cleared to null and control falls through to cancel. A
                    // failed swap retries only while the field still holds that same state.
                    if (unsafe.compareAndSwapObject(dispatched, ContinuationState6.stateOffset, state, null)) {
                        break@loop
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) === state)
            }
        }
        continuation.cancel(cancellationCause)
        // Only non-reusable continuations are detached from their parent here.
        if (!continuation.isReusable()) {
            continuation.detachChild()
        }
    }
}
