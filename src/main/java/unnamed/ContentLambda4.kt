/*
 * Renders one of nine Compose screen sections from a single callable object holding eight untyped
 * captured values and an integer that picks the branch. The secondary constructors place typed
 * arguments into the eight fields in a fixed order, and invoke casts them back in that same order,
 * so a constructor and its branch must change together. Each branch may fold the scope argument's
 * change state into the changed mask. It then lets the composer skip the whole group when nothing
 * relevant changed; otherwise it builds callbacks kept in the composer's remembered slots and
 * hands everything to a shared component. Remembered slots are matched by position, so the order
 * of remember steps inside a branch must stay the same on every recomposition.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import android.app.Activity
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.model.CostOption
import com.pk.model.SimpleSkillData
import com.pk.playone.R
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Shared composable content lambda; [variant] selects which screen section is rendered
 * from the eight captured values.
 */
class ContentLambda4(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val variant: Int
) : TriFunction {

    /**
     * Builds variant 0, the album section. The parameter order differs from the storage order:
     * onMenuClick is stored in seventh and onItemSelected in eighth. Branch 0 of invoke reads them
     * back from exactly those fields.
     */
    constructor(
        albumState: AlbumScreenState,
        onBack: Function0<*>,
        onRefresh: Function0<*>,
        onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        onTertiaryAction: Function0<*>,
        onItemSelected: Function1<*, *>,
        onMenuClick: Function0<*>
    ) : this(
        albumState, onBack, onRefresh, onPrimaryAction, onSecondaryAction, onTertiaryAction,
        onMenuClick, onItemSelected, 0
    )

    /**
     * Builds variant 2, the playlist editor. The stored order is state, onBack, onEditCover,
     * onAddTracks, onSave, dragState, onMoveTrack, onRemoveTrack, and branch 2 casts the fields in
     * that order.
     */
    constructor(
        editState: PlaylistEditState,
        onBack: Function0<*>,
        onEditCover: Function0<*>,
        dragState: ListDragState,
        onAddTracks: Function0<*>,
        onRemoveTrack: Function1<*, *>,
        onMoveTrack: Function2<*, *, *>,
        onSave: Function0<*>
    ) : this(
        editState, onBack, onEditCover, onAddTracks, onSave, dragState, onMoveTrack, onRemoveTrack, 2
    )

    /**
     * Builds variant 3. onBack is stored second and actions third, which is the reverse of their
     * parameter order; branch 3 reads them that way.
     */
    constructor(
        stateHolder: ScreenStateHolder,
        actions: ScreenActions,
        onBack: Function0<*>,
        navigator: AppNavigator,
        linkHandler: LinkHandler,
        messageHost: MessageHost,
        onEvent: Function1<*, *>,
        preferences: PreferenceManager
    ) : this(
        stateHolder, onBack, actions, navigator, linkHandler, messageHost, preferences, onEvent, 3
    )

    /**
     * Builds variant 1, the gift panel, although it is declared after the variant 2 and 3
     * constructors. The callbacks are stored as onRecharge, onSend, onDismiss, then the controller
     * in fifth, and the three Function1 callbacks in sixth to eighth.
     */
    constructor(
        panelState: GiftPanelState,
        controller: GiftPanelController,
        onGiftSelected: Function1<*, *>,
        onCategorySelected: Function1<*, *>,
        onRecharge: Function0<*>,
        onQuantityChanged: Function1<*, *>,
        onSend: Function0<*>,
        onDismiss: Function0<*>
    ) : this(
        panelState, onRecharge, onSend, onDismiss, controller, onCategorySelected, onQuantityChanged,
        onGiftSelected, 1
    )

    /**
     * Takes the scope, the composer and an Int change mask, and returns Unit on every branch. Each
     * cast throws ClassCastException if the values were stored in an order this branch does not
     * expect.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Composer.Empty is the sentinel a remembered slot holds before its first write. It is
        // compared by identity to detect first composition.
        val emptySlot = Composer.Empty
        val baseModifier = Modifier
        // 4 is the value that marks the scope as changed in bits 1 to 2 of the mask; 2 marks it
        // unchanged.
        val changedBit = 4
        // Only 0 to 7 have their own branches; any other variant value, including negatives, runs
        // the final else branch.
        when (variant) {
            0 -> {
                val albumState = first as AlbumScreenState
                val onBack = second as Function0<*>
                val onRefresh = third as Function0<*>
                val onPrimaryAction = fourth as Function0<*>
                val onSecondaryAction = fifth as Function0<*>
                val onTertiaryAction = sixth as Function0<*>
                val onItemSelected = eighth as Function1<*, *>
                val onMenuClick = seventh as Function0<*>
                val columnScope = scope as ColumnContentScope
                val composerImpl = composerArg as Composer
                var changed = changedArg as Int
                // Bits 1..3 of the changed mask describe whether the scope argument changed.
                if ((changed and 6) == 0) {
                    // The mask is only filled in when the caller left bits 1 to 2 at zero. For
                    // example, changed = 0 with an equal scope becomes 2, and with a different
                    // scope it becomes 4.
                    changed = changed or if (composerImpl.changed(columnScope)) 4 else 2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4. The flag is false only for 18, meaning
                // scope unchanged with bit 4 set and bit 0 clear. For example, changed = 18 gives
                // false, while changed = 20 gives 20 and 19 = 16, which is true.
                val shouldCompose = (changed and 0x13) != 18
                // When shouldExecute returns false, skipToGroupEnd below keeps the previous output
                // of this group instead of re-emitting it.
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // The title string depends on albumState.isMine. The trailing menu icon is a
                    // tracked composable lambda wrapping ActionIconContent with onMenuClick.
                    ScreenComponents.titleBar(
                        StringResources.stringFor(
                            composerImpl,
                            if (albumState.isMine) R.string.my_album else R.string.album
                        ),
                        null,
                        onBack,
                        composableLambda(composerImpl, 605801467, true, ActionIconContent(2, onMenuClick)),
                        null, 0L, 0L, composerImpl, 3072, 114
                    )
                    val refreshing = albumState.refreshState.isRefreshing()
                    // The grid fills the full width and, through the column scope, the remaining
                    // height. This is why the scope's change bit is part of the remember keys
                    // below.
                    val contentModifier =
                        ColumnContentScope.fillRemaining(columnScope, SizeModifiers.fillWidth(baseModifier, 1.0f))
                    val padding = ContentPadding(14.0f, 14.0f, 14.0f, 14.0f)
                    // The grid content is rebuilt when the state instance, any of the three
                    // actions, the scope or onItemSelected differs. (changed and 0xe) == 4 holds
                    // exactly when the scope was recorded as changed. onRefresh is not a key
                    // because it goes straight to refreshableGrid and not into the lambda.
                    val inputsChanged = composerImpl.changedInstance(albumState) or
                        composerImpl.changed(onPrimaryAction) or
                        composerImpl.changed(onSecondaryAction) or
                        composerImpl.changed(onTertiaryAction) or
                        ((changed and 0xe) == 4) or
                        composerImpl.changed(onItemSelected)
                    var gridContent = composerImpl.rememberedValue()
                    // Rebuilds on any key change, or when the slot still holds the empty sentinel
                    // on first composition.
                    if (inputsChanged || gridContent === emptySlot) {
                        gridContent = AlbumGridContent(
                            albumState, onPrimaryAction, onSecondaryAction, onTertiaryAction, columnScope,
                            onItemSelected, 0
                        )
                        composerImpl.updateRememberedValue(gridContent)
                    }
                    // The refreshing flag and onRefresh drive pull-to-refresh, and the remembered
                    // lambda supplies the grid items, cast to Function1.
                    RefreshableLists.refreshableGrid(
                        refreshing, onRefresh, contentModifier, null, padding, null, null, null, false,
                        gridContent as Function1<*, *>, composerImpl, 24576, 1000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                // Every branch ends by returning Unit, as the invoke signature expects of a
                // composable body.
                return Unit
            }
            1 -> {
                val panelState = first as GiftPanelState
                fifth as GiftPanelController
                val onGiftSelected = eighth as Function1<*, *>
                val onCategorySelected = sixth as Function1<*, *>
                val onRecharge = second as Function0<*>
                val onQuantityChanged = seventh as Function1<*, *>
                val onSend = third as Function0<*>
                val onDismiss = fourth as Function0<*>
                scope as PanelScope
                val composerImpl = composerArg as Composer
                val changed = changedArg as Int
                // Masking with 0x11 keeps bits 0 and 4, so only 16 disables execution. The scope's
                // change is never folded into the mask in this branch.
                val shouldCompose = (changed and 0x11) != 16
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    val fillModifier = SizeModifiers.fillWidth(baseModifier, 1.0f)
                    val gifts = panelState.gifts
                    val source = panelState.source
                    val selectedGift = panelState.selectedGift
                    val balance = panelState.balance
                    val categoryMap = panelState.categoryMap
                    // fromBag is true only when the source is GiftSource.Bag; every other source
                    // pays from the balance.
                    val fromBag = source == GiftSource.Bag
                    val balanceText = NumberFormats.formatAmount(balance)
                    val quantity = panelState.quantity
                    // For a bag gift, 2 owned with quantity 3 is not affordable. For any other
                    // source, price 30 × quantity 3 = 90 against a balance of 100 is affordable,
                    // while quantity 4 gives 120 and is not. With no selected gift, the result is
                    // always false.
                    val affordable = when (source) {
                        GiftSource.Bag -> selectedGift != null && selectedGift.ownedCount >= quantity
                        else -> selectedGift != null && balance >= selectedGift.price * quantity
                    }
                    // A locked gift blocks sending even when it is affordable, so canSend needs
                    // both conditions.
                    val locked = selectedGift != null && selectedGift.isLocked
                    val canSend = affordable && !locked
                    val totalQuantity = panelState.quantity
                    // The displayed total is price × quantity, and 0 when no gift is selected. For
                    // example, price 30 with quantity 3 shows 90.
                    ScreenComponents.giftSendPanel(
                        gifts, categoryMap, selectedGift, fromBag, balanceText, quantity, canSend,
                        (selectedGift?.price ?: 0) * totalQuantity,
                        onGiftSelected, onCategorySelected, onRecharge, onQuantityChanged, onSend, onDismiss,
                        fillModifier, composerImpl, 0, 24576, 32768
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val editState = first as PlaylistEditState
                val onBack = second as Function0<*>
                val onEditCover = third as Function0<*>
                val dragState = sixth as ListDragState
                val onAddTracks = fourth as Function0<*>
                val onRemoveTrack = eighth as Function1<*, *>
                val onMoveTrack = seventh as Function2<*, *, *>
                val onSave = fifth as Function0<*>
                val columnScope = scope as ColumnContentScope
                val composerImpl = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // Does the same scope check as branch 0 with the condition inverted: an
                    // unchanged scope records 2 and a changed one records 4.
                    changed = changed or if (!composerImpl.changed(columnScope)) 2 else changedBit
                }
                val shouldCompose = (changed and 0x13) != 18
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    val info = editState.info
                    val nameInput = editState.nameInput
                    val tracks = editState.tracks
                    val rules = editState.rules
                    // The title bar shows the saved playlist title from info, not the live name
                    // input.
                    ScreenComponents.titleBar(info.title, null, onBack, null, null, 0L, 0L, composerImpl, 0, 122)
                    // The header receives the current track count and rules.maxTracks along with
                    // the cover, the name input and its rule.
                    PlaylistComponents.playlistHeader(
                        info.cover, nameInput, rules.nameRule, tracks.size, rules.maxTracks, onEditCover, null,
                        composerImpl, 0
                    )
                    // (changed and 0xe) forwards this lambda's scope change bits to the spacer,
                    // which shares the same column scope.
                    Spacers.verticalSpace(columnScope, 32.0f, null, composerImpl, (changed and 0xe) or 0x30)
                    // The first argument is true only while the list is below the limit. For
                    // example, 9 of 10 tracks gives true, and 10 of 10 gives false.
                    PlaylistComponents.playlistTrackList(
                        tracks.size < rules.maxTracks, tracks, rules.trackRule, dragState, onAddTracks,
                        onRemoveTrack, onMoveTrack, ColumnContentScope.fillRemaining(columnScope, baseModifier),
                        composerImpl, 0
                    )
                    val saveLabel = StringResources.stringFor(composerImpl, R.string.save_playlist)
                    // Compares the live text of the name field with the saved title. Any
                    // difference counts as an edit.
                    val nameUnchanged = nameInput.currentValue().text == info.title
                    val nameValid = TextValidation.isValid(rules.nameRule, nameInput)
                    // Each track must be a TrackInput, or the cast throws. The live texts are
                    // collected in list order.
                    val currentNames = tracks.map { (it as TrackInput).input.currentValue().text.toString() }
                    val savedNames = (info.savedTracks as Iterable<*>).map { (it as SavedTrack).name }
                    // List equality is order-sensitive, so moving a track counts as a change. For
                    // example, [a, b] against saved [b, a] is unequal even though no text was
                    // edited.
                    val tracksUnchanged = currentNames == savedNames
                    // all returns true for an empty list, so a playlist with no tracks passes the
                    // track validation.
                    val tracksValid = tracks.all { TextValidation.isValid(rules.trackRule, (it as TrackInput).input) }
                    // Saving needs a change and every field passing its rule.
                    val saveEnabled = (!nameUnchanged || !tracksUnchanged) && nameValid && tracksValid
                    // The button is enabled only by saveEnabled computed above; onSave is passed
                    // through unchanged.
                    Buttons.primaryButton(
                        saveLabel, onSave,
                        PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(baseModifier, 1.0f), 20.0f, 16.0f),
                        saveEnabled, null, 0L, 0L, null, 0L, 0.0f, 12.0f, composerImpl, 384, 6, 1008
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val stateHolder = first as ScreenStateHolder
                val actions = third as ScreenActions
                val onBack = second as Function0<*>
                val navigator = fourth as AppNavigator
                val linkHandler = fifth as LinkHandler
                val messageHost = sixth as MessageHost
                val onEvent = eighth as Function1<*, *>
                val preferences = seventh as PreferenceManager
                scope as ScaffoldScope
                val composerImpl = composerArg as Composer
                val changed = changedArg as Int
                // Same 0x11 test as branch 1. The scope is only cast here and is not tracked in
                // the mask.
                val shouldCompose = (changed and 0x11) != 16
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // Subscribes to stateHolder.state. Reading the value below makes this group
                    // recompose whenever a new state arrives.
                    val observedState = ComposeExtensions.collectAsState(stateHolder.state, null, composerImpl, 0, 7)
                    // Reads the current activity from a composition local. It is cast to Activity
                    // and used as a key for every callback below.
                    val activity = composerImpl.consume(ActivityLocals.localActivity) as Activity
                    val uiState = observedState.getValue() as ScreenUiState
                    // The open-link callback is rebuilt when the navigator instance, the activity
                    // instance or the link handler differs.
                    val linkChanged = composerImpl.changedInstance(navigator) or
                        composerImpl.changedInstance(activity) or
                        composerImpl.changed(linkHandler)
                    var onOpenLink = composerImpl.rememberedValue()
                    if (linkChanged || onOpenLink === emptySlot) {
                        onOpenLink = OpenLinkAction(navigator, activity, linkHandler)
                        composerImpl.updateRememberedValue(onOpenLink)
                    }
                    // Builds the first message callback with tag 0. It is rebuilt when the
                    // activity or messageHost instance changes.
                    val messageChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(messageHost)
                    var onMessageAction = composerImpl.rememberedValue()
                    if (messageChanged || onMessageAction === emptySlot) {
                        onMessageAction = ActivityMessageAction(activity, messageHost, 0)
                        composerImpl.updateRememberedValue(onMessageAction)
                    }
                    val preferenceChanged = composerImpl.changedInstance(activity) or composerImpl.changedInstance(preferences)
                    var onPreferenceAction = composerImpl.rememberedValue()
                    if (preferenceChanged || onPreferenceAction === emptySlot) {
                        onPreferenceAction = PreferenceAction(activity, preferences)
                        composerImpl.updateRememberedValue(onPreferenceAction)
                    }
                    // Has the same keys as the first message callback but tag 1. It occupies its
                    // own slot, so both are kept separately.
                    val secondMessageChanged =
                        composerImpl.changedInstance(activity) or composerImpl.changedInstance(messageHost)
                    var onSecondMessageAction = composerImpl.rememberedValue()
                    if (secondMessageChanged || onSecondMessageAction === emptySlot) {
                        onSecondMessageAction = ActivityMessageAction(activity, messageHost, 1)
                        composerImpl.updateRememberedValue(onSecondMessageAction)
                    }
                    // Passes the collected uiState, the raw actions, onBack and onEvent, plus the
                    // four remembered callbacks cast to their function types.
                    ScreenComponents.stateScreen(
                        uiState, actions, onBack, onOpenLink as Function1<*, *>, onMessageAction as Function1<*, *>,
                        onEvent, onPreferenceAction as Function0<*>, onSecondMessageAction as Function1<*, *>, null,
                        composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val session = first as RoomSession
                val client = second as RoomClient
                val navigator = third as AppNavigator
                val panelState = fourth as RoomPanelState
                val mediaController = fifth as MediaController
                val messageHost = sixth as MessageHost
                val userDirectory = seventh as UserDirectory
                val themeSettings = eighth as ThemeSettings
                scope as RoomPageScope
                val composerImpl = composerArg as Composer
                val changed = changedArg as Int
                val shouldCompose = (changed and 0x11) != 16
                // Branch 4 only delegates: all eight captured values go straight to roomPage when
                // the group is not skipped.
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    ComposeHelpers.roomPage(
                        session, client, navigator, panelState, mediaController, messageHost, userDirectory,
                        themeSettings, null, composerImpl, 8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val session = first as RoomSession
                val effectQueue = second as GiftEffectQueue
                val chatState = third as ChatState
                val client = fourth as RoomClient
                val mediaController = fifth as MediaController
                val preferences = sixth as PreferenceManager
                val messageHost = seventh as MessageHost
                val userDirectory = eighth as UserDirectory
                scope as RoomOverlayScope
                val composerImpl = composerArg as Composer
                val changed = changedArg as Int
                val shouldCompose = (changed and 0x11) != 16
                // Branch 5 also delegates directly, passing the session, effect queue, chat state
                // and the other captured values to roomOverlay.
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    RoomOverlays.roomOverlay(
                        session, effectQueue, chatState, client, mediaController, preferences, messageHost,
                        userDirectory, null, null, composerImpl, 8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val dialogState = first as StateHolder
                val orderNavigator = second as OrderNavigator
                val viewModel = third as DispatchOrderPublishViewModel
                val analytics = fourth as OrderAnalytics
                val skillState = fifth as StateHolder
                val detailState = sixth as StateHolder
                val infoState = seventh as StateHolder
                val costState = eighth as StateHolder
                // Here the scope argument is the published UI model itself, so its change state
                // decides whether this branch can skip.
                val model = scope as DispatchOrderPublishUiModel
                val composerImpl = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // Bit 3 of the mask selects the comparison. When it is clear, changed(model)
                    // is used; when it is set, changedInstance(model) is used.
                    val modelChanged = if ((changed and 8) == 0) {
                        composerImpl.changed(model)
                    } else {
                        composerImpl.changedInstance(model)
                    }
                    changed = changed or if (!modelChanged) 2 else changedBit
                }
                val shouldCompose = (changed and 0x13) != 18
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // Reads the six values the publish content shows. skill and costOption may be
                    // null.
                    val skill: SimpleSkillData? = model.skill
                    val items = model.items
                    val schedule = model.schedule
                    val costOption: CostOption? = model.costOption
                    val quantity = model.quantity
                    val note = model.note
                    val skillChanged = composerImpl.changed(dialogState)
                    var onSkillClick = composerImpl.rememberedValue()
                    // onSkillClick is rebuilt only when dialogState differs. It swaps state
                    // between dialogState and skillState with tag 3.
                    if (skillChanged || onSkillClick === emptySlot) {
                        onSkillClick = StateSwapAction(dialogState, skillState, 3)
                        composerImpl.updateRememberedValue(onSkillClick)
                    }
                    val detailChanged = composerImpl.changed(dialogState) or composerImpl.changedInstance(orderNavigator)
                    var onDetailClick = composerImpl.rememberedValue()
                    if (detailChanged || onDetailClick === emptySlot) {
                        // The detail and cost callbacks share one class and differ by the target
                        // state and the tag (0 or 1). Both are keyed on dialogState and the
                        // navigator instance.
                        onDetailClick = OrderNavigationAction(orderNavigator, dialogState, detailState, 0)
                        composerImpl.updateRememberedValue(onDetailClick)
                    }
                    var onInfoClick = composerImpl.rememberedValue()
                    // There is no key check here, so the toggle is built only while the slot is
                    // empty and then kept for later compositions.
                    if (onInfoClick === emptySlot) {
                        onInfoClick = StateToggleAction(infoState, 15)
                        composerImpl.updateRememberedValue(onInfoClick)
                    }
                    val costChanged = composerImpl.changed(dialogState) or composerImpl.changedInstance(orderNavigator)
                    var onCostClick = composerImpl.rememberedValue()
                    if (costChanged || onCostClick === emptySlot) {
                        onCostClick = OrderNavigationAction(orderNavigator, dialogState, costState, 1)
                        composerImpl.updateRememberedValue(onCostClick)
                    }
                    val plusChanged = composerImpl.changedInstance(viewModel)
                    var onPlus = composerImpl.rememberedValue()
                    if (plusChanged || onPlus === emptySlot) {
                        // The plus, minus and note handlers are bound method references on
                        // viewModel, rebuilt only when the viewModel instance differs.
                        onPlus = viewModel::plusDispatchOrderPublishQuantity
                        composerImpl.updateRememberedValue(onPlus)
                    }
                    val minusChanged = composerImpl.changedInstance(viewModel)
                    var onMinus = composerImpl.rememberedValue()
                    if (minusChanged || onMinus === emptySlot) {
                        onMinus = viewModel::minusDispatchOrderPublishQuantity
                        composerImpl.updateRememberedValue(onMinus)
                    }
                    val noteChanged = composerImpl.changedInstance(viewModel)
                    var onNoteChanged = composerImpl.rememberedValue()
                    if (noteChanged || onNoteChanged === emptySlot) {
                        onNoteChanged = viewModel::updateDispatchOrderPublishNote
                        composerImpl.updateRememberedValue(onNoteChanged)
                    }
                    val submitChanged = composerImpl.changedInstance(viewModel) or
                        composerImpl.changedInstance(orderNavigator) or
                        composerImpl.changedInstance(analytics)
                    var onSubmit = composerImpl.rememberedValue()
                    if (submitChanged || onSubmit === emptySlot) {
                        // The submit callback needs the viewModel, the navigator and analytics
                        // together, so a change in any of the three rebuilds it.
                        onSubmit = OrderSubmitAction(viewModel, orderNavigator, analytics, 16)
                        composerImpl.updateRememberedValue(onSubmit)
                    }
                    // Passes the model data and the eight remembered callbacks, each cast to its
                    // function type, to publishContent.
                    DispatchOrderComponents.publishContent(
                        skill, items, schedule, costOption, quantity, note,
                        onSkillClick as Function0<*>, onDetailClick as Function0<*>, onInfoClick as Function0<*>,
                        onCostClick as Function0<*>, onPlus as Function0<*>, onMinus as Function0<*>,
                        onNoteChanged as Function1<*, *>, onSubmit as Function0<*>, null, composerImpl, 806879232, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val setupState = first as VoiceRoomSetupState
                val onConfirm = second as Function0<*>
                val onTitleClick = third as Function0<*>
                val onTitleClear = fourth as Function0<*>
                val onCancel = fifth as Function0<*>
                val pickerState = sixth as CoverPickerState
                val categories = seventh as CategoryOptions
                val onCategorySelected = eighth as Function1<*, *>
                val columnScope = scope as ColumnContentScope
                val composerImpl = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composerImpl.changed(columnScope)) 2 else changedBit
                }
                val shouldCompose = (changed and 0x13) != 18
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // Title row: input field plus a cancel label.
                    val rowModifier = PaddingModifiers.paddingSymmetricWithDefaults(
                        SizeModifiers.fillWidth(baseModifier, 1.0f), 4.0f, 0.0f, 2
                    )
                    val centerVertically = Alignment.CenterVertically
                    // The row lays children from the start and centers them vertically.
                    val rowPolicy = RowLayouts.measurePolicy(Arrangement.Start, centerVertically, composerImpl, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedRow = ComposeHelpers.materializeModifier(composerImpl, rowModifier)
                    val nodeFactory = UiNodeSetters.nodeFactory
                    // Starts a reusable layout node. On first insertion a new node is created from
                    // nodeFactory; otherwise the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    // The measure policy, composition locals, key hash and modifier are applied in
                    // that order. Everything emitted before endNode becomes a child of this row.
                    NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    NodeUpdater.set(composerImpl, rowLocalMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    NodeUpdater.set(composerImpl, rowKeyHash, setKeyHash)
                    val applyKeyHash = UiNodeSetters.applyKeyHash
                    NodeUpdater.update(composerImpl, applyKeyHash)
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(composerImpl, materializedRow, setModifier)
                    val rowScope = RowScopeImpl.INSTANCE
                    // Weight 1 with fill makes the title input take the width left after the
                    // 20-unit spacer and the cancel text.
                    val titleModifier = rowScope.weight(1.0f, baseModifier, true)
                    VoiceRoomSetupComponents.titleInput(
                        setupState.titleInput, onTitleClick, onTitleClear, titleModifier, composerImpl, 0
                    )
                    Spacers.horizontalSpace(rowScope, 20.0f, null, composerImpl, 54, 2)
                    // The cancel label is a 17sp text made clickable with onCancel.
                    val cancelModifier = ComposeExtensions.clickableWithDefaults(baseModifier, onCancel, false, 7)
                    TextComponents.text(
                        StringResources.stringFor(composerImpl, R.string.cancel), cancelModifier, AppColors.cancelText,
                        null, 17.sp, null, null, 0L, TextAlignment(6), 0L, 0, false, 0, 0, null,
                        composerImpl, 24576, 0, 261096
                    )
                    // Closes the row node, ending its children before the column-level spacer is
                    // emitted.
                    composerImpl.endNode()
                    // The same scope-forwarding flags are reused for both 18-unit spacers around
                    // the box.
                    val spacerFlags = (changed and 0xe) or 0x30
                    Spacers.verticalSpace(columnScope, 18.0f, null, composerImpl, spacerFlags)
                    // Cover and category box filling the remaining height.
                    val boxModifier = ColumnContentScope.fillRemaining(columnScope, baseModifier)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    // The box repeats the node sequence used for the row, filling the column's
                    // remaining height and aligning content to the top start.
                    val materializedBox = ComposeHelpers.materializeModifier(composerImpl, boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap)
                    // Sets the key hash and applies it in one call, like the separate set and
                    // update steps used for the row.
                    NodeHashUpdater.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
                    NodeUpdater.set(composerImpl, materializedBox, setModifier)
                    // The first argument is true only when coverPath is non-empty, which tells the
                    // selector whether a cover is already chosen.
                    VoiceRoomSetupComponents.coverSelector(
                        setupState.coverPath.length > 0, pickerState, setupState.category, categories,
                        onCategorySelected, null, composerImpl, 64
                    )
                    composerImpl.endNode()
                    Spacers.verticalSpace(columnScope, 18.0f, null, composerImpl, spacerFlags)
                    val confirmModifier = SizeModifiers.fillWidth(baseModifier, 1.0f)
                    // Confirm is enabled only when the title text is non-empty and a category is
                    // set. For example, a title with no category stays disabled.
                    Buttons.primaryButton(
                        StringResources.stringFor(composerImpl, R.string.set_voice_room), onConfirm, confirmModifier,
                        setupState.titleInput.currentValue().text.length > 0 && setupState.category != null,
                        null, 0L, 0L, null, 0L, 0.0f, 12.0f, composerImpl, 384, 6, 1008
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Used for every variant outside 0 to 7. It holds the activity and seven observed
                // states.
                val activity = first as VoiceRoomActivity
                val sharedState = second as ObservedState
                val headerState = third as ObservedState
                val sheetState = fourth as ObservedState
                val overlayState = fifth as ObservedState
                val overlayExtraState = sixth as ObservedState
                val bottomState = seventh as ObservedState
                val footerState = eighth as ObservedState
                // The scope argument is a Boolean visibility flag, and its change is recorded in
                // the mask the same way as a column scope.
                val visible = scope as Boolean
                val composerImpl = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composerImpl.changed(visible)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                if (composerImpl.shouldExecute(shouldCompose, changed and 1)) {
                    // Six tracked composable lambdas are passed as panel slots. headerState feeds
                    // two of them, and sharedState is shared by the first and fifth. The
                    // visibility change bits are forwarded through (changed and 0xe).
                    VoiceRoomLayouts.roomPanels(
                        visible,
                        composableLambda(composerImpl, -928901728, true, RoomPanelContent(activity, sharedState, headerState, 2)),
                        composableLambda(composerImpl, -1911895105, true, RoomSheetContent(1, headerState, activity)),
                        composableLambda(composerImpl, 1400078814, true, RoomSheetContent(2, sheetState, activity)),
                        composableLambda(composerImpl, 417085437, true, RoomPanelContent(overlayState, activity, overlayExtraState)),
                        composableLambda(composerImpl, -565907940, true, RoomPanelContent(activity, sharedState, bottomState, 4)),
                        composableLambda(composerImpl, 2075405234, true, RoomFooterContent(0, activity, footerState)),
                        null, composerImpl, (changed and 0xe) or 0x1b6db0
                    )
                } else {
                    // Skipped when the visibility flag is unchanged and the composer allows
                    // skipping.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
