/*
 * Runs one of two suspending WalletViewModel tasks in a single-step coroutine state machine. The
 * mode 0 collection keeps this coroutine running until collection finishes or the coroutine is
 * cancelled.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/**
 * Coroutine body for WalletViewModel: mode 0 collects the event source's state flow, any other
 * mode awaits loadAll.
 */
internal class SyncSuspendLambda(
    private val host: WalletViewModel,
    completion: Continuation<Unit>?,
    private val mode: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run and 1 once the task has started; a resumption with any other value
     * throws.
     */
    private var label = 0

    /**
     * Any mode other than 0 becomes 1, which matches the two-way branch in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> {
        return if (mode == 0) {
            SyncSuspendLambda(host, completion, 0)
        } else {
            SyncSuspendLambda(host, completion, 1)
        }
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SyncSuspendLambda).invokeSuspend(Unit)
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
            if (mode == 0) {
                val rv = host.eventSource.observeState()
                // Each collected value goes to a VoiceRoomEventHandler built for the host with
                // code 14.
                val egf1 = VoiceRoomEventHandler(host, null, 14)
                // The label is set before the call, so a resumption after suspension lands in the
                // label 1 branch.
                label = 1
                if (FlowBuilder.collect(rv, egf1, this) == coroutineSuspended) return coroutineSuspended
            } else {
                val c1 = host.eventSource
                label = 1
                if (c1.loadAll(this) == coroutineSuspended) return coroutineSuspended
            }
        }
        // Returns Unit once the collection or load finishes, either directly or after resumption.
        return Unit
    }
}
