/*
 * Runs one of two coroutine bodies chosen by kind, casting the untyped fields and receiver to the
 * types that body needs. Kinds 0 and 1 set a duration slot from a countdown state and a timer
 * config. Any other kind launches three session coroutines in the given scope and returns the last
 * job. A receiver or field of the wrong type throws ClassCastException at its cast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TimerCoroutine(
    private val kind: Int,
    private val collector: Any,
    private val force: Boolean,
    private val input: Any,
) {
    suspend fun run(receiver: Any): Any {
        when (kind) {
            // publish the countdown duration to the state receiver
            0, 1 -> {
                val countdown = collector as CountdownState
                val config = input as TimerConfig
                val target = receiver as MutableStateSlot<Duration>

                // With force, a running countdown publishes its own seconds, so 42 becomes a
                // 42-second duration.
                if (force && countdown is CountdownRunning) {
                    target.value = countdown.seconds.toDuration(DurationUnit.SECONDS)
                } else if (countdown !is CountdownIdle && countdown !is CountdownStopped) {
                    val s = countdown.key()
                    val s1 = config.current?.key
                    // only reset when the countdown belongs to another entry
                    if (s != (s1 ?: "")) {
                        target.value = config.current?.durationSeconds?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
                    }
                } else {
                    // An idle or stopped countdown always takes the current entry's duration, or
                    // zero when there is no entry or no duration.
                    target.value = config.current?.durationSeconds?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
                }
                return Unit
            }
            // start the session jobs without an initial dispatch
            else -> {
                val scope = receiver as CoroutineScope
                // UNDISPATCHED runs each body in the caller's thread up to its first suspension,
                // so the three start in launch order.
                val start = CoroutineStart.UNDISPATCHED
                val controller = collector as SessionController
                val sessionInput = input as SessionInput
                scope.launch(start = start, block = SessionStateCollector(controller, sessionInput, null, 4))
                // Only this second job gets a completion handler.
                scope.launch(start = start, block = SessionSyncCoroutine(sessionInput, controller, force, null))
                    .invokeOnCompletion(SessionCompletionHandler(controller, 2))
                return scope.launch(start = start, block = SessionSyncCoroutine(controller, sessionInput, force, null))
            }
        }
    }
}
