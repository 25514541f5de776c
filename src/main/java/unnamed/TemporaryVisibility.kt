package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.random.Random
import kotlin.random.nextLong
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Only display a composable for limited time, then hide it.
 */
class TemporaryVisibility {
    /**
     * Once stopped, later calls return at once and show nothing.
     */
    var stopped = false
    var enabled = true
    val visible = mutableStateOf(false)
    val count = mutableIntStateOf(0)

    /**
     * @param timeMillis display in timeMillis milliseconds
     */
    suspend fun showTemporarily(timeMillis: Long) {
        if (stopped) {
            return
        }
        // Only the first display waits, and only while enabled; e.g. with a 6 s default the wait
        // is 0 to 6000 ms.
        if (enabled && count.intValue == 0) {
            // the first display starts after a random wait of up to DEFAULT_DELAY
            delay(Random.nextLong(0L..DEFAULT_DELAY.inWholeMilliseconds).milliseconds)
        }
        visible.value = true
        // The count goes up on every display, so the random wait is never repeated.
        count.intValue += 1
        try {
            delay(timeMillis.milliseconds)
        } finally {
            // If the coroutine is cancelled during the delay, visible is still reset to false.
            visible.value = false
        }
    }

    companion object {
        val DEFAULT_DELAY = 6.seconds
    }
}
