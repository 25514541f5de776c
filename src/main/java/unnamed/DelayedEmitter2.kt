/*
 * Runs one suspending step of a press gesture as a hand-built coroutine. It turns the pointer
 * change's position into a PointerOffset and passes it, with the press scope, to
 * handler.onGesture, returning the suspension marker if that call suspends. variant is copied into
 * every new instance, and all three variants run the same steps. Callers go through invoke, which
 * binds a fresh copy to the new continuation and starts it, so each run begins at label 0.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedEmitter2(
    @JvmField val handler: PressGestureHandler,
    @JvmField val pressScope: PressGestureScope,
    @JvmField val change: PointerChange,
    completion: ContinuationHandle,
    @JvmField val variant: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    /**
     * Builds a new instance with the same handler, scope, change and variant but the given
     * completion; the incoming value is not kept.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (variant) {
            0 -> {
                val change = this.change
                return DelayedEmitter2(handler, pressScope, change, completion, 0)
            }
            1 -> {
                val change = this.change
                return DelayedEmitter2(handler, pressScope, change, completion, 1)
            }
            else -> {
                val change = this.change
                return DelayedEmitter2(handler, pressScope, change, completion, 2)
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val scope = value as LaunchScope
        val continuation = completion as ContinuationHandle
        when (variant) {
            0 -> return (create(scope, continuation) as DelayedEmitter2).invokeSuspend(Unit)
            1 -> return (create(scope, continuation) as DelayedEmitter2).invokeSuspend(Unit)
            else -> return (create(scope, continuation) as DelayedEmitter2).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val variant = this.variant
        val change = this.change
        val pressScope = this.pressScope
        val handler = this.handler
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                // Label 0 is the first entry and 1 means resuming after onGesture suspended, so
                // only the result is checked. Any other label is an illegal resume.
                if (label != 0) {
                    if (label != 1) {
                        ErrorThrower.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Rethrows a failure that onGesture resumed with; a success result is
                    // discarded and Unit is returned.
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val position = change.position
                    val offset = PointerOffset(position)
                    // label is set before the call so that, if onGesture suspends, the resume
                    // lands in the label 1 branch instead of calling onGesture again.
                    this.label = 1
                    if (handler.onGesture(pressScope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorThrower.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val position = change.position
                    val offset = PointerOffset(position)
                    this.label = 1
                    if (handler.onGesture(pressScope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        ErrorThrower.raiseIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val position = change.position
                    val offset = PointerOffset(position)
                    this.label = 1
                    if (handler.onGesture(pressScope, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
