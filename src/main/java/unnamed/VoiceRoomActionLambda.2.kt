/*
 * Click action for the voice room screen; mode selects one of ten numbered behaviours or a
 * fallback. Each branch casts state.value to the UI state type it needs (VoiceRoomAnimState,
 * VoiceRoomUiState or VoiceRoomGachaUiState), so a holder of another type makes that cast throw.
 * Most branches hand work to the room view model's controllers or launch coroutines rather than
 * doing it inline. Mode 0 shows a confirm dialog whose listener is another instance of this class
 * in mode 1.
 */
package unnamed

import com.pk.feature.game.GameEntryBottomSheetDialogFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.feature.voice_room.ui.voice_room_invitation.VoiceRoomInvitationBottomSheetDialog
import com.pk.playone.R
import kotlin.Pair
import kotlin.Unit

class VoiceRoomActionLambda(
    val mode: Int,
    val state: StateHolder,
    val activity: VoiceRoomActivity
) : Function0<Unit> {

    override operator fun invoke(
    ) {
        val defaultValue = VoiceRoomActivity.defaultValue
        when (mode) {
            0 -> {
                // The hint describes the opposite of the current setting: the disable text when
                // effects are on, the enable text when they are off.
                val i = (if ((state.value as VoiceRoomAnimState).specialEffectEnabled)
                    R.string.disable_voice_room_effect_hint
                else
                    R.string.enable_voice_room_effect_hint
                ).let {
                    val handler = activity
                    handler.getString(it)
                }
                // Confirming the dialog runs mode 1 with the same state and activity, which flips
                // the setting.
                val listener = VoiceRoomActionLambda(1, state, activity)
                Dialogs.showConfirm(
                    activity,
                    "",
                    i,
                    null,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    listener,
                    2028
                )
            }

            1 -> {
                val effectController = activity.roomViewModel.effectController
                val effectState = effectController.state
                // The new value is the negation of the controller's current flag; for example,
                // true becomes false.
                val wasEnabled = (effectState.value as VoiceRoomAnimState).specialEffectEnabled
                val enabled = !wasEnabled
                // Compare-and-set loop: it re-reads the state on each pass and retries if another
                // writer changed it in between. The preference is written again on every pass,
                // always with the same enabled value.
                do {
                    val stateValue = effectState.value
                    val animStateValue = effectState.value as VoiceRoomAnimState
                    PreferenceWriter.putBoolean(effectController.preferences, "voice.room_effect_switch", enabled)
                } while (!effectState.compareAndSet(stateValue, animStateValue.copy(specialEffectEnabled = enabled)))
                // Runs only when effects were on, that is, when this click switches them off.
                if (wasEnabled) {
                    val coroutineScope = effectController.effectScope
                    CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        null,
                        EffectScopeTask(
                            coroutineScope,
                            null,
                            1
                        ),
                        3
                    )
                }
                // Reads the passed holder's state, not effectController.state. If that flag is
                // true, the effect job is cancelled; otherwise a VoiceRoomSuspendLambda is
                // launched in the activity's lifecycle scope and replaces the job.
                val effectEnabled = (state.value as VoiceRoomAnimState).specialEffectEnabled
                val effectJob = activity.effectJob

                if (effectEnabled) {
                    effectJob.cancel()
                } else {
                    val lifecycleScope = LifecycleScopes.of(activity.a)
                    val effectTask = VoiceRoomSuspendLambda(
                        activity,
                        null,
                        3
                    )
                    val dispatcher = AppCoroutines.defaultDispatcher
                    effectJob.replace(lifecycleScope.launchTask(effectTask))
                }
            }

            2 -> {
                val fragmentManager = activity.m()
                // Opens the invitation sheet for the current room id.
                val roomId = (state.value as VoiceRoomUiState).roomId
                VoiceRoomInvitationBottomSheetDialog.show(fragmentManager, roomId)
            }

            3 -> {
                // Opens the room's web page, using the url that h5UrlProvider builds from the room
                // id.
                WebNavigator.open(
                    activity.webNavigator,
                    activity,
                    activity.h5UrlProvider.voiceRoomUrl((state.value as VoiceRoomUiState).roomId),
                    28
                )
            }

            4 -> {
                val viewModel = activity.roomViewModel
                val roomId = (state.value as VoiceRoomUiState).roomId
                val roomActions = viewModel.roomActions
                val eventLogger = roomActions.eventLogger
                val eventSink = eventLogger.eventSink
                // The click event is reported with the room and user ids only when there is an
                // account with a non-null userId. The room task below is launched in every case,
                // on the IO context.
                val account = (eventLogger.accountSource as AccountProvider).currentAccount()
                if (account != null) {
                    val userId = account.userId
                    if (userId != null) {
                        val params = MapFactory.of(Pair("room_id", roomId), Pair("user_id", userId))
                        EventReporter.reportWithParams(
                            "voice_ranking_redpacket_click",
                            params,
                            eventSink,
                            "voice_ranking_redpacket_click",
                            params
                        )
                    }
                }
                CoroutineLauncher.launch(
                    roomActions.coroutineScope(),
                    roomActions.ioContext(),
                    null,
                    RoomTaskLambda(
                        roomActions,
                        null,
                        0
                    ),
                    2
                )
            }

            5 -> {
                val roomState =
                    (state.value as VoiceRoomUiState)
                val currentPlacement =
                    roomState.placement

                // A NORMAL placement does nothing; any other placement calls updateMode(true) on
                // the view model.
                when (currentPlacement) {
                    BannerPlacement.NORMAL -> {

                    }

                    else -> {
                        activity.roomViewModel.updateMode(
                            true
                        )
                    }
                }
            }

            6 -> {
                // Reports the click, then builds the game entry sheet and shows it.
                ClickReporter.report("voice_game_click", activity.analytics.tracker, "voice_game_click")
                activity.gameNavigator
                val fragmentManager = activity.m()
                val roomId = (state.value as VoiceRoomUiState).roomId
                val fragment = GameEntryBottomSheetDialogFragment()
                // The first delegated property is passed as the KProperty that the roomIdArgument
                // delegate's setter expects.
                val property = GameEntryBottomSheetDialogFragment.delegatedProperties[0]
                fragment.roomIdArgument.setValue(fragment, property, roomId)
                DialogFragments.showSafely(fragment, fragmentManager, "GameEntryBottomSheetDialogFragment")
            }

            7 -> {
                val fragmentManager = activity.m()
                val roomId = (state.value as VoiceRoomUiState).roomId
                // Shows the gift panel for this room inside the overlayFragmentContainer view.
                VoiceRoomGiftPanelFragment.show(
                    fragmentManager,
                    R.id.overlayFragmentContainer,
                    roomId,
                    null
                )
            }

            8 -> {
                val viewModel =
                    activity.roomViewModel
                val roomId = (state.value as VoiceRoomUiState).roomId
                val roomName = (state.value as VoiceRoomUiState).roomName
                val roomCover = (state.value as VoiceRoomUiState).roomCover
                val roomActions = viewModel.roomActions
                val scope = roomActions.coroutineScope()
                // Launches RoomInfoTask with the room's id, name and cover, on the default
                // dispatcher in the room actions' scope.
                val task = RoomInfoTask(roomActions, roomId, roomName, roomCover, null, 6)
                AppCoroutines.launchOn(scope, AppCoroutines.defaultDispatcher, task)
            }

            9 -> {
                // Does nothing when gachaInfo is null. Otherwise it logs the click to both
                // trackers, clears any shown result and then shows the gacha.
                if ((state.value as VoiceRoomGachaUiState).gachaInfo == null) {
                } else {
                    val tracker =
                        activity.analytics.tracker
                    tracker.logEvent(PrimaryTrackerEvent("voice_Gashaponbattle_click"))
                    tracker.logEvent(SecondaryTrackerEvent("voice_Gashaponbattle_click"))
                    val gachaState =
                        (state.value as VoiceRoomGachaUiState)
                    if (gachaState.showingResult) {
                        val stateFlow =
                            activity.roomViewModel.gachaController.state
                        // Retries until the copy with result set to null is stored over an
                        // unchanged value, so a concurrent update is never overwritten.
                        while (true) {
                            val old = stateFlow.value
                            val updated = (stateFlow.value as VoiceRoomGachaUiState).copy(result = null)
                            if (stateFlow.compareAndSet(old, updated)) break
                        }
                    }
                    activity.roomViewModel.showGacha(
                        true
                    )
                }
            }

            else -> {
                // Any other mode, including 10 and above or a negative value, launches
                // VoiceRoomCreateGiftPk for this room in the gift PK controller's scope.
                val viewModel = activity.roomViewModel
                val roomId = (state.value as VoiceRoomUiState).roomId
                val giftPkController = viewModel.giftPkController
                val scope = giftPkController.coroutineScope()
                val task = VoiceRoomCreateGiftPk(13, null, giftPkController, roomId)
                AppCoroutines.launchOn(scope, AppCoroutines.defaultDispatcher, task)
            }
        }
    }
}
