/*
 * Animates a slot-style spin over the list reached through ObserverSet. spin scrolls a computed
 * distance using a tween of delayMillis with the given easing, then snaps to the stop item and
 * calls onComplete; spinState marks the run. stop jumps back to item 0.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs

class SpinController(
    private val slots: Int,
    private val scope: ObserverSet,
    private val delayMillis: Int,
    private val animationSpec: SpinEasing,
) {
    var spinState by mutableStateOf(SpinState.STOPPED)
        private set

    suspend fun stop() {
        scope.scrollToItem(0, 0)
        spinState = SpinState.STOPPED
    }

    suspend fun spin(targetStop: Int, extraRotations: Float, itemHeight: Float, onComplete: () -> Unit) {
        // A call made during a spin returns at once, without calling onComplete.
        if (spinState == SpinState.SPINNING) return

        val currentPosition = scope.firstVisibleIndex()
        val itemSpan = extraRotations + itemHeight
        val singleRotation = slots * itemSpan * 1.0f
        val targetOffset = targetStop * itemSpan
        // Example: slots 10, extraRotations 4 and itemHeight 20 give an itemSpan of 24 and a
        // singleRotation of 240. For targetStop 3, a spin from position 0 scrolls 240 + 72 - 4 -
        // 20 = 288, while a spin from position 4 adds (10 - 4) * 24 = 144, giving 432.
        val finalDistance = if (currentPosition == 0) {
            singleRotation + targetOffset - extraRotations - itemHeight
        } else {
            abs(slots - currentPosition) * itemSpan - itemHeight + singleRotation + targetOffset - extraRotations
        }

        spinState = SpinState.SPINNING

        val spec = SpinAnimations.tween(delayMillis, easing = animationSpec)
        try {
            LocalConfigs.animateScrollBy(scope, finalDistance, spec)
        } finally {
            spinState = SpinState.STOPPED
        }

        val targetPosition = -extraRotations.toInt() + -itemHeight.toInt()

        // A target of 0 snaps to index slots instead. The offset is the negated, truncated sum of
        // the two sizes, -24 in the example above.
        val finalStop = if (targetStop != 0) targetStop else slots
        scope.scrollToItem(finalStop, targetPosition)
        onComplete()
    }
}
