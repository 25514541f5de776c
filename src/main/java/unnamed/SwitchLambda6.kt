/*
 * Packs up to five captured values and a case number into one Function2 that Compose calls back
 * with a composer and change flags, so one class serves as the restart lambda for many
 * composables. Each secondary constructor reorders its named arguments into the five generic slots
 * and either fixes the case number or takes it from an index argument. invoke then casts the slots
 * back and calls the composable chosen by caseIndex. Most cases forward straight to a composable
 * with flags from ChangedFlags.update, while cases 1, 10 and 25 check the incoming flags and can
 * skip. Case 10 emits a layout node itself, and case 25 builds and remembers click callbacks
 * before calling VoiceRoomMenu.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.data.network.response.DecorationData
import com.pk.data.network.socket.response.VoiceRoomLotteryResultData
import com.pk.data.serialize.VoiceRoomMode
import com.pk.feature.login.api.model.BindingStatusData
import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import com.pk.feature.voice_room.VoiceRoomActivity
import java.time.YearMonth
import kotlin.ranges.IntRange
import androidx.compose.ui.Alignment

/**
 * Restart lambdas shared by several composables; [caseIndex] selects which content is re-invoked
 * with the captured arguments.
 */
class SwitchLambda6(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Fixes caseIndex 10 and stores anchorSource first, onSwipe second, roomContent third,
     * channelHolder fourth and modifier fifth. This is the slot layout case 10 casts back, so
     * changing the order here without changing case 10 breaks its casts.
     */
    constructor(
        modifier: Modifier?,
        anchorSource: AnchorSource?,
        roomContent: ComposableLambda?,
        channelHolder: ChannelHolder?,
        onSwipe: Function0<*>?
    ) : this(anchorSource, onSwipe, roomContent, channelHolder, modifier, 10)

    /**
     * Fixes caseIndex 16 with decorationData in the first slot, onClick second, content third,
     * viewModel fourth and modifier fifth. Case 16 reads them so that DecorationItem receives
     * decorationData, content, onClick, modifier and viewModel, which is this constructor's
     * parameter order.
     */
    constructor(
        decorationData: DecorationData?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        onClick: Function0<*>?,
        modifier: Modifier?,
        viewModel: DecorationViewModel?,
        flags: Int
    ) : this(decorationData, onClick, content, viewModel, modifier, 16)

    /**
     * Takes the case number from index. The argument listed second lands in the fourth slot and
     * the next two move up to the second and third slots. A caller passing first, fourth, second,
     * third, modifier therefore gets that order back from branches that read slots as first,
     * fourth, second, third, fifth, such as cases 2, 3, 9, 11, 20 and 24.
     */
    constructor(
        first: Any?,
        fourth: Any?,
        second: CallbackLambda?,
        third: CallbackLambda?,
        modifier: Modifier?,
        flags: Int,
        index: Int
    ) : this(first, second, third, fourth, modifier, index)

    /**
     * Stores the five arguments in the order given and takes the case number from index. This
     * matches branches that read the slots straight through, such as cases 0, 6, 8, 14, 17, 21, 22
     * and 27.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Function0<*>?,
        fourth: CallbackLambda?,
        fifth: Any?,
        flags: Int,
        index: Int
    ) : this(first, second, third, fourth, fifth, index)

    /**
     * Swaps the third and fourth arguments on the way in: the Function1 listed third is stored in
     * the fourth slot, and the CallbackLambda listed fourth is stored in the third slot. The case
     * number comes from index.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Function1<*, *>?,
        third: CallbackLambda?,
        modifier: Modifier?,
        flags: Int,
        index: Int
    ) : this(first, second, third, fourth, modifier, index)

    /**
     * Rotates the last three arguments. The Function1 listed third goes to the fourth slot,
     * modifier goes to the fifth, and the value listed last goes to the third, with the case
     * number from index. Cases 13 and 26 read their slots back in the order first, second, fourth,
     * fifth, third.
     */
    constructor(
        first: Any?,
        second: Any?,
        fourth: Function1<*, *>?,
        modifier: Modifier?,
        third: Any?,
        flags: Int,
        index: Int
    ) : this(first, second, third, fourth, modifier, index)

    /**
     * Stores the arguments in the order given, so the two Function0 values fill slots two and
     * three. The case number comes from index.
     */
    constructor(
        first: Any?,
        second: Function0<*>?,
        third: Function0<*>?,
        modifier: Modifier?,
        fourth: Any?,
        flags: Int,
        index: Int
    ) : this(first, second, third, fourth, modifier, index)

    /**
     * Fixes caseIndex 4 and swaps the second and third arguments, so onDismissRequest sits in the
     * second slot and selected in the third. Case 4 swaps them back before calling OptionGrid.
     */
    constructor(
        options: List<*>?,
        selected: List<*>?,
        onDismissRequest: Function0<*>?,
        onOptionSelected: Function1<*, *>?,
        selectionState: SelectionState?,
        flags: Int
    ) : this(options, onDismissRequest, selected, onOptionSelected, selectionState, 4)

    /**
     * Fixes caseIndex 7 and swaps state and diffMs: diffMs goes to the first slot and state to the
     * second. Case 7 reads them back so that OrderTimer gets state first.
     */
    constructor(
        state: Function0<*>?,
        diffMs: Long?,
        actions: Function0<*>?,
        viewModel: OrderCenterViewModel?,
        modifier: Modifier?,
        flags: Int
    ) : this(diffMs, state, actions, viewModel, modifier, 7)

    /**
     * Fixes caseIndex 5 with onDismiss in the first slot, state second, calendarViewModel third,
     * onEvent fourth and modifier fifth. Case 5 restores the order state, onEvent, onDismiss,
     * modifier, calendarViewModel for CalendarScreen.
     */
    constructor(
        state: Function0<*>?,
        onEvent: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        modifier: Modifier?,
        calendarViewModel: CalendarViewModel?,
        flags: Int
    ) : this(onDismiss, state, calendarViewModel, onEvent, modifier, 5)

    /**
     * Fixes caseIndex 29, which no when branch names, so these values are handled by the else
     * branch. selectedMonth goes first, onDismiss second, years third, onDateSelected fourth and
     * modifier fifth.
     */
    constructor(
        onDateSelected: Function1<*, *>?,
        onDismiss: Function0<*>?,
        modifier: Modifier?,
        selectedMonth: YearMonth?,
        years: IntRange?,
        flags: Int
    ) : this(selectedMonth, onDismiss, years, onDateSelected, modifier, 29)

    /**
     * Each branch casts the slots to the types its composable needs, so a slot holding another
     * type throws ClassCastException. Most branches do not read changed and instead pass a fixed
     * value through ChangedFlags.update. Only cases 1, 10 and 25 cast changed to Int and use it.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // Composer.Empty is what rememberedValue returns when nothing has been stored in that slot
        // yet. Cases 10 and 25 compare against it by identity to decide whether to create and
        // store a value.
        val emptyValue = Composer.Empty
        // Any caseIndex outside 0 to 28, including 29 from the YearMonth constructor, falls
        // through to the else branch.
        when (caseIndex) {
            // Passes the five slots straight through, in order, to LotteryResultContent.
            0 -> {
                val data = firstCapture as VoiceRoomLotteryResultData?
                val function = secondCapture as Function0<Unit>?
                val handler = thirdCapture as Function0<Unit>?
                val dismiss = fourthCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                LotteryResultContent(data, function, handler, dismiss, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            1 -> {
                val model = firstCapture as MainViewModel?
                val snackbar = secondCapture as AnalyticsTracker?
                val behavior = thirdCapture as ScreenState?
                val modifier = fourthCapture as TabController?
                val startAutoScroll = fifthCapture as ImpressionTracker?
                val changedFlags = changed as Int
                // changed must be an Int and composer a non-null Composer in this branch, or the
                // casts throw.
                val composerImpl = composer as Composer
                // shouldExecute gets true as its first argument unless the low two bits of changed
                // equal 2, plus the lowest bit of changed. For example, changed 2 gives false and
                // 0, while changed 3 gives true and 1. When shouldExecute returns false, the group
                // is skipped instead of composed.
                if (composerImpl.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // RecommendScreen gets the five slots in order, then two null arguments, the
                    // composer and a fixed 8.
                    ComposeUiHelpers.RecommendScreen(model, snackbar, behavior, modifier, startAutoScroll, null, null, composerImpl, 8)
                } else {
                    // Skipping jumps past the rest of this group, so the content composed last
                    // time stays as it is.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Passes the fourth slot before the second and third, so SelectableTabRow receives
            // first, fourth, second, third, fifth.
            2 -> {
                val data = firstCapture as PhotoMessage?
                val clickCallback = fourthCapture as Function1<Any?, Unit>?
                val clickCallback2 = secondCapture as Function1<Any?, Unit>?
                val viewModelActions = thirdCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                UiHelpers2.SelectableTabRow(data, clickCallback, clickCallback2, viewModelActions, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            // Same reordering as case 2: MultipleLevelPicker gets first, fourth, second, third,
            // fifth.
            3 -> {
                val uiState = firstCapture as MultipleLevelPickerUiState?
                val onLevelSelected = fourthCapture as Function1<Any?, Unit>?
                val actions = secondCapture as Function0<Unit>?
                val action2 = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                NicknameStyleMapper.MultipleLevelPicker(uiState, onLevelSelected, actions, action2, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            // Reads the third slot before the second, undoing the swap made by the options
            // constructor. It passes ChangedFlags.update(385) rather than update(1).
            4 -> {
                val options = firstCapture as List<*>?
                val selected = thirdCapture as List<*>?
                val onDismissRequest = secondCapture as Function0<Unit>?
                val onOptionSelected = fourthCapture as Function1<Any?, Unit>?
                val selectionState = fifthCapture as SelectionState?
                NicknameStyleMapper.OptionGrid(options, selected, onDismissRequest, onOptionSelected, selectionState, composer as Composer?, ChangedFlags.update(385))
            }
            // Reads the slots in the order second, fourth, first, fifth, third, rebuilding
            // CalendarScreen's argument order from the calendar constructor's layout.
            5 -> {
                val state = secondCapture as Function0<Unit>?
                val onEvent = fourthCapture as Function1<Any?, Unit>?
                val onDismiss = firstCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                val booleans = thirdCapture as CalendarViewModel?
                ComposeHelpers.CalendarScreen(state, onEvent, onDismiss, modifier, booleans, composer as Composer?, ChangedFlags.update(1))
            }
            // Passes all five slots straight through to OtpContent.
            6 -> {
                val state = firstCapture as OtpValidationUiState?
                val onOtpChanged = secondCapture as Function0<Unit>?
                val onSubmit = thirdCapture as Function0<Unit>?
                val onResendOtp = fourthCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                ComposeLayoutApplier.OtpContent(state, onOtpChanged, onSubmit, onResendOtp, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            // Reads the second slot before the first, undoing the state and diffMs swap done by
            // the order-timer constructor.
            7 -> {
                val state = secondCapture as Function0<Unit>?
                val diffMs = firstCapture as Long?
                val actions = thirdCapture as Function0<Unit>?
                val viewModel = fourthCapture as OrderCenterViewModel?
                val modifier = fifthCapture as Modifier?
                ColumnLayout.OrderTimer(state, diffMs, actions, viewModel, modifier, composer as Composer?, ChangedFlags.update(4097))
            }
            // ListSection takes the five slots in order; every slot after the first is cast as
            // Function0.
            8 -> {
                val list = firstCapture as List<*>?
                val onProfile = secondCapture as Function0<Unit>?
                val followAudits = thirdCapture as Function0<Unit>?
                val onFollow = fourthCapture as Function0<Unit>?
                val onUnfollow = fifthCapture as Function0<Unit>?
                ListSection(list, onProfile, followAudits, onFollow, onUnfollow, composer as Composer?, ChangedFlags.update(1))
            }
            // PkScoreBadge receives the fourth slot, cast as a String, as its second argument.
            9 -> {
                val pkState = firstCapture as PkScoreState?
                val scoreSide = fourthCapture as String?
                val scoreA = secondCapture as Function0<Unit>?
                val scoreB = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                ColorPalette.PkScoreBadge(pkState, scoreSide, scoreA, scoreB, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            // Builds one layout node around room content and a channel holder. It remembers an
            // observer, attaches it to the modifier, and emits a node with a TopStart measure
            // policy. It then composes roomContent and fpsValue inside that node.
            10 -> {
                val anchorSource = firstCapture as AnchorSource?
                val roomContent = thirdCapture as ComposableLambda
                // This cast and the one before it have no ?, so case 10 needs non-null third and
                // fourth slots; a null there throws when this group runs.
                val fpsValue = fourthCapture as ChannelHolder
                val swipe = secondCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                val changedFlags = changed as Int
                // Uses the same flag check and skip as case 1.
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // The observer is remembered without keys. It is created from the anchorSource
                    // seen on the first composition and then reused, even if a later recomposition
                    // carries a different anchorSource.
                    var observer = composerImpl.rememberedValue()
                    if (observer === emptyValue) {
                        observer = AnchorObserver(anchorSource, 27)
                        composerImpl.updateRememberedValue(observer)
                    }
                    // The remembered observer, cast to Function1, is attached to the incoming
                    // modifier; the resulting modifier is the one materialized and set on the
                    // node.
                    val observedModifier = LongConverter.withObserver(modifier, observer as Function1<*, *>)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, true)
                    // The key hash, the current CompositionLocal map and the materialized modifier
                    // are computed before the node starts, then written into the node by the
                    // setters below.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composerImpl, observedModifier)
                    val factory = NodeOperations.factory
                    // startReusableNode and the endNode call at the end bracket this node.
                    // Everything emitted between them, here roomContent and then fpsValue, becomes
                    // its children.
                    composerImpl.startReusableNode()
                    // On first insertion the node is created from the factory; on recomposition
                    // the existing node is taken with useNode. Either way, a node must be current
                    // before the setters below run.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, locals, key hash, reuse check and modifier are applied
                    // in this order, after the node is in place and before the children are
                    // composed.
                    NodeUpdater.set(composerImpl, measurePolicy, NodeOperations.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, localMap, NodeOperations.setLocals)
                    NodeUpdater.set(composerImpl, keyHash, NodeOperations.setKeyHash)
                    NodeUpdater.update(composerImpl, NodeOperations.reuseCheck)
                    NodeUpdater.set(composerImpl, materializedModifier, NodeOperations.setModifier)
                    // roomContent is composed first with flags 0, then the channel holder's
                    // Content with the swipe callback and flags 6, so both land as children in
                    // that order.
                    roomContent.invoke(composerImpl, 0)
                    fpsValue.Content(swipe, composerImpl, 6)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // BadgeRow gets first, fourth, second, third, fifth, so the BadgeDisplayLimit from the
            // fourth slot is its second argument.
            11 -> {
                val badges = firstCapture as List<*>?
                val limit = fourthCapture as BadgeDisplayLimit?
                val onBadgeClick = secondCapture as Function0<Unit>?
                val onMoreClick = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                SyncProcessor.BadgeRow(badges, limit, onBadgeClick, onMoreClick, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            // DispatchOrderPublishSheet receives the fifth slot before the fourth: uiModel,
            // onBackClick, viewModel, modifier, handler.
            12 -> {
                val uiModel = firstCapture as DispatchOrderPublishUiModel?
                val onBackClick = secondCapture as Function0<Unit>?
                val viewModel = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                val handler = fourthCapture as ActionHandler?
                OrderPublishSheets.DispatchOrderPublishSheet(uiModel, onBackClick, viewModel, modifier, handler, composer as Composer?, ChangedFlags.update(9))
            }
            // SkillLauncherSheet gets first, second, fourth, fifth, third, so the ActionHandler
            // from the third slot is its last argument.
            13 -> {
                val viewModel = firstCapture as SkillLauncher?
                val onDismiss = secondCapture as Function0<Unit>?
                val onSkillSelected = fourthCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                val handler = thirdCapture as ActionHandler?
                OrderPublishSheets.SkillLauncherSheet(viewModel, onDismiss, onSkillSelected, modifier, handler, composer as Composer?, ChangedFlags.update(1))
            }
            // Passes all five slots in order to ChannelList with ChangedFlags.update(3073).
            14 -> {
                val state = firstCapture as ChannelListState?
                val onChannelClicked = secondCapture as Function0<Unit>?
                val onChannelLongPressed = thirdCapture as Function0<Unit>?
                val viewModel = fourthCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                ChannelFactory.ChannelList(state, onChannelClicked, onChannelLongPressed, viewModel, modifier, composer as Composer?, ChangedFlags.update(3073))
            }
            // ExclusiveRecommendedPlayerItem gets the slots in the order first, second, fourth,
            // third, fifth.
            15 -> {
                val profile = firstCapture as ExclusiveRecommendedPlayer?
                val avatarInitials = secondCapture as String?
                val onPlayClick = fourthCapture as Function1<Any?, Unit>?
                val onViewClick = thirdCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                PlaybackUtils.ExclusiveRecommendedPlayerItem(profile, avatarInitials, onPlayClick, onViewClick, modifier, composer as Composer?, ChangedFlags.update(24577))
            }
            // By type, isSelectedOrOwned is the Function3 from the third slot, modifier is the
            // Function0 from the second, and onClick is the Modifier from the fifth.
            // DecorationItem receives them in that order, with viewModel last.
            16 -> {
                val decorationData = firstCapture as DecorationData?
                val isSelectedOrOwned = thirdCapture as Function3<Any?, Any?, Any?, Any?>?
                val modifier = secondCapture as Function0<Unit>?
                val onClick = fifthCapture as Modifier?
                val viewModel = fourthCapture as DecorationViewModel?
                MeasurementBase.DecorationItem(decorationData, isSelectedOrOwned, modifier, onClick, viewModel, composer as Composer?, ChangedFlags.update(1))
            }
            // Passes all five slots in order to RedeemDecorationDialog.
            17 -> {
                val state = firstCapture as RedeemDecorationUiState?
                val onDismiss = secondCapture as Function0<Unit>?
                val onRedeem = thirdCapture as Function0<Unit>?
                val viewModel = fourthCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                MeasurementBase.RedeemDecorationDialog(state, onDismiss, onRedeem, viewModel, modifier, composer as Composer?, ChangedFlags.update(9))
            }
            // VoiceRoomScreen gets the modifier from the fifth slot before the
            // VoiceRoomScreenActions from the fourth.
            18 -> {
                val state = firstCapture as ScreenState?
                val onSendGift = secondCapture as Function0<Unit>?
                val onAddSpeaker = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                val uiSlot = fourthCapture as VoiceRoomScreenActions?
                ComposeUiHelpers.VoiceRoomScreen(state, onSendGift, onAddSpeaker, modifier, uiSlot, composer as Composer?, ChangedFlags.update(433))
            }
            // As in case 18, ProfileScreen gets the fifth slot before the fourth, so the
            // ProfileViewModel comes last.
            19 -> {
                val state = firstCapture as ScreenState?
                val onChargeRedirect = secondCapture as Function0<Unit>?
                val onSwitchAccount = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                val viewModel = fourthCapture as ProfileViewModel?
                ProfileScreens.ProfileScreen(state, onChargeRedirect, onSwitchAccount, modifier, viewModel, composer as Composer?, ChangedFlags.update(433))
            }
            // UserProfileCard gets the RelationshipUiModel from the fourth slot as its second
            // argument.
            20 -> {
                val profile = firstCapture as UserProfileState?
                val relationship = fourthCapture as RelationshipUiModel?
                val onViewProfile = secondCapture as Function0<Unit>?
                val onViewRoom = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                UserProfileCard(profile, relationship, onViewProfile, onViewRoom, modifier, composer as Composer?, ChangedFlags.update(65))
            }
            // Passes all five slots in order to BindingStatusCard.
            21 -> {
                val status = firstCapture as BindingStatusData?
                val verificationRequestHandler = secondCapture as Function0<Unit>?
                val verificationResponseHandler = thirdCapture as Function0<Unit>?
                val clickHandler = fourthCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                ActivityNavigator.BindingStatusCard(status, verificationRequestHandler, verificationResponseHandler, clickHandler, modifier, composer as Composer?, ChangedFlags.update(9))
            }
            // Passes all five slots in order to ItemListScreen.
            22 -> {
                val stateHolder = firstCapture as ItemList?
                val reload = secondCapture as Function0<Unit>?
                val retry = thirdCapture as Function0<Unit>?
                val onFilterSelected = fourthCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                ItemListScreens.ItemListScreen(stateHolder, reload, retry, onFilterSelected, modifier, composer as Composer?, ChangedFlags.update(9))
            }
            // MiniPlayerBar gets first, second, fourth, third, fifth.
            23 -> {
                val state = firstCapture as SkillPickerUiState?
                val viewModel = secondCapture as Function0<Unit>?
                val onMenuClick = fourthCapture as Function1<Any?, Unit>?
                val onCloseClick = thirdCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                PlayerComposables.MiniPlayerBar(state, viewModel, onMenuClick, onCloseClick, modifier, composer as Composer?, ChangedFlags.update(9))
            }
            // GuildInvitationCard gets first, fourth, second, third, fifth, so the fourth slot is
            // its second argument.
            24 -> {
                val invitation = firstCapture as GuildInvitationEntity?
                val onAcceptInvitation = fourthCapture as Function1<Any?, Unit>?
                val onRejectInvitation = secondCapture as Function1<Any?, Unit>?
                val onDismiss = thirdCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                OrderPublishSheets.GuildInvitationCard(invitation, onAcceptInvitation, onRejectInvitation, onDismiss, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            // Reads current values from three StateHolder slots and derives the menu flags from
            // them. It builds the click callbacks with keyed caching in the composer, then hands
            // everything to VoiceRoomMenu. The first, second, fourth and fifth slots are cast
            // without ?, so they must be non-null here.
            25 -> {
                val activity = firstCapture as VoiceRoomActivity
                val state = secondCapture as StateHolder
                val roomViewListener = thirdCapture as AnchorSource?
                val viewModel = fourthCapture as StateHolder
                val viewModel2 = fifthCapture as StateHolder
                val changedFlags = changed as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // Each of the three values must be of its cast type, or a ClassCastException
                    // follows. They are read on every run of this branch.
                    val viewModelUiState = state.value as GachaParams
                    val roomSettingsState = viewModel.value as RoomSettings
                    val viewModelUiState2 = viewModel2.value as GachaRecordWrapper
                    // isOwner is true when the role is OWNER or MANAGER, and false for any other
                    // role.
                    val isOwner = viewModelUiState.role == BannerPlacement.OWNER || viewModelUiState.role == BannerPlacement.MANAGER
                    val isCallEnabled = roomSettingsState.callEnabled
                    // isCallReservationEnabled and willCallReservationEnabled both equal
                    // callReservationEnabled, while willCallEnabled is its negation. With
                    // callReservationEnabled true, these three arrive at the menu as true, false,
                    // true.
                    val isCallReservationEnabled = viewModelUiState.callReservationEnabled
                    // Hat reservation needs hatDisabled to be false and, in SingleMode only,
                    // singleModeAllowed from the record wrapper. For example, hatDisabled false
                    // with SingleMode and singleModeAllowed false gives false; the same with any
                    // other mode gives true.
                    val isHatReservationEnabled = !viewModelUiState.hatDisabled && (viewModelUiState.mode != VoiceRoomMode.SingleMode || viewModelUiState2.singleModeAllowed)
                    val willCallEnabled = !viewModelUiState.callReservationEnabled
                    val willCallReservationEnabled = viewModelUiState.callReservationEnabled
                    // willHatReservationEnabled comes from the third StateHolder's value, not from
                    // the first.
                    val willHatReservationEnabled = viewModelUiState2.hatReservationEnabled
                    val isTopicVisible = viewModelUiState.topic.visible
                    val isTopicReservationEnabled = viewModelUiState.topic.reservationEnabled
                    val giveawayReservationEnabled = viewModelUiState.giveawayReservationEnabled
                    // onRechargeClick is read from the activity on every run and is not cached,
                    // unlike the callbacks below.
                    val onRechargeClick = activity.gameCommunication

                    // Each callback below is cached in the composer and rebuilt only when one of
                    // its keys changed or nothing is stored yet. Keys are combined with or, which
                    // does not short-circuit, so both checks always run. The composer tracks these
                    // checks and stored values by position, so every run must make the same calls
                    // in the same order.
                    val anchorRechargeChanged = composerImpl.changed(state) or composerImpl.changedInstance(activity)
                    var anchorRechargeValue = composerImpl.rememberedValue()
                    if (anchorRechargeChanged || anchorRechargeValue === emptyValue) {
                        anchorRechargeValue = VoiceRoomActionLambda(5, state, activity)
                        composerImpl.updateRememberedValue(anchorRechargeValue)
                    }
                    val onAnchorRechargeClick = anchorRechargeValue as Function0<Unit>

                    // Keyed on roomViewListener and activity, the two values this
                    // MenuItemClickListener captures.
                    val dressCenterChanged = composerImpl.changed(roomViewListener) or composerImpl.changedInstance(activity)
                    var dressCenterValue = composerImpl.rememberedValue()
                    if (dressCenterChanged || dressCenterValue === emptyValue) {
                        dressCenterValue = MenuItemClickListener(15, activity, roomViewListener)
                        composerImpl.updateRememberedValue(dressCenterValue)
                    }
                    val onDressCenterClick = dressCenterValue as Function0<Unit>

                    // The store callback captures only activity, so changedInstance(activity) is
                    // its only key; the settlement callback below works the same way.
                    val storeChanged = composerImpl.changedInstance(activity)
                    var storeValue = composerImpl.rememberedValue()
                    if (storeChanged || storeValue === emptyValue) {
                        storeValue = ActivityCallback(activity, 20)
                        composerImpl.updateRememberedValue(storeValue)
                    }
                    val onStoreClick = storeValue as Function0<Unit>

                    // Uses the same two keys as the anchor recharge callback, in the opposite
                    // order, and still occupies its own cache positions.
                    val giftAuditChanged = composerImpl.changedInstance(activity) or composerImpl.changed(state)
                    var giftAuditValue = composerImpl.rememberedValue()
                    if (giftAuditChanged || giftAuditValue === emptyValue) {
                        giftAuditValue = VoiceRoomActionLambda(6, state, activity)
                        composerImpl.updateRememberedValue(giftAuditValue)
                    }
                    val onGiftAuditClick = giftAuditValue as Function0<Unit>

                    val settlementChanged = composerImpl.changedInstance(activity)
                    var settlementValue = composerImpl.rememberedValue()
                    if (settlementChanged || settlementValue === emptyValue) {
                        settlementValue = ActivityCallback(activity, 21)
                        composerImpl.updateRememberedValue(settlementValue)
                    }
                    val onSettlementRecordClick = settlementValue as Function0<Unit>

                    // The three view-model callbacks are bound method references on
                    // activity.roomViewModel, keyed on that instance. If the activity returns a
                    // different view model, changedInstance is true and a new reference replaces
                    // the stored one.
                    val seatViewModel = activity.roomViewModel
                    val seatChanged = composerImpl.changedInstance(seatViewModel)
                    var seatValue = composerImpl.rememberedValue()
                    if (seatChanged || seatValue === emptyValue) {
                        seatValue = seatViewModel::onTakeAnySeatClick
                        composerImpl.updateRememberedValue(seatValue)
                    }
                    val onTakeAnySeatClick = seatValue as Function0<Unit>

                    val speakerViewModel = activity.roomViewModel
                    val speakerChanged = composerImpl.changedInstance(speakerViewModel)
                    var speakerValue = composerImpl.rememberedValue()
                    if (speakerChanged || speakerValue === emptyValue) {
                        speakerValue = speakerViewModel::onSpeakerViewClick
                        composerImpl.updateRememberedValue(speakerValue)
                    }
                    val onSpeakerViewClick = speakerValue as Function0<Unit>

                    val micViewModel = activity.roomViewModel
                    val micChanged = composerImpl.changedInstance(micViewModel)
                    var micValue = composerImpl.rememberedValue()
                    if (micChanged || micValue === emptyValue) {
                        micValue = micViewModel::onMicViewClick
                        composerImpl.updateRememberedValue(micValue)
                    }
                    val onMicViewClick = micValue as Function0<Unit>

                    // Keyed on activity and state, like the gift audit callback, because this
                    // VoiceRoomActionLambda also captures both.
                    val imageViewerChanged = composerImpl.changedInstance(activity) or composerImpl.changed(state)
                    var imageViewerValue = composerImpl.rememberedValue()
                    if (imageViewerChanged || imageViewerValue === emptyValue) {
                        imageViewerValue = VoiceRoomActionLambda(7, state, activity)
                        composerImpl.updateRememberedValue(imageViewerValue)
                    }
                    val onImageViewerClick = imageViewerValue as Function0<Unit>

                    // VoiceRoomMenu receives the ten flags, onRechargeClick and the nine cached
                    // callbacks in that order, followed by null and flags 0.
                    VoiceRoomMenu(isOwner, isCallEnabled, isCallReservationEnabled, isHatReservationEnabled, willCallEnabled, willCallReservationEnabled, willHatReservationEnabled, isTopicVisible, isTopicReservationEnabled, giveawayReservationEnabled, onRechargeClick, onAnchorRechargeClick, onDressCenterClick, onStoreClick, onGiftAuditClick, onSettlementRecordClick, onTakeAnySeatClick, onSpeakerViewClick, onMicViewClick, onImageViewerClick, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // SearchBar gets first, second, fourth, fifth, third, so the SearchCallbacks from the
            // third slot comes after the modifier.
            26 -> {
                val queryText = firstCapture as String?
                val searchState = secondCapture as SearchState?
                val onQueryChange = fourthCapture as Function1<Any?, Unit>?
                val modifier = fifthCapture as Modifier?
                val onSearch = thirdCapture as SearchCallbacks?
                SurfaceKt2.SearchBar(queryText, searchState, onQueryChange, modifier, onSearch, composer as Composer?, ChangedFlags.update(1))
            }
            // Passes the slots in order to NicknameStyleRow; the third and fourth slots are both
            // cast as StyleOption.
            27 -> {
                val fullNickname = firstCapture as String?
                val nickname = secondCapture as String?
                val selectedPreview = thirdCapture as StyleOption?
                val onStyleSelected = fourthCapture as StyleOption?
                val modifier = fifthCapture as Modifier?
                NicknameStyleMapper.NicknameStyleRow(fullNickname, nickname, selectedPreview, onStyleSelected, modifier, composer as Composer?, ChangedFlags.update(1))
            }
            // SelectionPanel gets first, second, fourth, third, fifth, with
            // ChangedFlags.update(9).
            28 -> {
                val state = firstCapture as VoiceRoomTopicViewState?
                val onSubmitEnabled = secondCapture as Function0<Unit>?
                val interactionSource = fourthCapture as Function1<Any?, Unit>?
                val onSubmit = thirdCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                ComposeHelpers.SelectionPanel(state, onSubmitEnabled, interactionSource, onSubmit, modifier, composer as Composer?, ChangedFlags.update(9))
            }
            else -> {
                // Reached for 29 from the YearMonth constructor and for any other unmatched index.
                // It reads that constructor's slot layout, so YearMonthPicker gets onDateSelected,
                // onDismiss, modifier, selectedMonth, years.
                val originalSelectedDate = fourthCapture as Function1<Any?, Unit>?
                val onDismiss = secondCapture as Function0<Unit>?
                val modifier = fifthCapture as Modifier?
                val originalSelectedMonth = firstCapture as YearMonth?
                val years = thirdCapture as IntRange?
                CalendarPickers.YearMonthPicker(originalSelectedDate, onDismiss, modifier, originalSelectedMonth, years, composer as Composer?, ChangedFlags.update(1))
            }
        }
    }
}
