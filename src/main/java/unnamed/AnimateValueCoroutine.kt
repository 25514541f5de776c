/*
 * Moves a value toward the position of endAnchor, using either a decay fling or animateToTarget.
 * It starts from the state's current value, treating NaN as 0. It calls animateToTarget, then sets
 * trackerValue to 0, when the velocity is zero, points away from the target, or would decay to a
 * stop short of the target. Otherwise the decay runs and is clamped at the target.
 */
package unnamed

internal suspend fun animateValueCoroutine(
    target: SliderAnchorTracker,
    startAnchor: ValueMapping,
    endAnchor: Any?,
    state: RetryState,
    pixelAnchor: Float,
    snapSpec: RequestMapper,
    trackerValue: FloatHolder,
    decaySpec: DecaySpec,
) {
    val iValueConvert = target.convert(endAnchor)
    if (iValueConvert.isNaN()) {
        return
    }
    var currentValue =
        if (state.currentValue().isNaN()) 0f else state.currentValue()
    if (currentValue == iValueConvert) {
        return
    }
    val velocityPixels = pixelAnchor
    // For example, current 10, target 50 and velocity -3 give 40 * -3 < 0, so the fling heads away
    // from the target and the plain animation is used.
    if (velocityPixels == 0f || ((iValueConvert - currentValue) * velocityPixels) < 0f) {
        animateToTarget(
            state,
            velocityPixels,
            startAnchor,
            target,
            endAnchor,
            snapSpec
        )
        trackerValue.value = 0f
        return
    }
    val projectValue =
        projectValue(decaySpec, currentValue, velocityPixels)
    val reachesTarget =
        if (velocityPixels > 0f) projectValue >= iValueConvert else projectValue <= iValueConvert
    if (!reachesTarget) {
        animateToTarget(
            state,
            velocityPixels,
            startAnchor,
            target,
            endAnchor,
            snapSpec
        )
        trackerValue.value = 0f
        return
    }
    runAnimation(decayAnimation(currentValue, velocityPixels), decaySpec, false) {
        // stop on the target and keep the velocity that is left over
        val reached = if (velocityPixels > 0f) value >= iValueConvert else value <= iValueConvert
        val next = if (reached) iValueConvert else value
        startAnchor.dragTo(next, velocity)
        currentValue = next
        trackerValue.value = velocity
        if (reached) {
            cancelAnimation()
        }
    }
}
