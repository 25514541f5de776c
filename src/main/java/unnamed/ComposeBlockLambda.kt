/*
 * Implements one two-argument function object whose kind field selects among thirty composable
 * bodies. Each body casts the four captured values to fixed types and emits Compose content
 * through the Composer passed as the first argument. Most branches simply forward the values to a
 * card, list, dialog or message composable. The others first check the changed flags, build layout
 * nodes by hand and cache callbacks in remember slots. Branch 7 is different: it runs as a
 * subcompose measure block that takes a scope and packed constraints and returns a layout result.
 * All five fields are vals, so an instance always renders the same branch with the same values.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pk.data.network.response.ChatGroupData
import com.pk.data.network.response.CouponData
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.model.CostOption
import java.time.LocalDate
import androidx.compose.foundation.layout.ColumnScopeInstance
import kotlin.jvm.internal.FunctionReference
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

// Shared composable block: `kind` selects which content is emitted for the four captured values.
@Suppress("UNCHECKED_CAST")
class ComposeBlockLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Convenience constructor for the text card. It fixes kind to 5, whose body casts the four
     * values to String, String, LocalDate and String in this same order, so callers of this
     * overload cannot pair these types with a different branch.
     */
    constructor(first: String?, second: String?, third: LocalDate?, fourth: String?) :
        this(first, second, third, fourth, 5)

    // The fifth argument is ignored; the sixth selects the block.
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ignored: Int, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Body of kind 21, kept in its own method. It builds a full-width, horizontally centred column
     * and fills it with a loading indicator, the chat input area, or nothing, depending on the
     * session and the UI state. The column node is opened and closed here, so every state branch
     * inside must stay between startNode and endNode.
     */
    private fun renderChatRoomPanel(receiver: Any?, argument: Any?): Any? {
        // Only the session is cast nullably. A null session skips the loading branch and also
        // hides the header below.
        val session = first as RoomSession?
        val fragment = second as ChatRoomFragment
        val uiState = third as MutableValueState
        val accountState = fourth as ValueState
        val composer = (receiver as Composer) as Composer
        val flags = argument as Int
        // Compose packs per-parameter change bits into flags, and the low two bits equal 2 only
        // when the caller reports nothing changed. For example, flags 2 gives 2 and 3 = 2, so
        // changed is false, while flags 3 or 0 gives true.
        val changed = (flags and 3) != 2
        // shouldExecute lets the runtime skip the whole body when nothing changed. On that path
        // skipToGroupEnd below keeps the slot table in step without emitting anything.
        if (composer.shouldExecute(changed, flags and 1)) {
            val alignment = Alignment.CenterHorizontally
            val columnModifier = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
            val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, alignment, composer, 48)
            // The key hash, the composition locals and the materialized modifier are computed
            // before the node is opened, then written to it by the setter calls that follow
            // createNode or useNode.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val constructor = NodeSetters.constructor
            composer.startNode()
            // While inserting, on first composition, a new layout node is built from the shared
            // constructor. On recomposition the node already held in the slot table is reused
            // instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdates.set(composer, locals, NodeSetters.setLocals)
            NodeUpdates.set(composer, keyHash, NodeSetters.setKeyHash)
            // The setter order is measure policy, locals, key hash, init hook, then modifier. The
            // other hand-built nodes in this class repeat the same sequence, and changes should
            // keep it consistent.
            NodeUpdates.runHook(composer, NodeSetters.initHook)
            NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
            // Loading takes priority. While the session reports loading, only the indicator is
            // shown, even if the room is already present in the UI state.
            if (session != null && session.loadState.isLoading) {
                // Each of the three states sits in its own replace group with a distinct key.
                // Switching between loading, room and empty therefore replaces the content rather
                // than reusing slots from another state.
                composer.startReplaceGroup(-145427221)
                ModifierMaterializer.loadingIndicator(null, composer, 0)
                composer.endReplaceGroup()
            } else if ((uiState.value as ChatRoomUiState).room != null) {
                composer.startReplaceGroup(-145125901)
                // showHeader is compared with true, so a null header flag counts as hidden, and a
                // null session hides it as well.
                val showHeader = if (session != null) session.showHeader == true else false
                val empty = Composer.Empty
                val columnScope = ColumnScopeInstance.instance
                // The header and its 10.0f spacer appear only when showHeader holds. The else
                // keeps an empty replace group so the group sequence matches in both cases.
                if (showHeader) {
                    composer.startReplaceGroup(-145250800)
                    // The notice callback is rebuilt only when the fragment instance changes or
                    // the slot is still empty. Otherwise the same object is reused across
                    // recompositions.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onNoticeClick = composer.rememberedValue()
                    if (fragmentChanged || onNoticeClick === empty) {
                        onNoticeClick = ChatRoomAction(fragment, 3)
                        composer.updateRememberedValue(onNoticeClick)
                    }
                    fragment.topNotice(0, composer, null, onNoticeClick as Function0<Unit>)
                    Spacers.columnSpacer(columnScope, 10.0f, null, composer, 54)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-144791442)
                    composer.endReplaceGroup()
                }
                // Quick replies show only when all three conditions hold: the state enables them,
                // the fragment's delegated hidden flag (delegated property index 4) is false, and
                // the reply list is non-empty. For example, enabled with an empty list still takes
                // the empty group branch.
                if ((uiState.value as ChatRoomUiState).quickRepliesEnabled
                    && !(fragment.quickRepliesHiddenDelegate.getValue(fragment, ChatRoomFragment.delegatedProperties[4]) as Boolean)
                    && !((uiState.value as ChatRoomUiState).quickReplies as Collection<*>).isEmpty()
                ) {
                    composer.startReplaceGroup(-144669736)
                    val quickReplies = (uiState.value as ChatRoomUiState).quickReplies
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onQuickReply = composer.rememberedValue()
                    if (fragmentChanged || onQuickReply === empty) {
                        onQuickReply = ChatRoomValueAction(fragment, 3)
                        composer.updateRememberedValue(onQuickReply)
                    }
                    ChatRoomWidgets.quickReplyRow(quickReplies, onQuickReply as Function1<Any?, Unit>, null, composer, 0)
                    Spacers.columnSpacer(columnScope, 8.0f, null, composer, 54)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-144187314)
                    composer.endReplaceGroup()
                }
                // The interaction object has no keys. It is created on first composition and
                // reused for as long as this slot exists.
                var interactionValue = composer.rememberedValue()
                if (interactionValue === empty) {
                    interactionValue = InputInteraction()
                    composer.updateRememberedValue(interactionValue)
                }
                val interaction = interactionValue as InputInteraction
                // The keyboard controller read from the composition local is one of the remember
                // keys for the submit, dismiss, pick and capture callbacks.
                val keyboard = composer.consume(CompositionLocals.localKeyboard) as KeyboardController
                val inputValue = (uiState.value as ChatRoomUiState).inputValue
                // The input mode is chosen in order. A positive stored height wins, so inputHeight
                // 240f gives FixedHeightInput(240f). With a height of 0f or less, inputExpanded
                // gives ExpandedInput, otherwise CompactInput.
                val inputMode: InputMode = if ((uiState.value as ChatRoomUiState).inputHeight > 0.0f) {
                    FixedHeightInput((uiState.value as ChatRoomUiState).inputHeight)
                } else if ((uiState.value as ChatRoomUiState).inputExpanded) {
                    ExpandedInput.instance
                } else {
                    CompactInput.instance
                }
                val inputField = (uiState.value as ChatRoomUiState).inputField
                val attachments = (uiState.value as ChatRoomUiState).attachments
                // ownsRoom is true when the room's owner id equals the user id read from
                // accountState. It is recomputed on every run of this body.
                val ownsRoom = (uiState.value as ChatRoomUiState).ownerId.equals((accountState.value as AccountState).userId)
                val isRecording = (uiState.value as ChatRoomUiState).isRecording
                val recordingDuration = (uiState.value as ChatRoomUiState).recordingDuration
                val recordingLimit = (uiState.value as ChatRoomUiState).recordingLimit
                // Each view-model function reference is keyed on the instance returned by
                // chatViewModel() at this point. A new instance gets a new reference; the same
                // instance keeps the cached one.
                val deleteViewModel = fragment.chatViewModel()
                val deleteChanged = composer.changedInstance(deleteViewModel)
                var deleteRef = composer.rememberedValue()
                if (deleteChanged || deleteRef === empty) {
                    // The reference carries the target's name and JVM signature, so it acts as a
                    // bound reference to deleteAudio on this view model instance.
                    deleteRef = BoundFunctionRef(0, deleteViewModel, ChatRoomViewModel::class.java, "deleteAudio",
                        "deleteAudio()Lkotlinx/coroutines/Job;", 8, 7)
                    composer.updateRememberedValue(deleteRef)
                }
                val onDeleteAudio = deleteRef as Function0<Unit>
                val recordViewModel = fragment.chatViewModel()
                val recordChanged = composer.changedInstance(recordViewModel)
                var recordRef = composer.rememberedValue()
                if (recordChanged || recordRef === empty) {
                    recordRef = BoundFunctionRef(0, recordViewModel, ChatRoomViewModel::class.java, "onAudioRecordingClick",
                        "onAudioRecordingClick()Lkotlinx/coroutines/Job;", 8, 8)
                    composer.updateRememberedValue(recordRef)
                }
                val onAudioRecordingClick = recordRef as Function0<Unit>
                // The submit callback captures the fragment, the keyboard controller and the
                // uiState holder, so a change in any of them replaces it. The checks use or rather
                // than ||, so every changed call runs and records its slot.
                val submitChanged = composer.changed(uiState) or composer.changedInstance(fragment) or composer.changed(keyboard)
                var submitValue = composer.rememberedValue()
                if (submitChanged || submitValue === empty) {
                    // Submit, pick and capture share one action class and are told apart only by
                    // the last argument: 0, 1 and 2.
                    submitValue = ChatRoomInputAction(fragment, keyboard, uiState, 0)
                    composer.updateRememberedValue(submitValue)
                }
                val onSubmit = submitValue as Function0<Unit>
                val panelChanged = composer.changedInstance(fragment)
                var panelValue = composer.rememberedValue()
                if (panelChanged || panelValue === empty) {
                    // The ChatRoomAction callbacks differ only by the number passed with the
                    // fragment: 3 for the notice, then 6, 7, 8, 9, 4 and 5 here. Each number must
                    // stay paired with the callback it currently feeds.
                    panelValue = ChatRoomAction(fragment, 6)
                    composer.updateRememberedValue(panelValue)
                }
                val onPanelToggle = panelValue as Function0<Unit>
                val dismissChanged = composer.changed(keyboard) or composer.changedInstance(fragment)
                var dismissValue = composer.rememberedValue()
                if (dismissChanged || dismissValue === empty) {
                    dismissValue = KeyboardAction(9, keyboard, fragment)
                    composer.updateRememberedValue(dismissValue)
                }
                val onKeyboardDismiss = dismissValue as Function0<Unit>
                val extraChanged = composer.changedInstance(fragment)
                var extraValue = composer.rememberedValue()
                if (extraChanged || extraValue === empty) {
                    extraValue = ChatRoomAction(fragment, 7)
                    composer.updateRememberedValue(extraValue)
                }
                val onExtraToggle = extraValue as Function0<Unit>
                val pickChanged = composer.changed(uiState) or composer.changedInstance(fragment) or composer.changed(keyboard)
                var pickValue = composer.rememberedValue()
                if (pickChanged || pickValue === empty) {
                    pickValue = ChatRoomInputAction(fragment, keyboard, uiState, 1)
                    composer.updateRememberedValue(pickValue)
                }
                val onPickMedia = pickValue as Function0<Unit>
                val captureChanged = composer.changed(uiState) or composer.changedInstance(fragment) or composer.changed(keyboard)
                var captureValue = composer.rememberedValue()
                if (captureChanged || captureValue === empty) {
                    captureValue = ChatRoomInputAction(fragment, keyboard, uiState, 2)
                    composer.updateRememberedValue(captureValue)
                }
                val onCapture = captureValue as Function0<Unit>
                val giftChanged = composer.changedInstance(fragment)
                var giftValue = composer.rememberedValue()
                if (giftChanged || giftValue === empty) {
                    giftValue = ChatRoomAction(fragment, 8)
                    composer.updateRememberedValue(giftValue)
                }
                val onGiftOpen = giftValue as Function0<Unit>
                val menuChanged = composer.changedInstance(fragment)
                var menuValue = composer.rememberedValue()
                if (menuChanged || menuValue === empty) {
                    menuValue = ChatRoomAction(fragment, 9)
                    composer.updateRememberedValue(menuValue)
                }
                val onMenuOpen = menuValue as Function0<Unit>
                val callChanged = composer.changedInstance(fragment)
                var callValue = composer.rememberedValue()
                if (callChanged || callValue === empty) {
                    callValue = ChatRoomAction(fragment, 4)
                    composer.updateRememberedValue(callValue)
                }
                val onCallOpen = callValue as Function0<Unit>
                val profileChanged = composer.changedInstance(fragment)
                var profileValue = composer.rememberedValue()
                if (profileChanged || profileValue === empty) {
                    profileValue = ChatRoomAction(fragment, 5)
                    composer.updateRememberedValue(profileValue)
                }
                val onProfileOpen = profileValue as Function0<Unit>
                val textChanged = composer.changedInstance(fragment)
                var textValue = composer.rememberedValue()
                if (textChanged || textValue === empty) {
                    textValue = ChatRoomValueAction(fragment, 2)
                    composer.updateRememberedValue(textValue)
                }
                val onTextChange = textValue as Function1<Any?, Unit>
                // The remove callback depends on both the fragment and the uiState holder. It is
                // cast and passed straight into the input bar call without a named local.
                val removeChanged = composer.changedInstance(fragment) or composer.changed(uiState)
                var removeValue = composer.rememberedValue()
                if (removeChanged || removeValue === empty) {
                    removeValue = ChatRoomStateAction(fragment, uiState, 1)
                    composer.updateRememberedValue(removeValue)
                }
                // The input bar receives every value and callback gathered above in a fixed
                // positional order. Its parameter list must be matched exactly when adding or
                // reordering arguments.
                ChatInputs.inputBar(inputMode, inputValue, inputField, interaction, attachments, ownsRoom, isRecording,
                    recordingDuration, recordingLimit, onSubmit, onPanelToggle, onKeyboardDismiss, onExtraToggle,
                    onPickMedia, onCapture, onGiftOpen, onMenuOpen, onCallOpen, onProfileOpen, onTextChange,
                    onDeleteAudio, onAudioRecordingClick, removeValue as Function0<Unit>, null, composer, 3072)
                composer.endReplaceGroup()
            } else {
                // No room and not loading: an empty replace group keeps the group sequence aligned
                // with the other two states.
                composer.startReplaceGroup(-138918802)
                composer.endReplaceGroup()
            }
            // Closes the column node that was opened before the state checks.
            composer.endNode()
        } else {
            // When skipped, no node is opened, so this path needs no endNode.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. The receiver is the Composer for every branch except 7, where it is a
     * subcompose scope and the argument holds packed constraints instead of changed flags.
     */
    override operator fun invoke(receiver: Any?, argument: Any?): Any? {
        val topArrangement = Arrangement.Top
        // baseModifier is the empty Modifier companion, so every modifier chain built from it
        // starts with no elements.
        val baseModifier = Modifier
        // replyText is a local of invoke and starts as null on each call. Only branch 14 assigns
        // it.
        var replyText: String? = null
        // Composer.Empty is what rememberedValue returns for a slot that has never been written.
        // Each remember pattern below compares against it by identity.
        val empty = Composer.Empty
        return when (kind) {
            // Kind 0 hosts the gift panel in a full-size box, giving it a size-tracked,
            // placement-observed, draggable modifier and a keyed launched effect.
            0 -> {
                val giftViewModel = first as GiftPanelViewModel
                // The second value is cast to HostActivity and used as a Context. It supplies the
                // display metrics and serves as the remember key for the placement observer.
                val context: Context = second as HostActivity
                val group = third as ViewGroup
                val panelState = fourth as GiftPanelUiState
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, flags and 1)) {
                    val boxModifier = SizeModifiers.fillMaxSize
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val constructor = NodeSetters.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdates.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdates.runHook(composer, NodeSetters.initHook)
                    NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
                    var heightValue = composer.rememberedValue()
                    if (heightValue === empty) {
                        // Falls back to 80% of the screen height when no height was saved.
                        val fallbackHeight = context.resources.displayMetrics.heightPixels * 0.8f
                        // The saved height is read only while the slot is empty, so later changes
                        // to savedPanelHeight do not replace the remembered state. For example,
                        // with no saved value on a 2400 px tall screen the state starts at 1920f.
                        val savedHeight = giftViewModel.savedPanelHeight.value as Float?
                        heightValue = mutableFloatStateOf(savedHeight ?: fallbackHeight)
                        composer.updateRememberedValue(heightValue)
                    }
                    val panelHeight = heightValue as FloatStateHolder
                    var offsetValue = composer.rememberedValue()
                    if (offsetValue === empty) {
                        // The offset starts at 0 and is handed to both the size observer and the
                        // drag handler created below.
                        offsetValue = mutableIntStateOf(0)
                        composer.updateRememberedValue(offsetValue)
                    }
                    val panelOffset = offsetValue as IntStateHolder
                    // remainingSec is the key passed to launchedEffect together with the
                    // remembered effect block.
                    val remainingSec: Int = giftViewModel.expandedRemainingSec.current()
                    val viewModelChanged = composer.changedInstance(giftViewModel)
                    var effect = composer.rememberedValue()
                    if (viewModelChanged || effect === empty) {
                        // The effect block is rebuilt only when the view model instance changes.
                        // The effect key itself comes from remainingSec.
                        effect = GiftPanelEffect(giftViewModel, null, 1)
                        composer.updateRememberedValue(effect)
                    }
                    CommonComposables.launchedEffect(composer, remainingSec, effect as Function2<Any?, Any?, Any?>)
                    // expanded is true whenever the remaining seconds are zero or more, so 0
                    // counts as expanded and -1 does not. The value is read again here rather than
                    // reusing remainingSec.
                    val expanded = giftViewModel.expandedRemainingSec.current() >= 0
                    var sizeObserver = composer.rememberedValue()
                    // The size observer has no keys, since the offset state it wraps is itself
                    // remembered without keys in this group.
                    if (sizeObserver === empty) {
                        sizeObserver = PanelOffsetTracker(panelOffset, 0)
                        composer.updateRememberedValue(sizeObserver)
                    }
                    val sizedModifier = LayoutModifiers.onSizeChanged(baseModifier, sizeObserver as Function1<Any?, Unit>)
                    val contextChanged = composer.changedInstance(context)
                    var placedObserver = composer.rememberedValue()
                    if (contextChanged || placedObserver === empty) {
                        placedObserver = ContextStateAction(16, context, panelHeight)
                        composer.updateRememberedValue(placedObserver)
                    }
                    // Modifier order is size tracking, then placement, then dragging, each
                    // wrapping the previous one. The placement observer is rebuilt when the
                    // context instance changes.
                    val placedModifier = PlacementModifiers.onPlaced(sizedModifier, placedObserver as Function1<Any?, Unit>)
                    // The drag handler captures the view group, the view model and both remembered
                    // state holders. Only the group and the view model act as keys, because the
                    // state holders are created once.
                    val dragChanged = composer.changedInstance(group) or composer.changedInstance(giftViewModel)
                    var dragHandler = composer.rememberedValue()
                    if (dragChanged || dragHandler === empty) {
                        val handler = PanelDragHandler(group, giftViewModel, panelOffset, panelHeight, 3)
                        composer.updateRememberedValue(handler)
                        dragHandler = handler
                    }
                    // Dragging is limited to the vertical axis. The drag state is obtained from
                    // the remembered handler on each run of this body.
                    val draggableModifier = Draggables.draggable(placedModifier,
                        Draggables.rememberState(composer, dragHandler as Function1<Any?, Unit>), DragAxis.Vertical, false,
                        null, false, null, null, false, 252)
                    val resetChanged = composer.changedInstance(giftViewModel)
                    var resetAction = composer.rememberedValue()
                    if (resetChanged || resetAction === empty) {
                        // The reset callback is a bound reference to
                        // resetLatestPlayingGiftExpandedRemainingSec on the current view model,
                        // rebuilt when that instance changes.
                        val reference = UnitFunctionRef(0, giftViewModel, GiftPanelViewModel::class.java,
                            "resetLatestPlayingGiftExpandedRemainingSec",
                            "resetLatestPlayingGiftExpandedRemainingSec()V", 0, 29)
                        composer.updateRememberedValue(reference)
                        resetAction = reference
                    }
                    // The panel state, expanded flag, reset callback and combined modifier all go
                    // to giftPanel. The enclosing box only fills the space it is given.
                    SheetComposables.giftPanel(panelState, expanded, (resetAction as FunctionReference) as Function0<Unit>,
                        draggableModifier, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 1 to 4 only cast their values and forward them, with the composer and an
            // updated change mask, to a card composable. They run no skip check of their own.
            1 -> {
                val model = first as ActionCardModel
                val onConfirm = second as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                ActionCards.card(model, onConfirm, onDismiss, modifier, composer, ChangedFlags.update(9))
                Unit
            }
            2 -> {
                val selection = first as SelectionModel
                val itemState = second as ItemState
                val onSelect = third as Function1<Any?, Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                SelectableCards.card(selection, itemState, onSelect, modifier, composer, ChangedFlags.update(65))
                Unit
            }
            3 -> {
                val notice = first as NoticeModel
                val onConfirm = second as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                NoticeCards.card(notice, onConfirm, onDismiss, modifier, composer, ChangedFlags.update(1))
                Unit
            }
            4 -> {
                val content = first as ContentModel
                val slot = second as Function2<Any?, Any?, Any?>
                val onClick = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                ContentCards.card(content, slot, onClick, modifier, composer, ChangedFlags.update(3081))
                Unit
            }
            // Kind 5 draws a fixed-width card: a box holding a centred column with an image, a
            // title, a formatted date and a note.
            5 -> {
                val style = first as String
                val summary = second as String
                // All four values must be non-null here, because each is cast to a non-null type;
                // a null makes the cast throw.
                val detail = third as LocalDate
                val note = fourth as String
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, flags and 1)) {
                    // The card is 294.0f wide with an 8.0f corner radius. The clip comes before
                    // the background, so the fill is drawn inside the rounded shape.
                    val cardModifier = SizeModifiers.width(
                        Backgrounds.background(Clips.clip(baseModifier, RoundedShapes.of(8.0f)), CardColors.background,
                            BasicShapes.rectangle), 294.0f)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val constructor = NodeSetters.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setter references are held in locals because the inner column node below
                    // reuses the same constructor and setters.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdates.set(composer, locals, setLocals)
                    val boxedKeyHash: Int? = keyHash
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdates.set(composer, boxedKeyHash, setKeyHash)
                    val initHook = NodeSetters.initHook
                    NodeUpdates.runHook(composer, initHook)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdates.set(composer, materialized, setModifier)
                    val paddedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 10.0f, 30.0f, 10.0f, 30.0f)
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Alignment.CenterHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    // A second node opens inside the box node, so two endNode calls close them in
                    // reverse order at the end of this branch.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    // For the inner column, the key hash, init hook and setter steps go through
                    // one helper call instead of the separate calls used for the box.
                    ComposeNodes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initHook)
                    NodeUpdates.set(composer, columnMaterialized, setModifier)
                    // The first value is passed as the image's first argument at size 100.0f with
                    // crop scaling.
                    MediaUi.image(style, SizeModifiers.size(baseModifier, 100.0f), null, ContentScales.crop, null, null,
                        null, null, composer, 3120, 244)
                    LayoutSpacers.spacer(composer, SizeModifiers.height(baseModifier, 4.0f))
                    val textColor = Palette.textPrimary
                    Texts.text(summary, null, textColor, null, Units.sp(17), null, FontWeights.medium, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1597440, 0, 262058)
                    LayoutSpacers.spacer(composer, SizeModifiers.height(baseModifier, 2.0f))
                    // The date text comes from the shared display formatter applied to the
                    // LocalDate, and is produced again on each run of this body.
                    val dateText: String = DateFormats.display.format(detail)
                    Texts.text(dateText, null, textColor, null, Units.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122)
                    LayoutSpacers.spacer(composer, SizeModifiers.height(baseModifier, 2.0f))
                    // Title, date and note use 17, 14 and 12 sp. Only the note takes the secondary
                    // text colour.
                    Texts.text(note, null, Palette.textSecondary, null, Units.sp(12), null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 24576, 0, 262122)
                    // Closes the inner column node first, then the outer box node.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 wraps caller content in a box whose modifier reports bounds through an
            // observer built on layoutState, and draws an overlay after the content.
            6 -> {
                val modifier = first as Modifier
                val layoutState = second as MutableValueState
                val content = third as ComposableLambda
                val overlay = fourth as OverlayContent
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, flags and 1)) {
                    var boundsObserver = composer.rememberedValue()
                    if (boundsObserver === empty) {
                        // The bounds observer and the overlay action are remembered without keys.
                        // They keep the layoutState holder seen on first composition even if a
                        // different holder is passed later.
                        boundsObserver = StateConsumer(layoutState, 4)
                        composer.updateRememberedValue(boundsObserver)
                    }
                    val trackedModifier = MediaUi.trackBounds(modifier, boundsObserver as Function1<Any?, Unit>)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, trackedModifier)
                    val constructor = NodeSetters.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdates.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdates.runHook(composer, NodeSetters.initHook)
                    NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
                    // The content runs with changed flags 0 before the overlay renders, so the
                    // overlay comes later among the box's children.
                    content.invoke(composer, 0)
                    var overlayAction = composer.rememberedValue()
                    if (overlayAction === empty) {
                        overlayAction = StateAction(layoutState, 11)
                        composer.updateRememberedValue(overlayAction)
                    }
                    overlay.render(overlayAction as Function0<Unit>, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 7 is a subcompose measure block. It records the available size, optionally
            // measures a pending item to report its width, then measures and places the active
            // items.
            7 -> {
                val sizeState = first as MutableValueState
                val callbackState: ValueState = second as MutableValueState
                val host = third as OverlayHost
                val activeItems = fourth as SnapshotStateList<*>
                val scope = receiver as SubcomposeScope
                val constraints = argument as PackedConstraints
                val maxWidth = PackedConstraints.maxWidth(constraints.value)
                val packed = constraints.value
                // Width goes into the high 32 bits, height into the low 32 bits.
                val size = (PackedConstraints.maxHeight(packed).toLong() and 0xffffffffL) or (maxWidth.toLong() shl 32)
                // For example, maxWidth 1080 and maxHeight 1920 pack to (1080 shl 32) or 1920.
                // Masking the height with 0xffffffffL stops a negative int from filling the high
                // bits.
                sizeState.value = PackedSize(size)
                // When a pending measure is present, its content is subcomposed and only the first
                // measurable is measured. Its width reaches onMeasured as a float; with no
                // measurable, nothing is reported.
                val callback = callbackState.value as PendingMeasure?
                if (callback != null) {
                    val pendingContent = SlotContent(7, host, callback)
                    // The slot ids "pending" and "active" must stay distinct so that each
                    // subcomposition keeps its own state across measure passes.
                    val measurable = (scope.subcompose("pending", composableLambdaInstance(1342383252, true, pendingContent)) as List<*>)
                        .firstOrNull() as SlotMeasurable?
                    val placeable: SlotPlaceable?
                    if (measurable != null) {
                        placeable = measurable.measure(ConstraintsFactory.create(0, 0, 0, 0, 15))
                    } else {
                        placeable = null
                    }
                    if (placeable != null) {
                        callback.onMeasured.invoke(placeable.width.toFloat())
                    }
                }
                val activeContent = SlotContent(8, activeItems, host)
                val measurables = scope.subcompose("active", composableLambdaInstance(445064787, true, activeContent)) as Iterable<*>
                // Every active measurable is measured. PlaceAll then places the results in a
                // layout sized to the incoming maximum width and height.
                val placeables = measurables.map { (it as SlotMeasurable).measure(ConstraintsFactory.create(0, 0, 0, 0, 15)) }
                // This branch returns the layout result rather than Unit.
                LayoutResults.layout(scope, PackedConstraints.maxWidth(packed), PackedConstraints.maxHeight(packed),
                    PlaceAll(placeables, 2))
            }
            // Kinds 8 to 12 forward list, input, banner and label values using the same
            // cast-and-forward pattern as kinds 1 to 4.
            8 -> {
                val items = first as List<*>
                val onClick = second as Function0<Unit>
                val modifier = third as Modifier
                val listStyle = fourth as ListStyle
                val composer = receiver as Composer
                ListCards.compactList(items, onClick, modifier, listStyle, composer, ChangedFlags.update(1))
                Unit
            }
            9 -> {
                // Kind 9 requires an ArrayList, not just any List; another list type fails the
                // cast.
                val items = first as ArrayList<*>
                val onSelect = second as Function1<Any?, Unit>
                val modifier = third as Modifier
                val listStyle = fourth as ListStyle
                val composer = receiver as Composer
                ListCards.selectableList(items, onSelect, modifier, listStyle, composer, ChangedFlags.update(1))
                Unit
            }
            10 -> {
                val onValueChange = first as Function1<Any?, Unit>
                val onDone = second as Function0<Unit>
                val modifier = third as Modifier
                val inputStyle = fourth as InputStyle
                val composer = receiver as Composer
                InputCards.input(onValueChange, onDone, modifier, inputStyle, composer, ChangedFlags.update(1))
                Unit
            }
            11 -> {
                val banner = first as BannerModel
                val onConfirm = second as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                BannerCards.banner(banner, onConfirm, onDismiss, modifier, composer, ChangedFlags.update(1))
                Unit
            }
            12 -> {
                val label = first as LabelModel
                val title = second as String
                val subtitle = third as String
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                LabelCards.label(label, title, subtitle, modifier, composer, ChangedFlags.update(3073))
                Unit
            }
            // Kind 13 builds the group chat header from the current UI state. It passes onBack
            // through unchanged and remembers the title, menu and sheet callbacks.
            13 -> {
                val onBack = first as Function0<Unit>
                val viewModel = second as GroupChatViewModel
                val uiState: ValueState = third as MutableValueState
                val sheetState = fourth as MutableValueState
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, 1 and flags)) {
                    val highlighted = (uiState.value as GroupChatUiState).highlighted
                    val groupName = (uiState.value as GroupChatUiState).group.groupName
                    val groupAvatar = (uiState.value as GroupChatUiState).group.groupAvatar
                    val titleChanged = composer.changedInstance(viewModel)
                    var titleValue = composer.rememberedValue()
                    if (titleChanged || titleValue === empty) {
                        titleValue = GroupChatAction(viewModel, 2)
                        composer.updateRememberedValue(titleValue)
                    }
                    val onTitleClick = titleValue as Function0<Unit>
                    val menuChanged = composer.changedInstance(viewModel)
                    var menuValue = composer.rememberedValue()
                    if (menuChanged || menuValue === empty) {
                        menuValue = GroupChatAction(viewModel, 3)
                        composer.updateRememberedValue(menuValue)
                    }
                    val onMenuClick = menuValue as Function0<Unit>
                    // The sheet callback has no keys, so it keeps the sheetState holder seen on
                    // first composition.
                    var sheetValue = composer.rememberedValue()
                    if (sheetValue === empty) {
                        sheetValue = StateAction(sheetState, 21)
                        composer.updateRememberedValue(sheetValue)
                    }
                    GroupChatBars.header(highlighted, groupName, groupAvatar, onBack, onTitleClick, onMenuClick,
                        sheetValue as Function0<Unit>, null, composer, 1572864, 128)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 14 builds the group chat input row from a selection flag, a quoted reply text,
            // two remembered clear callbacks and two composable slots.
            14 -> {
                val viewModel = first as GroupChatViewModel
                val uiState = second as MutableValueState
                val onEvent = third as Function1<Any?, Unit>
                val content = fourth as Function2<Any?, Any?, Any?>
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, flags and 1)) {
                    val selection = (uiState.value as GroupChatUiState).selection
                    // selecting is false when there is no selection; otherwise it follows the
                    // selection's active flag.
                    val selecting = selection != null && selection.active
                    val panel = (uiState.value as GroupChatUiState).bottomPanel
                    val replyPanel: ReplyPanel?
                    if (panel is ReplyPanel) {
                        replyPanel = panel
                    } else {
                        replyPanel = null
                    }
                    if (replyPanel != null) {
                        val messageText = replyPanel.message.content().text
                        if (messageText != null) {
                            replyText = messageText.toString()
                        }
                    }
                    val quote = replyText ?: ""
                    val clearSelectionChanged = composer.changedInstance(viewModel)
                    var clearSelectionValue = composer.rememberedValue()
                    if (clearSelectionChanged || clearSelectionValue === empty) {
                        clearSelectionValue = GroupChatAction(viewModel, 4)
                        composer.updateRememberedValue(clearSelectionValue)
                    }
                    val onClearSelection = clearSelectionValue as Function0<Unit>
                    val clearReplyChanged = composer.changedInstance(viewModel)
                    var clearReplyValue = composer.rememberedValue()
                    if (clearReplyChanged || clearReplyValue === empty) {
                        clearReplyValue = GroupChatAction(viewModel, 5)
                        composer.updateRememberedValue(clearReplyValue)
                    }
                    // Both slot lambdas are created through ComposableLambdas.remember with fixed
                    // keys and the current composer. One wraps uiState and onEvent; the other
                    // wraps content and uiState.
                    GroupChatPanels.inputRow(selecting, quote, onClearSelection, clearReplyValue as Function0<Unit>, null,
                        ComposableLambdas.remember(-1752718626, SlotContent(uiState, onEvent), composer),
                        ComposableLambdas.remember(1393545311, GroupChatSlot(content, uiState, 1), composer),
                        composer, 1769472)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 15 chooses the input area from the availability value: nothing when unavailable
            // or loading, a blocked notice, or a record button when available.
            15 -> {
                val onPrimaryClick = first as Function0<Unit>
                val onSecondaryClick = second as Function0<Unit>
                val viewModel = third as GroupChatViewModel
                val uiState: ValueState = fourth as MutableValueState
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, 1 and flags)) {
                    val availability = (uiState.value as GroupChatUiState).inputAvailability
                    if (availability !is InputUnavailable && availability !is InputLoading) {
                        if (availability is InputBlocked) {
                            composer.startReplaceGroup(-504057103)
                            GroupChatPanels.blockedNotice(onPrimaryClick, onSecondaryClick, null, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            // An availability that matches none of the four handled types throws
                            // through ComposeErrors.unexpectedBranch, so a new availability type
                            // needs its own branch here.
                            if (availability !is InputAvailable) {
                                throw ComposeErrors.unexpectedBranch(composer, -431908721, false)
                            }
                            composer.startReplaceGroup(-503713933)
                            val isRecording = (uiState.value as GroupChatUiState).isRecording
                            val recordingDuration = (uiState.value as GroupChatUiState).recordingDuration
                            val viewModelChanged = composer.changedInstance(viewModel)
                            var recordRef = composer.rememberedValue()
                            if (viewModelChanged || recordRef === empty) {
                                recordRef = BoundFunctionRef(0, viewModel, GroupChatViewModel::class.java,
                                    "onAudioRecordingClick", "onAudioRecordingClick()Lkotlinx/coroutines/Job;", 8, 5)
                                composer.updateRememberedValue(recordRef)
                            }
                            // The record callback is a bound reference to onAudioRecordingClick,
                            // rebuilt when the view model instance changes. The recording flag and
                            // duration are read from uiState on each run of this body.
                            ChatRoomWidgets.recordButton(0, 8, recordingDuration, composer, null,
                                recordRef as Function0<Unit>, isRecording)
                            composer.endReplaceGroup()
                        }
                    } else {
                        // Unavailable and loading states render an empty replace group, which
                        // keeps the group structure aligned with the other two cases.
                        composer.startReplaceGroup(-431904503)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 16 shows the group info card at 60% of the available width, with callbacks
            // keyed on the sheet host, the sheet state and the view model.
            16 -> {
                val sheetHost = first as GroupSheetHost
                val sheetState = second as GroupSheetState
                val viewModel = third as GroupChatViewModel
                val uiState: ValueState = fourth as MutableValueState
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, 1 and flags)) {
                    val cardModifier = SizeModifiers.fillMaxWidth(baseModifier, 0.6f)
                    val group: ChatGroupData = (uiState.value as GroupChatUiState).group
                    // The dismiss callback is keyed only on the host and the sheet state. The
                    // action callback additionally depends on the view model instance.
                    val dismissChanged = composer.changedInstance(sheetHost) or composer.changed(sheetState)
                    var dismissValue = composer.rememberedValue()
                    if (dismissChanged || dismissValue === empty) {
                        dismissValue = GroupSheetDismiss(sheetHost, sheetState)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Function0<Unit>
                    val actionChanged = composer.changedInstance(sheetHost) or composer.changed(sheetState) or
                        composer.changedInstance(viewModel)
                    var actionValue = composer.rememberedValue()
                    if (actionChanged || actionValue === empty) {
                        actionValue = GroupSheetAction(sheetHost, sheetState, viewModel, 6)
                        composer.updateRememberedValue(actionValue)
                    }
                    SheetComposables.groupInfoCard(group, onDismiss, actionValue as Function1<Any?, Unit>, cardModifier,
                        null, composer, 3072)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 17 to 19 forward message and input values using the cast-and-forward pattern.
            17 -> {
                val message = first as MessageModel
                val onFirstAction = second as Function1<Any?, Unit>
                val onSecondAction = third as Function1<Any?, Unit>
                val onThirdAction = fourth as Function1<Any?, Unit>
                val composer = receiver as Composer
                ChatMessages.messageActions(message, onFirstAction, onSecondAction, onThirdAction, composer,
                    ChangedFlags.update(9))
                Unit
            }
            18 -> {
                val entry = first as MessageEntry
                val onClick = second as Function1<Any?, Unit>
                val modifier = third as Modifier
                val messageStyle = fourth as MessageStyle
                val composer = receiver as Composer
                ChatMessages.messageItem(entry, onClick, modifier, messageStyle, composer, ChangedFlags.update(1))
                Unit
            }
            19 -> {
                val inputMode = first as InputMode
                val inputField = second as InputFieldState
                val interaction = third as InputInteraction
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                ChatInputs.inputField(inputMode, inputField, interaction, modifier, composer, ChangedFlags.update(1))
                Unit
            }
            // Kind 20 adds only the skip check before forwarding four callbacks to the action row.
            // When skipped, the row is not called at all.
            20 -> {
                val firstAction = first as Function0<Unit>
                val secondAction = second as Function0<Unit>
                val thirdAction = third as Function0<Unit>
                val fourthAction = fourth as Function0<Unit>
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, 1 and flags)) {
                    ChatInputs.actionRow(firstAction, secondAction, thirdAction, fourthAction, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 21's long body lives in renderChatRoomPanel, and its Unit result is returned as
            // is.
            21 -> renderChatRoomPanel(receiver, argument)
            // Kind 22 shows text with one highlighted substring, a spacer and an end-aligned
            // outline button, all in a start-aligned column.
            22 -> {
                val text = first as String
                val highlight = second as String
                val buttonText = third as String
                val onButtonClick = fourth as Function0<Unit>
                val composer = (receiver as Composer) as Composer
                val flags = argument as Int
                val changed = (flags and 3) != 2
                if (composer.shouldExecute(changed, flags and 1)) {
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, baseModifier)
                    val constructor = NodeSetters.constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdates.set(composer, keyHash, NodeSetters.setKeyHash)
                    NodeUpdates.runHook(composer, NodeSetters.initHook)
                    NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
                    // The styled text is rebuilt only when the text or the highlight string
                    // changes, or when the slot is still empty.
                    val textChanged = composer.changed(text) or composer.changed(highlight)
                    var styledText = composer.rememberedValue()
                    if (textChanged || styledText === empty) {
                        // Marks the highlighted part of the text with the accent colour.
                        val range: IntRange? = TextRanges.find(text, highlight)
                        val builder = StringBuilder(16)
                        ArrayList<Any?>()
                        val spans = ArrayList<RangeMarker>()
                        ArrayList<Any?>()
                        // When find returns null, the text is kept with no spans. Otherwise one
                        // marker covers the match; for example, range 4..8 gives start 4 and end
                        // 9.
                        if (range != null) {
                            val spanStyle = SpanStyleSpec(Palette.accent, 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65534)
                            val start = range.first
                            // IntRange.last is inclusive while the marker takes an exclusive end,
                            // hence the + 1.
                            val end = range.last + 1
                            spans.add(RangeMarker(spanStyle, start, end, 8))
                        }
                        builder.append(text)
                        val plainText = builder.toString()
                        // ranges is presized to the marker count, which is 0 or 1 here because at
                        // most one marker is added.
                        val ranges = ArrayList<Any?>(spans.size)
                        val size = spans.size
                        // Each marker is converted with the built text's length as its argument,
                        // and the results are stored in the same order as the markers.
                        for (position in 0 until size) {
                            ranges.add(spans[position].toRange(builder.length))
                        }
                        styledText = StyledText(plainText, ranges)
                        composer.updateRememberedValue(styledText)
                    }
                    Texts.annotatedText(styledText as StyledText, null, Palette.textPrimary, Units.sp(15), null, 0L, null,
                        0L, 0, false, 0, 0, null, null, null, composer, 24576, 0, 524266)
                    val columnScope = ColumnScopeInstance.instance
                    Spacers.columnSpacer(columnScope, 16.0f, null, composer, 54)
                    // The button is aligned to the end through the column scope, even though the
                    // column lines its children up at the start.
                    Buttons.outlineButton(buttonText, onButtonClick, columnScope.align(baseModifier, Alignment.End), false,
                        null, Units.sp(14), 0L, null, 0L, 12.0f, 4.0f, composer, 805502976, 6, 472)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 23 to 28 forward order, coupon, item pair, stat and option-list values. Kind
            // 28 passes its arguments to optionList in a different order from the order in which
            // they are cast.
            23 -> {
                val model = first as DispatchOrderPublishUiModel
                val onConfirm = second as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                DispatchOrderCards.publishCard(model, onConfirm, onDismiss, modifier, composer, ChangedFlags.update(3081))
                Unit
            }
            24 -> {
                val data = first as CouponData
                val onConfirm = second as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                CouponCards.couponCard(data, onConfirm, onDismiss, modifier, composer, ChangedFlags.update(1))
                Unit
            }
            25 -> {
                val leftItem = first as ItemState
                val rightItem = second as ItemState
                val onClick = third as Function0<Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                ItemRows.pair(leftItem, rightItem, onClick, modifier, composer, ChangedFlags.update(73))
                Unit
            }
            26 -> {
                val stat = first as StatModel
                val statStyle = second as StatStyle
                val statFormat = third as StatFormat
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                StatCards.card(stat, statStyle, statFormat, modifier, composer, ChangedFlags.update(1))
                Unit
            }
            27 -> {
                val options = first as List<*>
                // Kind 27 passes the option list, the current CostOption and two callbacks, with
                // no modifier.
                val option = second as CostOption
                val onDismiss = third as Function0<Unit>
                val onSelect = fourth as Function1<Any?, Unit>
                val composer = receiver as Composer
                CommonComposables.costOptionList(options, option, onDismiss, onSelect, composer, ChangedFlags.update(385))
                Unit
            }
            28 -> {
                val options = first as List<*>
                val onDismiss = second as Function0<Unit>
                val onSelect = third as Function1<Any?, Unit>
                val modifier = fourth as Modifier
                val composer = receiver as Composer
                SheetComposables.optionList(ChangedFlags.update(1), composer, modifier, options, onDismiss, onSelect)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here. An unknown kind is treated as a confirm
                // dialog, so its four values must match these casts.
                val title = first as String
                val message = second as String
                val dialogStyle = third as DialogStyle
                val onConfirm = fourth as Function0<Unit>
                val composer = receiver as Composer
                ConfirmDialogs.dialog(title, message, dialogStyle, onConfirm, composer, ChangedFlags.update(1))
                Unit
            }
        }
    }
}
