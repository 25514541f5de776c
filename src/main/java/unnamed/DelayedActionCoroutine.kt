package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Polls every 50 ms until the state is idle and the low 32 bits of the packed size are zero.
suspend fun awaitIdle(
    idleState: State<ActivityState>,
    size: State<PackedSize>,
): Boolean {
    while (true) {
        if (idleState.value == ActivityState.Idle && (size.value.packedValue and 0xffffffffL).toInt() == 0) {
            return true
        }
        delay(50.milliseconds)
    }
}

/**
 * Only runs the click when disabled: waits 300 ms, then reads onClick at that moment, so a newer
 * lambda wins.
 */
suspend fun delayedAction(
    enabled: State<Boolean>,
    onClick: State<() -> Unit>,
) {
    if (!enabled.value) {
        delay(300.milliseconds)
        onClick.value()
    }
}
