/*
 * Holds four coroutine bodies tied to a voice room activity, and the variant picks which one runs.
 * Variant 0 passes photo results to the room view model. Variants 1 and 2 poll the room UI state
 * until a condition holds. Variant 3 collects the room's event stream into a handler. Each body is
 * a state machine on label, where 0 means not started, 1 means resumed after its suspension point,
 * and any other value is an illegal state. Each invoke builds a fresh copy through create, which
 * always starts at label 0.
 */
package unnamed

import com.pk.feature.voice_room.VoiceRoomActivity
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class VoiceRoomSuspendLambda : SuspendLambdaBase, Function2<CoroutineScope2, CoroutineContinuation, Any?> {

    /**
     * Resume point: 0 before the first run and 1 after a suspension. Only invokeSuspend changes
     * it.
     */
    var label: Int = 0
    val variant: Int
    val activity: VoiceRoomActivity

    /**
     * The two constructors differ only in argument order. Both register a two-argument lambda with
     * the given continuation.
     */
    constructor(continuation: CoroutineContinuation?, activity: VoiceRoomActivity, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.activity = activity
    }

    constructor(activity: VoiceRoomActivity, continuation: CoroutineContinuation?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.activity = activity
    }

    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        // Each variant maps to a copy with the same variant. Which constructor is used makes no
        // difference to the resulting state.
        return when (variant) {
            0 -> VoiceRoomSuspendLambda(activity, continuation, 0)
            1 -> VoiceRoomSuspendLambda(continuation, activity, 1)
            2 -> VoiceRoomSuspendLambda(continuation, activity, 2)
            else -> VoiceRoomSuspendLambda(activity, continuation, 3)
        }
    }

    override fun invoke(scope: CoroutineScope2, continuation: CoroutineContinuation): Any? {
        // Running a fresh copy keeps this instance's label untouched, so every start begins at
        // label 0.
        return (create(scope, continuation) as VoiceRoomSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                // Resuming at label 1 means the photo observation has finished, so only the result
                // is checked before returning Unit.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)

                    val photoTaker = activity.photoTaker
                    // The method reference is bound to whichever room view model the activity
                    // holds at this moment.
                    val onImageResult = activity.roomViewModel::onImageResult
                    // The label is set before the call so that a later resume enters the label-1
                    // branch instead of starting over.
                    this.label = 1
                    if (photoTaker.observeResults(onImageResult, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                // Start and resume both run the same polling loop, so labels 0 and 1 are handled
                // alike.
                if (currentLabel != 0 && currentLabel != 1) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                while (true) {
                    val defaultValue = VoiceRoomActivity.defaultValue
                    // Returns true as soon as the gift toss is empty, and otherwise waits 500 ms
                    // and checks again. For example, if the flag turns true at 1.2 s, the checks
                    // happen at about 0, 500, 1000 and 1500 ms, and the loop returns at the 1500
                    // ms check.
                    if ((activity.roomViewModel.store.uiState.flow.value as RoomUiState).giftTossEmpty) {
                        return true
                    }

                    val durationDefaults = DurationSupport.companion
                    val duration = Decoder2.toDuration(500L, DurationUnit.MILLISECONDS)
                    this.label = 1
                    // After a suspended delay, the resume calls invokeSuspend again with label 1,
                    // and the loop starts over from the top.
                    if (Delays.delay(duration, this) === suspended) {
                        return suspended
                    }
                }
            }
            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0 && currentLabel != 1) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                while (true) {
                    val defaultValue = VoiceRoomActivity.defaultValue
                    // Same polling scheme as variant 1, but it waits until no fullscreen animation
                    // is playing and checks every 250 ms.
                    if ((activity.roomViewModel.store.uiState.flow.value as RoomUiState).playingFullscreenAnim == null) {
                        return true
                    }

                    val durationDefaults = DurationSupport.companion
                    val duration = Decoder2.toDuration(250L, DurationUnit.MILLISECONDS)
                    this.label = 1
                    if (Delays.delay(duration, this) === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = this.label
                // A resume at label 1 means the event collection has ended, so only the result is
                // checked.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                val defaultValue = VoiceRoomActivity.defaultValue

                // The room's event queue is wrapped first in a dispatcher and then in a collection
                // switch tied to the activity, and the switch is collected into the handler.
                val events: EventQueue = activity.roomViewModel.store.eventHub.events
                val sed: StateEventDispatcher1 = StateEventDispatcher1(14, Global1(events, null, 16))
                val collectionSwitch = CollectionSwitch(sed, activity, 28)
                val handler = VoiceRoomEventHandler2(activity, 16)
                this.label = 1
                // Collection can suspend for as long as events keep arriving. Unit is returned
                // here only if it completes without suspending.
                if (collectionSwitch.collect(handler, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
