package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * Variant 0 counts down to zero, and any other variant cycles forever until the coroutine is
 * cancelled.
 */
class CounterDecrementer(
    val variant: Int,
    val counter: Counter2,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // Counts down once per second until zero
                while (counter.get() > 0) {
                    // Waits before decrementing, so a counter of 3 reaches zero after three
                    // seconds.
                    delay(1.seconds)
                    counter.set(counter.get() - 1)
                }
            }

            else -> {
                // Cycles through the icon indices every two seconds
                delay(2.seconds)
                while (true) {
                    // Wraps to 0 after the last index, for example lastIndex 2 gives 0, 1, 2, 0.
                    counter.set(if (counter.get() >= iconResIds.lastIndex) 0 else counter.get() + 1)
                    delay(2.seconds)
                }
            }
        }
    }
}
