/*
 * Runs one step of a transition animation as a restartable coroutine. It checks whether the new
 * target differs from the previous one, resets the animatable and the transition's target value
 * when it does, and updates the fraction to dur. It then waits on the transition and finishes it.
 * The label field records where to resume: 0 runs the setup and starts the wait, 1 continues after
 * the wait, and finishAnimation runs only once the wait has completed without failure.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ColorAnimationCoroutine(
    @JvmField val targetValue: Any?,
    @JvmField val previousValue: Any?,
    @JvmField val owner: TransitionSeeker,
    @JvmField val animatable: ListenerHost,
    @JvmField val dur: Float,
    c: Continuation2<Any?>?
) : SuspendLambda2(2, c), Function2<Any?, Any?, Any?> {

    /**
     * Each invocation gets a fresh copy carrying the same captured values, with the scope stored
     * so invokeSuspend can read it at label 0.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        val animationCoroutine = ColorAnimationCoroutine(targetValue, previousValue, owner, animatable, dur, completion as Continuation2<Any?>)
        animationCoroutine.scope = value
        return animationCoroutine
    }

    override fun invoke(scopeValue: Any?, completion: Any?): Any? {
        return (create(scopeValue as CoroutineScope2, completion as Continuation2<*>) as ColorAnimationCoroutine).invokeSuspend(Unit)
    }

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
        val transition = owner
        when (label) {
            0 -> { ResultHelpers.throwOnFailure(result)
                val target = scope as CoroutineScope2
                val currentState = targetValue
                val previous = previousValue
                // A differing target cancels whatever animation is in progress; an equal one only
                // clears the pending target before the value check below.
                if (currentState != previous) transition.endCurrentAnimation()
                else { transition.pendingTarget = null
                    if ((transition.currentState as RoundItemsDialog<Any?>).getValue() == currentState) return Unit } // nothing to animate when the state already holds the target
                val sameTarget = currentState == previous
                // When the target is unchanged but the current value still differs, these resets
                // are skipped and only the fraction update below runs.
                if (!sameTarget) {
                    animatable.setTargetState(currentState)
                    animatable.setPlayTime(0L)
                    (transition.targetState as RoundItemsDialog<Any?>).setValue(currentState)
                    animatable.setFraction(dur)
                }
                transition.updateFraction(dur)
                if (transition.frameScheduler.isRunning()) {
                    ComposeUtils4.launchScopeDefault(target, null, null, TransitionTask(
                        transition, null, 5), 3)
                } else {
                    transition.lastFrameTime = Long.MIN_VALUE
                }
                label = 1
                if (transition.awaitAnimation(this) === suspended) return suspended
            } 1 -> { ResultHelpers.throwOnFailure(result) }
            else -> {
                ExceptionThrower.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        transition.finishAnimation()
        return Unit
    }
}
