/*
 * Coroutine body that awaits a PendingResult and returns its value. create carries mode over, but
 * invokeSuspend never reads it, so all three modes behave the same. Label 0 starts the await, and
 * label 1 resumes with its result.
 */
package unnamed

import kotlin.Unit

internal class RefreshSuspendLambda2(
    private val host: PendingResult,
    completion: Continuation<Unit>?,
    private val mode: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<Unit>): Continuation<Unit> {
        return when (mode) {
            0 -> RefreshSuspendLambda2(host, completion, 0)
            1 -> RefreshSuspendLambda2(host, completion, 1)
            else -> RefreshSuspendLambda2(host, completion, 2)
        }
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RefreshSuspendLambda2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var o = result
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                // On resumption, the value passed in is returned unchanged once the failure check
                // passes.
                ResultChecks.throwOnFailure(o)
            } else {
                ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                o = null
            }
        } else {
            ResultChecks.throwOnFailure(o)
            label = 1
            // Unlike the Unit-returning lambdas, the coroutine's result is the awaited value
            // itself, or the suspension marker while it is still pending.
            o = host.await(this)
            if (o == coroutineSuspended) {
                o = coroutineSuspended
            }
        }
        return o
    }
}
