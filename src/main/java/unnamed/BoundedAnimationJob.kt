/*
 * Runs one animation on an AnimatedValue and reports how it ended. It first sets the owner's
 * target and running flag, then drives frames through PlaybackUtils.animate with a callback that
 * shares a ConditionFlag with this job. If the flag is true after playback the outcome is
 * BoundReached, otherwise Finished. The owner's finish is called both on normal completion and on
 * cancellation, and the cancellation is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * 自身の持っている情報を使ってアニメーションを始める
 */
private class BoundedAnimationJob(
    private val owner: AnimatedValue,
    private val argument: Any?,
    private val source: PlaybackContext,
    private val duration: Long,
    private val callback: (Any?) -> Unit,
) {
    suspend fun run(): Outcome {
        val playback = source
        val animated = owner
        val state = animated.state
        try {
            // The argument is turned into a vector before anything else, because the velocity read
            // for the animation below comes from this state.
            state.velocityVector = animated.converter.toVector.invoke(argument)

            val startValue = playback.target()
            animated.targetState.value = startValue
            animated.runningState.value = true

            val animationVector = state.valueState.value
            val initialVelocity = state.velocityVector.copyVector()
            val endValue = state.timeNanos
            val animationSpec = state.interruptionFlag
            val typedAnimation = PlaybackRepository(
                initialValue = state.initialValue,
                endValue = animationVector,
                initialVelocity = initialVelocity,
                animationSpec = endValue,
                startTimeNanos = Long.MIN_VALUE,
                interruptionFlag = animationSpec,
            )

            val conditionStatus = ConditionFlag(false)
            val frameCallback = LambdaDispatcher4(2, animated, typedAnimation, conditionStatus, callback)
            PlaybackUtils.animate(
                animation = typedAnimation,
                initialVelocity = playback,
                timeMillis = duration,
                block = frameCallback
            )
            // conditionStatus is read only after animate returns, so it reflects whatever the
            // frame callback set during playback.
            val endReason = if (conditionStatus.value) {
                EndReason.BoundReached
            } else {
                EndReason.Finished
            }
            animated.finish()
            return Outcome(
                endState = typedAnimation,
                endReason = endReason
            )
        } catch (e: CancellationException) {
            animated.finish()
            throw e
        }
    }
}
