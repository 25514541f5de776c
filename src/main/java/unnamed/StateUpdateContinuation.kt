/*
 * Coroutine body for one of two jobs on owner.state, chosen by variant and written as a resumable
 * state machine. Variant 0 collects the state flow with a StateUpdateEffect and is not expected to
 * return; any other variant waits three seconds and then sets the state to MonitorEntryIdle. label
 * records where execution resumes after a suspension.
 */
package unnamed

class StateUpdateContinuation(
    val owner: MonitorEntryContentState,
    completion: Continuation<Unit>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
    var label = 0

    /**
     * Builds a fresh instance with the same owner and variant, so each invoke starts at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        StateUpdateContinuation(owner, completion as Continuation<Unit>, variant)

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit>?): Any? =
        (create(p1, p2) as StateUpdateContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val stateFlow = owner.state
                        val c = StateUpdateEffect(24, owner)
                        // Set before the call so that a resume after suspension enters branch 1.
                        label = 1
                        // Returning COROUTINE_SUSPENDED hands control back to the caller;
                        // otherwise collect finished without suspending and execution falls
                        // through.
                        if (stateFlow.collect(c, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collecting a state flow never completes normally
                CollectGuards.unexpectedReturn()
                return null
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // 3000 ms, a three-second pause before the state is reset.
                        val delayDuration = 3000L.toDuration(DurationUnit.MILLISECONDS)
                        label = 1
                        if (DelaySupport.delayFor(delayDuration, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val stateFlow = owner.state
                // Label 2 makes any later resume return Unit at once.
                label = 2
                stateFlow.updateState(null, MonitorEntryIdle)
                return Unit
            }
        }
    }
}
