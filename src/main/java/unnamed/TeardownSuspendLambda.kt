/*
 * Suspend function object run against a LongPressClickableNode. It waits for the long-press
 * timeout read from the node's LocalViewConfiguration, then invokes the node's optional long-click
 * callback. The value of t decides which node fields it resets afterwards: 0 resets the first
 * long-press flag, job and state, 1 resets the second set, and any other value only fires the
 * callback.
 */
package unnamed

class TeardownSuspendLambda(val t: Int, val ds: LongPressClickableNode) : suspend (CoroutineScope) -> Unit {
    // Waits for the long-press timeout, then fires the long click
    override suspend fun invoke(scope: CoroutineScope): Unit = when (t) {
        0 -> {
            // If this coroutine is cancelled during the delay, delay throws, and neither the
            // callback nor the field updates run.
            delay(ds.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
            ds.onLongClick?.invoke()
            // Haptic feedback comes after the callback and only when the node has it enabled.
            if (ds.hapticFeedbackEnabled) {
                ds.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            // If the stored job is the one running this block, cancel does not stop the following
            // assignments, because no suspension point comes after it.
            ds.longPressHandled = true
            val job = ds.longPressJob
            job?.cancel(null)
            ds.longPressJob = null
            ds.longPressState = null
            Unit
        }

        // Same sequence as case 0, applied to the second set of long-press fields.
        1 -> {
            delay(ds.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
            ds.onLongClick?.invoke()
            if (ds.hapticFeedbackEnabled) {
                ds.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            ds.secondLongPressHandled = true
            val secondJob = ds.secondLongPressJob
            secondJob?.cancel(null)
            ds.secondLongPressJob = null
            ds.secondLongPressState = null
            Unit
        }

        else -> {
            // This path sets no handled flag and clears no job or state.
            delay(ds.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
            ds.onLongClick?.invoke()
            Unit
        }
    }
}
