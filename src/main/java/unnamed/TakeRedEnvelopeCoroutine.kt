/*
 * Drives two red-envelope flows for VoiceRoomRedEnvelopeViewModel as resumable suspend state
 * machines, chosen by variant and resumed by label. Variant 0 handles a tap. Without a bound phone
 * it emits a failure event; otherwise it adds to the running game's click count and calls the
 * remote data source, marking the UI state failed if that call throws or resumes with a failure.
 * Variant 1 handles a GameStateEvent by resetting the game to a fresh playing state and then
 * emitting a success event. Every UI state change goes through a compareAndSet loop on the owner's
 * state flow.
 */
package unnamed

import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class TakeRedEnvelopeCoroutine(
    val owner: VoiceRoomRedEnvelopeViewModel,
    c: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * Holds the first argument given to create. Variant 1 reads it as the GameStateEvent, and it
     * is set to null before each suspension.
     */
    var result: Any? = null

    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> {
                val coroutine = TakeRedEnvelopeCoroutine(owner, p2 as Continuation<Any?>, 0)
                coroutine.result = p1
                coroutine
            }
            else -> {
                val coroutine = TakeRedEnvelopeCoroutine(owner, p2 as Continuation<Any?>, 1)
                coroutine.result = p1
                coroutine
            }
        }
    }

    /**
     * Variant 0 expects a coroutine scope as its first argument and variant 1 a GameStateEvent.
     * Either way a new instance is created and started with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = p1 as CoroutineScope2
                val continuation = p2 as Continuation<*>
                create(scope, continuation) as TakeRedEnvelopeCoroutine
            }
            else -> {
                val event = p1 as GameStateEvent
                val continuation = p2 as Continuation<*>
                (create(event, continuation) as TakeRedEnvelopeCoroutine)
            }
        }.invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val variant = variant
        val owner = owner
        when (variant) {
            0 -> {
                val flow = owner.stateFlow
                var failure: Throwable? = null
                when (this.label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(value)
                        // The phone check comes first. An unbound phone emits the failure event
                        // and ends, with label 1 as the only resume point, so no click is counted
                        // and no request is sent.
                        if (!(flow.value as VoiceRoomHourlyRankingUiState).isPhoneBound) {
                            val tracker = owner.eventTracker
                            this.result = null
                            this.label = 1
                            if (tracker.emitSuspend(this, TakeRedEnvelopeEventFailed) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // A game that isn't GamePlaying ends the tap without any state change or
                        // event.
                        val game = (flow.value as VoiceRoomHourlyRankingUiState).game as? GamePlaying
                            ?: return Unit
                        // The new count comes from the game read on each attempt, so a retry adds
                        // one to the latest count and keeps concurrent changes to the game.
                        do {
                            val oldValue = flow.value
                            val state = oldValue as VoiceRoomHourlyRankingUiState
                            // The game is checked again on every attempt; if it stopped being
                            // GamePlaying meanwhile, the method returns without counting the
                            // click.
                            val current = state.game as? GamePlaying ?: return Unit
                            val updated = state.copy(game = current.copy(clickCount = current.clickCount + 1))
                        } while (!flow.compareAndSet(oldValue, updated))
                        // Failures thrown while starting requestMicrophone are caught here, and
                        // failures delivered on resumption are caught in branch 2, so both reach
                        // the same logging and flag update.
                        try {
                            val dataSource = owner.repository.remoteDataSource
                            this.result = null
                            this.label = 2
                            if (dataSource.requestMicrophone(this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (throwable: Throwable) {
                            failure = throwable
                        }
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(value)
                        return Unit
                    }
                    2 -> {
                        try {
                            ResultHelpers.throwOnFailure(value)
                        } catch (throwable: Throwable) {
                            failure = throwable
                        }
                    }
                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On a failure the error is logged and takeRedEnvelopeFailed is set to true,
                // retrying compareAndSet until the flag is stored.
                if (failure != null) {
                    AppLogger.error(failure, "takeVoiceRoomRedEnvelope failed")
                    while (!flow.compareAndSet(
                            flow.value,
                            (flow.value as VoiceRoomHourlyRankingUiState).copy(takeRedEnvelopeFailed = true)
                        )
                    ) {
                    }
                }
                return Unit
            }
            else -> {
                // The event is read from result before the branch. Only label 0 uses it, so
                // clearing result before the suspension doesn't affect the resumed path.
                val event = this.result as GameStateEvent?
                when (this.label) {
                    0-> {
                        ResultHelpers.throwOnFailure(value)
                        val flow = owner.stateFlow
                        do {
                            val oldValue = flow.value
                            val state = flow.value as VoiceRoomHourlyRankingUiState
                            // event must be non-null here. create fills it from invoke's first
                            // argument.
                            val duration = event!!.duration
                            // The new game starts with a zero count, the event's duration, and the
                            // clock time plus 30 seconds; if it is now 10:15:00, the stored time
                            // is 10:15:30.
                            val updatedTime = LocalDateTime.now().plusSeconds(30L)
                            val updated = state.copy(game = GamePlaying(0, duration, updatedTime))
                        } while (!flow.compareAndSet(oldValue, updated))
                        // The success event is emitted only after the state has been replaced.
                        val tracker = owner.eventTracker
                        this.result = null
                        this.label = 1
                        if (tracker.emitSuspend(this, TakeRedEnvelopeEventSuccess) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1-> {
                        ResultHelpers.throwOnFailure(value)
                    }
                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
