/*
 * Coroutine body that makes one suspending call on a PendingItemSender: mode 0 calls ensurePending
 * and any other mode calls flushPending. It follows a single-step state machine. Label 0 starts
 * the call, label 1 is the resumption after suspension, and any other label throws.
 */
package unnamed

import kotlin.Unit

internal class ReconnectSuspendLambda(
    private val host: PendingItemSender,
    completion: Continuation<Unit>?,
    private val mode: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> {
        // Only mode 0 is kept as is; every other mode becomes 1, which invokeSuspend treats the
        // same way.
        return if (mode == 0) {
            ReconnectSuspendLambda(host, completion, 0)
        } else {
            ReconnectSuspendLambda(host, completion, 1)
        }
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ReconnectSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            label = 1
            val r = if (mode == 0) host.ensurePending(this) else host.flushPending(this)
            // Returning the marker lets the call resume here with label 1; the call's own result
            // is discarded and Unit is returned.
            if (r == coroutineSuspended) return coroutineSuspended
        }
        return Unit
    }
}
