/*
 * Wraps one of many deferred actions as a zero-argument function: the constructor stores a kind
 * and two untyped values, and each call to invoke casts those values to the types the chosen
 * branch expects, then runs that branch. Most branches take a view model or delegate from a
 * captured screen and hand a task object to SharedFunctions.launchTask with that owner's scope and
 * dispatcher, so invoke returns without waiting for the task. Other branches call a captured
 * function, update state, show UI or add a fragment. Most branches return Unit; kinds 22 and 24
 * return a new DeferredCall, and any kind outside 0 to 28 returns a Boolean.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchFragment
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import com.pk.playone.ui.home_voice_room_list_tab.VoiceRoomListCategory
import androidx.lifecycle.viewModelScope

/**
 * Deferred action picked by [kind]; each branch works on the two captured values.
 * The trailing int passed to the launch and add helpers is their default-argument mask.
 */
class CapturedAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * A kind paired with values of the wrong types throws ClassCastException at the cast inside
     * its branch, not at construction, because the values are stored untyped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Schedules ViewModelTask with the selected date on the view model's own scope and IO
        // dispatcher, not on anything owned by the fragment.
        0 -> {
            val fragment = first as UserInfoFragment
            val viewModel = fragment.viewModel
            val date = (second as DateSelected).date
            SharedFunctions.launchTask(
                viewModel.viewModelScope,
                viewModel.ioDispatcher,
                null,
                ViewModelTask(24, null, viewModel, date),
                2,
            )
            Unit
        }

        // Kinds 1, 2, 18 and 20 share this body: the captured function receives the second value,
        // and its result is dropped so that invoke yields Unit.
        1 -> {
            (first as Function1<Any?, Any?>).invoke(second)
            Unit
        }

        2 -> {
            (first as Function1<Any?, Any?>).invoke(second)
            Unit
        }

        3 -> {
            val controller = first as InputController
            // The text is read from the state holder when invoke runs, not when the action was
            // built, so an edit made after capture is what gets submitted.
            val text = (second as ValueState<InputUiState>).value.text
            controller.input.submit(text)
            Unit
        }

        4 -> {
            // The callback receives the current text, extra and id fields of the state, in that
            // order.
            val callback = first as TripleFunction
            val state = second as ValueState<InputUiState>
            callback.invoke(state.value.text, state.value.extra, state.value.id)
            Unit
        }

        // RankingTask receives the secondary id before the primary id, the reverse of the order
        // they are read here, so keep that argument order when changing either side.
        5 -> {
            val activity = first as VoiceRoomActivity
            val event = second as OpenRanking
            val viewModel = activity.viewModel
            val primaryId = event.primaryId
            val secondaryId = event.secondaryId
            val rankingType = event.rankingType
            val delegate = viewModel.rankingDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                RankingTask(delegate, secondaryId, primaryId, rankingType, null, 5),
                2,
            )
            Unit
        }

        // Kinds 6 to 11 differ only in the event class they cast to and the final integer passed
        // to TargetActionTask. Each launches on the target delegate's own scope and context.
        6 -> {
            val activity = first as VoiceRoomActivity
            val event = second as FollowClick
            val viewModel = activity.viewModel
            val position = event.position
            val target = event.target
            val delegate = viewModel.targetDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                TargetActionTask(delegate, position, target, null, 0),
                2,
            )
            Unit
        }

        7 -> {
            val activity = first as VoiceRoomActivity
            val event = second as SendMessageClick
            val viewModel = activity.viewModel
            val position = event.position
            val target = event.target
            val delegate = viewModel.targetDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                TargetActionTask(delegate, position, target, null, 1),
                2,
            )
            Unit
        }

        8 -> {
            val activity = first as VoiceRoomActivity
            val event = second as ResonanceClick
            val viewModel = activity.viewModel
            val position = event.position
            val target = event.target
            val delegate = viewModel.targetDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                TargetActionTask(delegate, position, target, null, 3),
                2,
            )
            Unit
        }

        9 -> {
            val activity = first as VoiceRoomActivity
            val event = second as GiftClick
            val viewModel = activity.viewModel
            val position = event.position
            val target = event.target
            val delegate = viewModel.targetDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                TargetActionTask(delegate, position, target, null, 4),
                2,
            )
            Unit
        }

        10 -> {
            val activity = first as VoiceRoomActivity
            val event = second as BackgroundEffectClick
            val viewModel = activity.viewModel
            val position = event.position
            val target = event.target
            val delegate = viewModel.targetDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                TargetActionTask(delegate, position, target, null, 5),
                2,
            )
            Unit
        }

        11 -> {
            val activity = first as VoiceRoomActivity
            val event = second as BackgroundMusicClick
            val viewModel = activity.viewModel
            val position = event.position
            val target = event.target
            val delegate = viewModel.targetDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                TargetActionTask(delegate, position, target, null, 6),
                2,
            )
            Unit
        }

        // Unlike the branches around it, this one launches no task. It passes the item straight to
        // the view model's handler.
        12 -> {
            val activity = first as VoiceRoomActivity
            val event = second as ItemSelected
            activity.viewModel.onItemSelected(event.item)
            Unit
        }

        13 -> {
            val activity = first as VoiceRoomActivity
            val event = second as BombClick
            val viewModel = activity.viewModel
            val entry = event.entry
            // Position and target come from the entry's accessor methods, not from fields on the
            // event itself.
            val position = entry.position()
            val target = entry.target()
            val delegate = viewModel.targetDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                TargetActionTask(delegate, position, target, null, 2),
                2,
            )
            Unit
        }

        14 -> {
            val activity = first as VoiceRoomActivity
            val nobleInfo = second as NobleInfo
            // Reading the lateinit navigator fails fast when it was never injected.
            activity.nobleNavigator
            // The overlay is shown in overlayFragmentContainer of the host the activity returns,
            // using the noble level. The view model is told only after showOverlay returns.
            val host = activity.overlayHost()
            val level = nobleInfo.level
            OverlayNavigation.showOverlay(host, com.pk.playone.R.id.overlayFragmentContainer, level)
            activity.viewModel.onOverlayShown()
            Unit
        }

        15 -> {
            val activity = first as VoiceRoomActivity
            val uiState = second as ValueState<VoiceRoomUiState>
            // The mute flag is read when invoke runs. A muted user only sees a toast, and no pick
            // request is posted.
            if (uiState.value.isMuted) {
                ToastHelper.show(activity, com.pk.playone.R.string.under_muted)
                Unit
            } else {
                val viewModel = activity.viewModel
                // A cover pick request is posted through the message delegate instead of being
                // launched as a task.
                val request = PickRequest(PickTarget.Cover)
                viewModel.messageDelegate.post(request)
                Unit
            }
        }

        16 -> {
            val activity = first as VoiceRoomActivity
            // The selected file is sent by a SendFileTask on the message delegate's scope and
            // context.
            val event = second as FileSelected
            val viewModel = activity.viewModel
            val file = event.file
            val delegate = viewModel.messageDelegate
            SharedFunctions.launchTask(
                delegate.workScope(),
                delegate.workContext(),
                null,
                SendFileTask(delegate, file, null, 0),
                2,
            )
            Unit
        }

        17 -> {
            // Here the captured order is reversed: the first value is the panel action and the
            // second is the activity.
            val action = first as PanelAction
            val activity = second as VoiceRoomActivity
            // PanelLoad launches a PanelTask, PanelEdit opens an input dialog, and PanelDismiss
            // does nothing.
            when (action) {
                is PanelLoad -> {
                    val delegate = activity.viewModel.panelDelegate
                    SharedFunctions.launchTask(
                        delegate.workScope(),
                        delegate.workContext(),
                        null,
                        PanelTask(delegate, null, 14),
                        2,
                    )
                }

                is PanelEdit -> {
                    val delegate = activity.viewModel.panelDelegate
                    // The current text is read from the source behind the read-only text flow. The
                    // casts throw if the flow is of another type or holds something other than a
                    // String.
                    val value = (delegate.textInput().textFlow as ReadOnlyStateView<*>).source.value as String
                    val state = delegate.uiState
                    // Retries compareAndSet until the dialog field holds an InputDialog prefilled
                    // with that text, with every other state field kept as copied.
                    while (!state.compareAndSet(state.value, state.value.copy(dialog = InputDialog(value)))) {
                    }
                }

                is PanelDismiss -> Unit
            }
            Unit
        }

        18 -> {
            (first as Function1<Any?, Any?>).invoke(second)
            Unit
        }

        19 -> {
            // Schedules room creation for the chosen category id on the create fragment's view
            // model scope and IO dispatcher.
            val fragment = first as VoiceRoomCreateFragment
            val viewModel = fragment.viewModel
            val categoryId = (second as CategorySelected).categoryId
            SharedFunctions.launchTask(
                viewModel.viewModelScope,
                viewModel.ioDispatcher,
                null,
                RoomCreateTask(viewModel, categoryId, null, 8),
                2,
            )
            Unit
        }

        20 -> {
            (first as Function1<Any?, Any?>).invoke(second)
            Unit
        }

        21 -> {
            // Launches GiftTask for the selected gift id on the gift panel view model's scope and
            // IO dispatcher.
            val fragment = first as VoiceRoomGiftPanelFragment
            val viewModel = fragment.giftPanelViewModel
            val giftId = (second as GiftSelected).giftId
            SharedFunctions.launchTask(
                viewModel.viewModelScope,
                viewModel.ioDispatcher,
                null,
                GiftTask(viewModel, true, giftId, null, 10),
                2,
            )
            Unit
        }

        22 -> {
            val controller = first as ItemController
            val value = second as String
            // Nothing runs in this branch: invoke returns a new DeferredCall built from 7, the
            // controller and the value, and the caller gets that object instead of Unit.
            DeferredCall(7, controller, value)
        }

        23 -> {
            // A null dismissible is skipped, but the sheet is hidden in every case.
            val dismissible = first as Dismissible?
            val controller = second as SheetController
            dismissible?.dismiss()
            controller.sheet.hide()
            Unit
        }

        24 -> {
            val category = first as VoiceRoomListCategory
            val tab = second as RoomListTab
            // Like kind 22, this branch returns an object built from the category and the tab's
            // source instead of performing an action.
            DeferredCall(category, tab.source)
        }

        // The captured two-argument function receives the clicked target together with the fixed
        // value RankingType.HourlyRanking.
        25 -> {
            (first as Function2<Any?, Any?, Any?>).invoke((second as RankingClick).target, RankingType.HourlyRanking)
            Unit
        }

        26 -> {
            val fragment = first as VoiceRoomManagerSearchFragment
            val viewModel = second as ManagerSearchViewModel
            // The keyboard is hidden before the query check, so it closes even when the query is
            // empty.
            KeyboardUtils.hide(fragment)
            val state = viewModel.uiState
            // An empty query field leaves the state untouched. Otherwise the field's current text
            // is copied into query; for example, a field holding "ab" sets query to "ab".
            if (state.value.queryField.snapshot().text.length != 0) {
                // Each attempt reads the state again and retries until compareAndSet succeeds.
                do {
                    val expected = state.value
                    val current = state.value
                } while (!state.compareAndSet(
                        expected,
                        current.copy(query = current.queryField.snapshot().text.toString()),
                    )
                )
            }
            Unit
        }

        27 -> {
            val fragment = first as VoiceRoomManagerSetupFragment
            val keyword = second as String
            val activity = fragment.H()
            val containerId = fragment.o0().getInt("KEY_CONTAINER_ID")
            // The keyword is set on the new search fragment before the fragment is added under
            // containerId, tagged with its class name.
            val searchFragment = VoiceRoomManagerSearchFragment()
            searchFragment.searchKeyword = keyword
            SharedFunctions.addFragment(activity, searchFragment, containerId, "VoiceRoomManagerSearchFragment", 8)
            Unit
        }

        28 -> {
            val selection = first as SnapshotStateSet<*>
            val closer = second as PanelCloser
            // The selection is cleared before the closer runs, so the set is already empty when
            // close is called.
            selection.clear()
            closer.close()
            Unit
        }

        else -> {
            // Covers every other kind. It yields true only when the list's first element is a
            // MemberEntry whose member id equals the string. An empty list, a first element of
            // another type, or a null member gives false.
            val list = first as List<*>
            val value = second as String
            val entry = list.firstOrNull() as? MemberEntry
            entry?.member()?.id == value
        }
    }
}
