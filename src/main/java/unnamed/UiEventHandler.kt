/*
 * Sends a one-argument callback to a private handler chosen by kind, and each handler casts the
 * stored receiver to one specific presenter, view model or fragment. invoke casts the argument to
 * that branch's type, so a wrong receiver or argument type throws ClassCastException. Most
 * handlers change a StateFlow through update and copy or send an event with trySend. Others log
 * analytics, open dialogs, pass on images or chat files, or turn key events into text edits. Kinds
 * 11 to 13 and all other unlisted values fall through to invoke29.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.KeyEvent
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.R
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.CommitTextCommand

class UiEventHandler(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceBase(arity, flags, ownerClass, receiver, name, signature), Function1<Any?, Any?> {
    /**
     * Most branches return Unit. invoke2 returns null for an unexpected step, and invoke26 returns
     * its Boolean handled flag.
     */
    override fun invoke(obj: Any?): Any? = when (kind) {
        0 -> invoke0((obj as Number).toInt())
        1 -> invoke1(obj as String)
        2 -> invoke2(obj as SignUpStep)
        3 -> invoke3(obj as String)
        4 -> invoke4(obj as String)
        5 -> invoke5(obj as String)
        6 -> invoke6(obj as String)
        7 -> invoke7(obj as FeedData)
        8 -> invoke8(obj as String)
        9 -> invoke9(obj as RedEnvelopeTarget)
        10 -> invoke10(obj as VoiceRoom)
        14 -> invoke14(obj as ImageResult)
        15 -> invoke15(obj as ImageResult)
        16 -> invoke16(obj as ImageResult)
        17 -> invoke17(obj as String)
        18 -> invoke18(obj as String)
        19 -> invoke19(obj as List<ChatFile>)
        20 -> invoke20(obj as List<ChatFile>)
        21 -> invoke21(obj as String)
        22 -> invoke22(obj as SpinWheelGameRecord)
        23 -> invoke23(obj as GiftItem)
        24 -> invoke24(obj as PackedOffset)
        25 -> invoke25(obj as (Any?) -> Unit)
        26 -> invoke26(obj as KeyEventWrapper)
        27 -> invoke27(obj as Gender)
        28 -> invoke28(obj as String)
        else -> invoke29(obj as String)
    }

    /**
     * The cell is selected only when the slot exists and canShow is true. A hidden slot sends
     * VoiceRoomSlotEvent instead. Example: with two slots and index 3, getOrNull returns null and
     * nothing happens.
     */
    private fun invoke0(index: Int) {
        val presenter = receiver as CoursePickerViewModel
        val view = presenter.stateFlow.value
        val slot = view.exposureInfo.info.getOrNull(index)
        if (slot != null) {
            if (slot.canShow) {
                presenter.stateFlow.update { it.copy(selectedCell = index) }
            } else {
                presenter.eventChannel.trySend(VoiceRoomSlotEvent)
            }
        }
    }

    private fun invoke1(text: String) {
        val handler = receiver as DispatchOrderPublishViewModel
        // Builds a new DispatchState from ui.data with words set to text. Only data is passed to
        // the constructor.
        handler.uiModel.update { ui ->
            DispatchState(ui.data.copy(words = text))
        }
    }

    /**
     * Logs the step and records a click for Chat or PlayGame, then sends ResultccInvitationMsg.
     * Any other step calls Unreachable.fail and returns null without sending the event.
     */
    private fun invoke2(step: SignUpStep): Any? {
        val viewModel = receiver as ChannelViewModel
        val flow = viewModel.source
        AppLogger.debug("onNextStepClick type: $step")
        when (step) {
            SignUpStep.Chat -> {
                Analytics.trackClick("sign_up_chat_click", flow.eventContext, "sign_up_chat_click")
            }
            SignUpStep.PlayGame -> {
                Analytics.trackClick("sign_up_play_click", flow.eventContext, "sign_up_play_click")
            }
            else -> {
                Unreachable.fail()
                return null
            }
        }
        // Only the Chat and PlayGame branches get here.
        viewModel.events.trySend(ResultccInvitationMsg)
        return Unit
    }

    private fun invoke3(text: String) {
        val handler = receiver as OrderCenterViewModel
        // Only EmptyBossOrder content is edited. For any other content type the state is left as
        // it is.
        val model = (handler.uiState.value.content as? EmptyBossOrder)
        if (model != null) {
            handler.setContent(
                EmptyBossOrder(
                    model.uiModel
                        .copy(words = text),
                ),
            )
        }
    }

    /**
     * The click is tracked before navigation to the profile with this id is sent.
     */
    private fun invoke4(id: String) {
        val presenter = receiver as SignUpViewModel
        Analytics.trackClick("sign_up_user_click", presenter.source.eventContext, "sign_up_user_click")
        presenter.events.trySend(NavToPlayerProfile(id))
    }

    private fun invoke5(text: String) {
        (receiver as SignUpViewModel).activityEventFlow.submitText(text)
    }

    private fun invoke6(message: String) {
        (receiver as FeedPresenter).actions.onMessage(message)
    }

    private fun invoke7(feed: FeedData) {
        (receiver as FeedPresenter).actions.onFeed(feed)
    }

    private fun invoke8(feedId: String) {
        (receiver as FeedPresenter).actions.onFeedId(feedId)
    }

    private fun invoke9(target: RedEnvelopeTarget) {
        val handler = receiver as RedEnvelopeSettingViewModel
        handler.uiState.update {
            (it as RedEnvelopeSettingUiState).copy(selectTarget = target)
        }
    }

    private fun invoke10(room: VoiceRoom) {
        val handler = receiver as VoiceRoomViewModel
        // The current selection is compared by roomId only. A different VoiceRoom object with the
        // same roomId still clears the selection.
        val roomId = room.roomId
        AppLogger.debug("setSelectedVoiceRoom:$roomId")
        handler.uiState.update { state ->
            // Selecting the already selected room clears the selection
            if (state.selectedRoom?.roomId == roomId) {
                state.copy(selectedRoom = null)
            } else {
                state.copy(selectedRoom = room)
            }
        }
    }

    /**
     * Kinds 14, 15 and 16 all pass the image to the same onImagePicked.
     */
    private fun invoke14(image: ImageResult) {
        (receiver as ImagePicker).onImagePicked(image)
    }

    private fun invoke15(image: ImageResult) {
        (receiver as ImagePicker).onImagePicked(image)
    }

    private fun invoke16(image: ImageResult) {
        (receiver as ImagePicker).onImagePicked(image)
    }

    private fun invoke17(text: String) {
        (receiver as SharePresenter).input.submit(text)
    }

    private fun invoke18(text: String) {
        (receiver as ChatPresenter).sendText(text)
    }

    /**
     * Kinds 19 and 20 both send the files through sendFiles.
     */
    private fun invoke19(files: List<ChatFile>) {
        (receiver as ChatPresenter).sendFiles(files)
    }

    private fun invoke20(files: List<ChatFile>) {
        (receiver as ChatPresenter).sendFiles(files)
    }

    private fun invoke21(message: String) {
        (receiver as FlowPresenterHolder).post(message)
    }

    private fun invoke22(record: SpinWheelGameRecord) {
        val viewModel = receiver as SpinWheelGameViewModel
        val spinGiftRecord = record
        // One update stores the record and opens the gift dialog together. The current state must
        // be a SpinWheelGameRecordUiState, or the cast throws.
        viewModel.mutableUiState.update {
            (it as SpinWheelGameRecordUiState).copy(spinWheelSpinGiftDialogShow = true, spinGiftRecord = spinGiftRecord)
        }
    }

    private fun invoke23(message: GiftItem) {
        val viewModel = receiver as SkillPresenter
        // The current state must be a SpinWheelUiState, or the cast throws.
        viewModel.uiState.update {
            (it as SpinWheelUiState).copy(currentSelection = message)
        }
    }

    private fun invoke24(offset: PackedOffset) {
        val locator = receiver as PlayerLocator
        // If readLocal returns null there is no target, and nothing is launched.
        val target = locator.readLocal(LocateTargetLocal)
        if (target != null) {
            // The callback passes the same offset back to onLocated. locate runs in the locator's
            // own coroutine scope.
            val onLocated = { locator.onLocated(offset) }
            locator.coroutineScope.launch {
                locator.locate(offset, target, onLocated)
            }
        }
    }

    /**
     * Adds the listener to the holder's listeners and removes none.
     */
    private fun invoke25(listener: (Any?) -> Unit) {
        (receiver as ValueCallbackHolder).listeners.add(listener)
    }

    /**
     * Returns whether the key event was consumed. A typed character becomes a CommitTextCommand,
     * applied only when the field is editable. If no character is produced, an event of type 2 is
     * mapped through defaultKeyMapping and run against an EditContext. Any other event returns
     * false.
     */
    private fun invoke26(event: KeyEventWrapper): Boolean {
        val keyEvent: KeyEvent = event.keyEvent
        val handler = receiver as TextInputHandler
        val selectionState = handler.selectionState
        val editable = handler.editable
        var handled = true
        // Only typed events go through keyCombiner. A null code point skips the commit and falls
        // through to the key-mapping branch.
        val codePoint = if (isTypedEvent(keyEvent)) handler.keyCombiner.consume(keyEvent) else null
        val commitCommand =
            if (codePoint != null) {
                // appendCodePoint writes code points above 0xFFFF as a surrogate pair. A cursor
                // position of 1 puts the cursor after the inserted text.
                CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
            } else {
                null
            }
        if (commitCommand != null) {
            if (editable) {
                handler.applyCommands(listOf(commitCommand))
                selectionState.cachedX = null
            } else {
                // A typed character on a field that is not editable is reported as unhandled.
                handled = false
            }
        } else if (keyEventType(keyEvent) == 2) {
            val command = defaultKeyMapping.map(keyEvent)
            // A command that edits text runs only when the field is editable. A command that does
            // not edit text runs either way.
            if (command != null && (!command.editsText || editable)) {
                var consumed = true
                val runCommand: (EditContext) -> Unit = { context ->
                    consumed = handler.executeCommand(command, context)
                }
                val state = handler.state
                // The context starts from the current state, offset mapping and layout.
                // executeCommand changes it, and the result is compared against the state below.
                val context = EditContext(state, handler.offsetMapping, handler.layoutHolder.layoutResult(), selectionState)
                runCommand(context)
                val text = context.text
                // onValueChange is called only when the text or the selection really changed.
                if (context.selection != state.selection || text != state.text) {
                    handler.onValueChange(state.copy(text, context.selection))
                }
                // Set for every command that ran, even one that changed nothing.
                handler.undoState.forceSnapshot = true
                // handled takes executeCommand's result rather than always being true.
                handled = consumed
            } else {
                handled = false
            }
        } else {
            handled = false
        }
        return handled
    }

    private fun invoke27(gender: Gender) {
        val fragment = receiver as UserInfoFragment
        // Only SECRET gets a response here. It shows a notice dialog when the fragment has an
        // activity, and onGenderHintConfirmed is passed as the dialog's last callback. Other
        // genders do nothing.
        if (gender == Gender.SECRET) {
            val activity = fragment.activity
            if (activity != null) {
                val title = fragment.getString(R.string.notice)
                val message = fragment.getString(R.string.gender_modify_hint)
                showMessageDialog(
                    activity,
                    title,
                    message,
                    null,
                    true,
                    null,
                    null,
                    null,
                    null,
                    null,
                    { fragment.onGenderHintConfirmed() },
                )
            }
        }
    }

    private fun invoke28(time: String) {
        val fragment = receiver as UserInfoFragment
        // Expects year, month and day joined by hyphens. Fewer than three parts falls back to
        // 2000-01-01. Example: "1995-07-20" opens at 1995, month index 6, day 20, because
        // DatePickerDialog counts months from 0. A part that is not numeric makes toInt throw.
        var parts = time.split("-")
        if (parts.size < 3) {
            parts = "2000-01-01".split("-")
        }
        DatePickerDialog(
            fragment.requireContext(),
            { _, year, month, dayOfMonth -> fragment.onBirthdaySelected(year, month, dayOfMonth) },
            parts[0].toInt(),
            parts[1].toInt() - 1,
            parts[2].toInt(),
        ).show()
    }

    /**
     * Also handles every kind not listed in invoke, including 11 to 13.
     */
    private fun invoke29(key: String) {
        val handler = receiver as BaseKeyHolder
        handler.keyInput.submitKey(key)
    }
}
