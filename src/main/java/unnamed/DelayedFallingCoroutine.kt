/*
 * Coroutine body that waits numberOfCycles times duration milliseconds and then sets fallState to
 * FallPhase.Falling. It runs as a resumable state machine: invoke builds a fresh copy through
 * create and starts it. Label 0 starts the delay, and label 1 resumes once the delay has passed.
 */
package unnamed

class DelayedFallingCoroutine(
    @JvmField val numberOfCycles: Int,
    @JvmField val duration: Long,
    continuation: ContinuationRef?,
    @JvmField val fallState: MutableValue,
) : CoroutineLambda(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 before the delay is requested, 1 after it.
     */
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        return DelayedFallingCoroutine(numberOfCycles, duration, completion, fallState)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeRef, p2 as ContinuationRef) as DelayedFallingCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val marker = CoroutineMarker.COROUTINE_SUSPENDED
        val label = this.label
        // Any label other than 0 or 1 means the body was resumed without first being started.
        if (label != 0) {
            if (label != 1) {
                CoroutineFailures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.ensureSuccess(result)
        } else {
            ResultChecks.ensureSuccess(result)
            val cycles = numberOfCycles.toLong()
            // The total wait is the product computed in Long, e.g. 3 cycles of 500 ms gives a 1500
            // ms delay.
            val waitTime = DurationConversions.toDuration(duration * cycles, TimeUnitKind.MILLISECONDS)
            // Set before suspending, so that the resumed call skips straight to the state update.
            this.label = 1
            // If the delay suspends, the marker goes back to the caller and this method runs again
            // with label 1 once the delay ends. Otherwise it falls through at once.
            if (Delays.delayFor(waitTime, this) === marker) {
                return marker
            }
        }
        fallState.setValue(FallPhase.Falling)
        return Unit
    }
}
