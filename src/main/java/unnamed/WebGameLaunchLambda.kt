/*
 * Refreshes a web game's configuration while holding a busy flag in the reporter's state. The
 * first step sets the flag. A Live22 config is then fetched again and sent as RefreshGame through
 * the reporter's events, and the flag is cleared on normal completion or any exception. label
 * marks the resume point: 0 at start, 1 after the fetch, 2 after the send. A Baishun config skips
 * the fetch, so the flag is set and cleared at once.
 */
package unnamed

import com.pk.feature.game.api.model.WebGameConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class WebGameLaunchLambda(
    val owner: GameDurationReporter,
    val config: WebGameConfig,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return WebGameLaunchLambda(owner, config, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope2, p2 as Continuation<*>) as WebGameLaunchLambda).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val reporter = owner
        val state = reporter.uiState
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = result
        try {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(value)
                // Retry loop: copy(true) sets the state's first constructor property, and the loop
                // repeats until no other writer changed the state between read and set.
                do {
                    val current = state.getValue()
                    val next = (state.getValue() as EnvelopeState).copy(true)
                } while (!state.compareAndSet(
                        current,
                        next
                    )
                )
                val cfg = config
                // Baishun games need no config refresh.
                if (cfg !is WebGameConfig.Baishun) {
                    // Any config that is neither Baishun nor Live22 is reported and ends the
                    // coroutine with null.
                    if (cfg !is WebGameConfig.Live22) {
                        ErrorReporter.reportUnexpected()
                        return null
                    }
                    val repository = reporter.gameRepository
                    val gameId = cfg.gameId
                    val roomId = cfg.roomId
                    this.label = 1
                    value = repository.fetchLive22Config(gameId, roomId, this)
                    // Returning the suspension marker skips the clearing below. The flag stays set
                    // until the resumed run finishes.
                    if (value === suspended) return suspended
                    val live = value as WebGameConfig.Live22
                    val events = reporter.events
                    this.label = 2
                    if (events.send(this, RefreshGame(live)) === suspended) {
                        return suspended
                    }
                }
            }

            // Resumed after the fetch: value is the new Live22 config, sent the same way as in
            // branch 0.
            1 -> {
                ResultKt.throwOnFailure(value)
                val live = value as WebGameConfig.Live22
                val events = reporter.events
                this.label = 2
                if (events.send(this, RefreshGame(live)) === suspended) {
                    return suspended
                }
            }

            // Resumed after the send: only the failure check remains before the flag is cleared.
            2 -> ResultKt.throwOnFailure(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        } catch (e: Throwable) {
            // A failed or cancelled fetch clears the busy flag before the exception propagates.
            do {
                val current = state.getValue()
                val next = (state.getValue() as EnvelopeState).copy(false)
            } while (!state.compareAndSet(current, next))
            // The original exception, including cancellation, is rethrown unchanged after the flag
            // is cleared.
            throw e
        }
        // Reached on every path that does not throw or return early.
        do {
            val current = state.getValue()
            val next = (state.getValue() as EnvelopeState).copy(false)
        } while (!state.compareAndSet(
                current,
                next
            )
        )
        return Unit
    }
}
