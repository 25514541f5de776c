/*
 * Runs one of many small UI callbacks, chosen by an integer id and applied to the receiver
 * captured when the reference was built. invoke casts receiver to the type its branch expects, so
 * the id and the receiver's type must match or the cast throws ClassCastException. Each branch
 * does one of four things: calls a single method on the receiver, launches a coroutine in the
 * receiver's view-model scope, posts an event, or rewrites a state flow in a compareAndSet retry
 * loop.
 */
package unnamed

import android.content.SharedPreferences
import com.pk.feature.decoration.preview.OneTimeAnimatedResourcePreviewDialog
import com.pk.feature.order.order_center.OrderCenterActivity
import com.pk.feature.voice_room.ui.pk.PkStartBottomSheetDialog
import java.time.LocalDateTime

/**
 * Bound function reference shared by several screens; [actionId] selects which callback runs on [invoke].
 */
class DeferredActionLambda(arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, sig: String, flags: Int, val actionId: Int) : FunctionReferenceBase(arity, flags, owner, receiver, name, sig), Function0<Any?> {

    /**
     * The result depends only on actionId and the captured receiver, and every path returns Unit,
     * which satisfies Function0<Any?>. Several ids lead to identical work: 3 and 4, 15 and 16, 18
     * and 22, and 19 to 21.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val target = receiver as ReorderState
                // Ids 0, 1 and 2 run the same launch. They differ only in the integer passed to
                // SwitchUpdateCoroutine: 0, 6 and 1. Each uses the state's listener as the
                // coroutine context.
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), target.listener, null, SwitchUpdateCoroutine(target, null, 0), 2)
                return Unit
            }
            1 -> {
                val target = receiver as ReorderState
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), target.listener, null, SwitchUpdateCoroutine(target, null, 6), 2)
                return Unit
            }
            2 -> {
                val target = receiver as ReorderState
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), target.listener, null, SwitchUpdateCoroutine(target, null, 1), 2)
                return Unit
            }
            3 -> {
                (receiver as OneTimeAnimatedResourcePreviewDialog).closePreview()
                return Unit
            }
            4 -> {
                (receiver as OneTimeAnimatedResourcePreviewDialog).closePreview()
                return Unit
            }
            5 -> {
                // Id 5 calls handleIntentExtras on the activity, while id 6 finishes it.
                val target = receiver as OrderCenterActivity
                val v = OrderCenterActivity.pageIndex
                target.handleIntentExtras()
                return Unit
            }
            6 -> {
                (receiver as OrderCenterActivity).finish()
                return Unit
            }
            7 -> {
                val target = receiver as ShippingState
                // Launches OrderLoadContinuation with code 1, using the shipping state's
                // launchContext as the coroutine context.
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), target.launchContext, null, OrderLoadContinuation(target, null, 1), 2)
                return Unit
            }
            8 -> {
                val target = receiver as UserSkillViewModel
                val myStateFlow = target.state
                val state = myStateFlow.value as PromoteUiState
                // When the state is restricted and its config fixes the quantity, the state is
                // left unchanged and only UiEventKind is posted to events.
                if (state.restricted && state.config.fixedQuantity) {
                    target.events.post(UiEventKind)
                } else {
                    // Quantity is based on the current state and capped at 999
                    while (true) {
                        val c = myStateFlow.value
                        val expect = c as PromoteUiState
                        // The new quantity comes from the value re-read on each retry, so a
                        // concurrent change to quantity is incremented rather than overwritten.
                        var newTarget = expect.quantity
                        // Example: a quantity of 5 becomes 6, while 999 becomes 1000 and is
                        // clamped back to 999. In that case the state written keeps the same
                        // quantity.
                        newTarget++
                        if (newTarget > 999) newTarget = 999
                        
                        val transform = fun(copy: PromoteUiState): PromoteUiState {
                            return PromoteUiState.copyWithDefaults(copy, false, false, null, null, null, newTarget, null, null, 0, null, 7615)
                        }
                        
                        // compareAndSet succeeds only if the flow still holds c. On failure the
                        // loop re-reads and recomputes, with no limit on retries.
                        if (myStateFlow.compareAndSet(c, transform(expect))) {
                            break
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val target = receiver as UserSkillViewModel
                val myStateFlow = target.state
                val state = myStateFlow.value as PromoteUiState
                // Uses the same gate as id 8: a restricted state with a fixed-quantity config
                // posts UiEventKind and leaves the quantity alone.
                if (state.restricted && (myStateFlow.value as PromoteUiState).config.fixedQuantity) {
                    target.events.post(UiEventKind)
                } else {
                    // Quantity is based on the current state and kept at least 1
                    while (true) {
                        val c = myStateFlow.value
                        val expect = c as PromoteUiState
                        // As with incrementing, a retry uses the quantity re-read on that
                        // attempt, so two racing decrements drop the value by two.
                        var newTarget = expect.quantity
                        // Example: a quantity of 3 becomes 2, while 1 becomes 0 and is raised back
                        // to 1. This path therefore never stores a quantity below 1.
                        newTarget--
                        if (newTarget < 1) newTarget = 1
                        
                        val transform = fun(copy: PromoteUiState): PromoteUiState {
                            // Apart from newTarget, the arguments are identical to those in the
                            // increment branch.
                            return PromoteUiState.copyWithDefaults(copy, false, false, null, null, null, newTarget, null, null, 0, null, 7615)
                        }
                        
                        if (myStateFlow.compareAndSet(c, transform(expect))) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Ids 10 and 25 both call trigger on sessionWorker, on two different view-model types.
            10 -> {
                (receiver as SkillSessionViewModel).sessionWorker.trigger()
                return Unit
            }
            12 -> {
                val target = receiver as SkillSessionViewModel
                val sendChannel = target.eventChannel
                val myStateFlow = target.uiState
                // There are three outcomes. A state that is not signed in posts NoPaymentEvent. A
                // signed-in state with a null user posts ShowPaymentEvent. Only a signed-in state
                // with a user launches MultiStateSuspendLambda with code 14, carrying that user.
                if ((myStateFlow.value as OrderSkillUiState).authState != SignedInState) {
                    sendChannel.post(NoPaymentEvent)
                } else {
                    val user = (myStateFlow.value as OrderSkillUiState).user
                    if (user == null) {
                        sendChannel.post(ShowPaymentEvent)
                    } else {
                        ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), target.onStart, null, MultiStateSuspendLambda(14, null, target, user), 2)
                    }
                }
                return Unit
            }
            14 -> {
                val target = receiver as GroupPresenter
                // A new CoroutineErrorHandler5 bound to the presenter is created on every call and
                // serves as the coroutine context for the launch with code 15.
                val errorHandler = CoroutineErrorHandler5(target)
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), errorHandler, null, DispatchingSuspendLambda(target, null, 15), 2)
                return Unit
            }
            // Ids 15 and 16 publish the same reset seat state: a false flag with status NONE.
            15 -> {
                (receiver as MicSeatViewModel).seatState.publish(MicSeatState(false, MicSeatStatus.NONE))
                return Unit
            }
            16 -> {
                (receiver as MicSeatViewModel).seatState.publish(MicSeatState(false, MicSeatStatus.NONE))
                return Unit
            }
            17 -> {
                val target = receiver as WheelGameViewModel
                val myStateFlow = target.gameStateStream.flow
                // Compares the content of the edited and original snapshots. If they differ,
                // gameState is rewritten in a retry loop. If they match, a
                // DispatchingSuspendLambda with code 17 is launched instead.
                if ((myStateFlow.value as PkScoreState).edited.snapshot().content != (myStateFlow.value as PkScoreState).original.snapshot().content) {
                    val myStateFlow2 = target.gameState
                    while (true) {
                        val c = myStateFlow2.value
                        val expect = myStateFlow2.value as PkScoreState
                        // Builds the replacement from the value read in this attempt. The loop
                        // repeats until compareAndSet finds the flow still holding c.
                        val newValue = PkScoreState.copyWithDefaults(expect, false, true, 7)
                        if (myStateFlow2.compareAndSet(c, newValue)) {
                            break
                        }
                    }
                } else {
                    val errorHandler = CoroutineErrorHandler5(target)
                    ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), errorHandler, null, DispatchingSuspendLambda(target, null, 17), 2)
                }
                return Unit
            }
            18 -> {
                val target = receiver as VoiceRoomViewModel2
                // Ids 18 and 22 are identical: StateSyncJob with code 3, launched under a
                // GiftPanelCallback bound to the view model with code 1. A new callback is created
                // for each call.
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), GiftPanelCallback(target, 1), null, StateSyncJob(target, null, 3), 2)
                return Unit
            }
            // Ids 19, 20 and 21 only call refresh.
            19 -> {
                (receiver as VoiceRoomViewModel2).refresh()
                return Unit
            }
            20 -> {
                (receiver as VoiceRoomViewModel2).refresh()
                return Unit
            }
            21 -> {
                (receiver as VoiceRoomViewModel2).refresh()
                return Unit
            }
            22 -> {
                val target = receiver as VoiceRoomViewModel2
                ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), GiftPanelCallback(target, 1), null, StateSyncJob(target, null, 3), 2)
                return Unit
            }
            23 -> {
                (receiver as PkStartBottomSheetDialog).startPk()
                return Unit
            }
            24 -> {
                // Play/pause toggle: prepare when idle, rewind when ended, then play
                val controller = (receiver as VisibilityController).host
                // shouldPlay chooses between starting and pausing playback. Every controller
                // action is guarded by isCommandAvailable, so an unavailable command is silently
                // skipped rather than failing.
                if (MediaStateChecker.shouldPlay(controller)) {
                    val playbackState = controller.playbackState()
                    if (playbackState == 1) {
                        if ((controller as ExoPlaybackController).isCommandAvailable(2)) {
                            controller.prepare()
                        }
                    } else if (playbackState == 4) {
                        if ((controller as ExoPlaybackController).isCommandAvailable(4)) {
                            // The seek keeps the current item index, so the rewind stays on the
                            // same item. The play call below still runs afterwards.
                            controller.seekTo(-9223372036854775807L, (controller as ExoPlaybackController).currentItemIndex(), 4)
                        }
                    }
                    // This runs after either state branch, so playback is requested whatever the
                    // playback state is, provided the command is available.
                    if ((controller as ExoPlaybackController).isCommandAvailable(1)) {
                        controller.setPlayWhenReady(true)
                    }
                } else {
                    if ((controller as ExoPlaybackController).isCommandAvailable(1)) {
                        controller.setPlayWhenReady(false)
                    }
                }
                return Unit
            }
            25 -> {
                (receiver as ChargeDialogViewModel).sessionWorker.trigger()
                return Unit
            }
            26 -> {
                val target = receiver as ChargeDialogViewModel
                val sendChannel = target.eventChannel
                val myStateFlow = target.uiState
                // Mirrors id 12 for the charge dialog. A state that is not signed in posts
                // ShowBalanceEvent. A signed-in state without a user posts ShowRechargeEvent.
                // Otherwise ChargeDialogLoader is launched with code 10 under launchContext.
                if ((myStateFlow.value as PlayerProfileViewState).authState != SignedInState) {
                    sendChannel.post(ShowBalanceEvent)
                } else {
                    val user = (myStateFlow.value as PlayerProfileViewState).user
                    if (user == null) {
                        sendChannel.post(ShowRechargeEvent)
                    } else {
                        ComposeUtils4.launchScopeDefault(ViewModelCoroutineScopes.getViewModelCoroutineScope(target), target.launchContext, null, ChargeDialogLoader(target, null, 10), 2)
                    }
                }
                return Unit
            }
            27 -> {
                val target = receiver as ChargeDialogViewModel
                AppLogger.debug("onChargePromoteViewCloseClick")
                // The preferences object is cast to SharedPreferences, and the cast throws if
                // messageSource holds another type.
                val editor = target.messageSource.preferences as SharedPreferences
                // Stores the close time before the state is updated. The value is
                // LocalDateTime.toString() of the device clock, which carries no zone, so whatever
                // reads it must parse it as a local date-time.
                PreferenceUtils2.putString(editor, "app.last_charge_promote_close_time", LocalDateTime.now().toString())
                val myStateFlow = target.uiState
                while (true) {
                    val c = myStateFlow.value
                    val expect = c as PlayerProfileViewState
                    // On each attempt the same fixed arguments are applied to whichever state is
                    // current, so a concurrent change to other fields survives the retry.
                    val newValue = PlayerProfileViewState.copyWithDefaults(expect, false, false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, false, null, 4186111)
                    if (myStateFlow.compareAndSet(c, newValue)) {
                        break
                    }
                }
                return Unit
            }
            // Id 28 reloads the charge dialog view model. Any id without its own branch, such as
            // 11, 13 or any value above 28, falls to the else branch. That branch requires a
            // PlayerReleaser receiver and calls release on it.
            28 -> {
                (receiver as ChargeDialogViewModel).reload()
                return Unit
            }
            else -> {
                (receiver as PlayerReleaser).release()
                return Unit
            }
        }
    }
}
