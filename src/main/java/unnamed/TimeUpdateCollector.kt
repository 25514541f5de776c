/*
 * Drives pointer input as a hand-built restricted suspend block with two behaviors chosen by
 * variant. Variant 0 waits for the first down, consumes it and sends its position to onEvent, then
 * waits for the pointer to go up or cancel and consumes that change too. Variant 1 loops on
 * initial-pass events, sending onEvent whether any pointer is still down. invoke copies the block
 * with its PointerScope stored in scope and starts it, while label and scope carry the state
 * across suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimeUpdateCollector(
    @JvmField val onEvent: Function1<Any?, Any?>,
    completion: ContinuationHandle,
    @JvmField val variant: Int,
) : RestrictedSuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Holds the PointerScope between suspensions; create sets it, and each resume reads it back.
     */
    @JvmField
    var scope: Any? = null

    /**
     * The receiver value becomes the new block's scope, which is where invokeSuspend finds its
     * PointerScope.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        val variant = this.variant
        val onEvent = this.onEvent
        when (variant) {
            0 -> {
                val block = TimeUpdateCollector(onEvent, completion, 0)
                block.scope = value
                return block
            }
            else -> {
                val block = TimeUpdateCollector(onEvent, completion, 1)
                block.scope = value
                return block
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val pointerScope = value as PointerScope
        val continuation = completion as ContinuationHandle
        when (variant) {
            0 -> return (create(pointerScope, continuation) as TimeUpdateCollector).invokeSuspend(Unit)
            else -> return (create(pointerScope, continuation) as TimeUpdateCollector).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val variant = this.variant
        val onEvent = this.onEvent
        when (variant) {
            0 -> {
                // Reports the first down position, then waits for the pointer to go up.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var result = value
                run done@{
                    val pointerScope: PointerScope
                    if (label != 0) {
                        if (label != 1) {
                            // Label 2 resumes after the up wait: the result is checked, then the
                            // done block is left so the up change can be consumed.
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
                                return@done
                            }
                            ErrorThrower.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 1 resumes after awaitFirstDown, whose resumed result becomes the
                        // down change below.
                        pointerScope = scope as PointerScope
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        pointerScope = scope as PointerScope
                        scope = pointerScope
                        this.label = 1
                        result = DownGestures.awaitFirstDown(pointerScope, this)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    val down = result as PointerChange
                    // Consumes the down change so later handlers see it as taken, before onEvent
                    // receives its position.
                    down.consume()
                    val position = down.position
                    onEvent.invoke(PointerOffset(position))
                    // scope is cleared before the second wait because the label 2 path does not
                    // read it; pointerScope stays available as a local.
                    scope = null
                    this.label = 2
                    result = UpGestures.waitForUpOrCancel(pointerScope, PointerPass.Main, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // A null result leaves nothing to consume, and Unit is returned either way.
                val up = result as PointerChange?
                if (up != null) {
                    up.consume()
                }
                return Unit
            }
            else -> {
                // Reports on every initial-pass event until cancelled.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                var result = value
                val pointerScope: PointerScope
                if (label != 0) {
                    if (label != 1) {
                        ErrorThrower.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pointerScope = scope as PointerScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    pointerScope = scope as PointerScope
                    val pass = PointerPass.Initial
                    scope = pointerScope
                    this.label = 1
                    result = pointerScope.awaitEvent(pass, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Each pass sends true while at least one pointer is down and false once all are
                // up, then awaits the next event. The loop leaves only by suspending; on resume,
                // the label 1 branch reports the resumed event and enters the loop again, so this
                // variant never returns Unit.
                do {
                    onEvent.invoke(!PointerEvents.allPointersUp(result as PointerEventData))
                    val pass = PointerPass.Initial
                    scope = pointerScope
                    this.label = 1
                    result = pointerScope.awaitEvent(pass, this)
                } while (result !== suspended)
                return suspended
            }
        }
    }
}
