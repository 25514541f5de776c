/*
 * Renders one of nine screen sections from a single callable object. Each secondary constructor
 * packs a section's state and callbacks into the same ten fields, in its own order, and sets the
 * selector. invoke dispatches on that selector to one private renderer. Each renderer casts the
 * stored slots back to the types its constructor put in, derives a change mask from the passed
 * flags, and then either composes its section or tells the composer to skip to the group end.
 * Layout nodes are emitted through the Composer with start, create-or-use and end calls. Callbacks
 * and effects are cached as remembered values, keyed on the inputs they capture.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import com.pk.model.UserSkillData
import com.pk.playone.R
import com.pk.playone.ui.home_voice_room_list_tab.HomeVoiceRoomListTab
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Shared composable body; [selector] picks which screen section is rendered
 * and the slots hold that section's state and callbacks.
 */
class ComposeLambda private constructor(
    @JvmField val selector: Int,
    @JvmField val slotI: Any?,
    @JvmField val stateE: Any?,
    @JvmField val callbackC: Any?,
    @JvmField val callbackD: Any?,
    @JvmField val slotF: Any?,
    @JvmField val slotG: Any?,
    @JvmField val slotH: Any?,
    @JvmField val slotJ: Any?,
    @JvmField val callbackB: Any?,
) : ClickCallback2 {

    /**
     * Selector 8 has no branch of its own in invoke and falls to the else case, renderVoiceBid.
     * Parameters land in slots in a different order than declared: voiceBid in slotI, audio in
     * stateE, onResetClick in callbackB. renderVoiceBid reads exactly these slots, so moving a
     * parameter to another slot needs the same change in the renderer's casts.
     */
    constructor(
        voiceBid: VoiceBidState,
        audio: AudioPlayback,
        onRecordClick: Function0<*>,
        onStopClick: Function0<*>,
        onPlayClick: Function0<*>,
        onDeleteClick: Function0<*>,
        onOptionSelected: Function0<*>,
        onSubmitClick: Function0<*>,
        onResetClick: Function0<*>,
    ) : this(8, voiceBid, audio, onRecordClick, onStopClick, onPlayClick, onDeleteClick, onOptionSelected, onSubmitClick, onResetClick)

    /**
     * Selector 1, read by renderTabbedList. keyword goes to slotI, items to stateE, selectedTab to
     * slotF and onTabSelected to callbackB. The slot names do not describe their contents, so the
     * renderer's casts are the only record of this layout.
     */
    constructor(
        selectedTab: ListTab,
        onTabSelected: Function1<*, *>,
        onBack: Function0<*>,
        pageState: TabPageState,
        inputState: InputState,
        keyword: String,
        onQueryChange: Function1<*, *>,
        onClear: Function0<*>,
        items: ItemList,
    ) : this(1, keyword, items, onBack, onClear, selectedTab, pageState, inputState, onQueryChange, onTabSelected)

    /**
     * Selector 7, read by renderSkillProfile. The profile state goes to callbackD, onFollowClick
     * to callbackB, and audio to stateE, the same slot the voice bid constructor uses for audio.
     */
    constructor(
        state: SkillProfileState,
        onFollowClick: Function1<*, *>,
        onChatClick: Function0<*>,
        onCoverClick: Function1<*, *>,
        onSkillClick: Function1<*, *>,
        onSkillMoreClick: Function1<*, *>,
        onReviewClick: Function1<*, *>,
        audio: AudioPlayback,
        onVoiceClick: Function1<*, *>,
    ) : this(7, onReviewClick, audio, onChatClick, state, onCoverClick, onSkillClick, onSkillMoreClick, onVoiceClick, onFollowClick)

    /**
     * Untyped variant whose kind becomes the selector; it is the only way to reach sections 3 and
     * 4. The positions are read differently per kind. For 3, first is the session, second the
     * banners, third the room feed and fourth the loader. For 4, first is the banners, second the
     * session, third the categories and fourth the player loader. In both kinds host lands in
     * callbackC and eighth in callbackB.
     */
    constructor(
        host: TabHost,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        kind: Int,
    ) : this(kind, fifth, sixth, host, first, second, third, fourth, seventh, eighth)

    /**
     * Selector 2, read by renderCabinEditor. onBlockedClick goes to stateE and onInfoChange to
     * callbackB, matching the casts there.
     */
    constructor(
        onBack: Function0<*>,
        cabin: CabinState,
        onInfoChange: Function1<*, *>,
        onNameClick: Function0<*>,
        onTopicClick: Function0<*>,
        onModeClick: Function0<*>,
        onAdminClick: Function0<*>,
        onBlockedClick: Function0<*>,
        onSave: Function0<*>,
    ) : this(2, cabin, onBlockedClick, onBack, onNameClick, onTopicClick, onModeClick, onAdminClick, onSave, onInfoChange)

    /**
     * Selector 0, read by renderGiftTransactions. searchState goes to slotI, transactions to
     * stateE and searchResults to slotJ. onItemClick goes to callbackB and serves both the
     * transaction list and the search-result list.
     */
    constructor(
        onBack: Function0<*>,
        searchState: SearchState,
        onFilterClick: Function0<*>,
        onFilterClear: Function0<*>,
        onActionClick: Function0<*>,
        transactions: ItemList,
        onItemClick: Function1<*, *>,
        searchResults: ItemList,
        onListingClick: Function0<*>,
    ) : this(0, searchState, transactions, onBack, onFilterClick, onFilterClear, onActionClick, onListingClick, searchResults, onItemClick)

    /**
     * Selector 5, read by renderNotificationSettings. The seven toggle callbacks are spread over
     * callbackD, slotF, slotG, slotH, stateE, slotJ and callbackB, in the order the renderer casts
     * them.
     */
    constructor(
        onBack: Function0<*>,
        settings: NotificationSettings,
        onPushToggle: Function0<*>,
        onOrderDispatchToggle: Function0<*>,
        onWhoVisitToggle: Function0<*>,
        onFeedNoticeToggle: Function0<*>,
        onVoiceRoomDispatchToggle: Function0<*>,
        onNewFollowerToggle: Function0<*>,
        onVibrationToggle: Function0<*>,
    ) : this(5, settings, onVoiceRoomDispatchToggle, onBack, onPushToggle, onOrderDispatchToggle, onWhoVisitToggle, onFeedNoticeToggle, onNewFollowerToggle, onVibrationToggle)

    /**
     * Selector 6, read by renderOrderCenter. The nullable targetId is stored in slotG as it is,
     * and onOrderClick lands in callbackB.
     */
    constructor(
        onBack: Function0<*>,
        orderCenter: OrderCenterState,
        onPageChange: Function0<*>,
        targetId: Long?,
        onOrderClick: Function1<*, *>,
        onOrderAccept: Function1<*, *>,
        onOrderCancel: Function1<*, *>,
        onOrderComplete: Function1<*, *>,
        onChatClick: Function1<*, *>,
    ) : this(6, onOrderCancel, onOrderComplete, onBack, onPageChange, orderCenter, targetId, onOrderAccept, onChatClick, onOrderClick)

    /**
     * Each renderer has a block body with no declared return type, so the result is always Unit.
     * composer is always cast to Composer and changed to Int. Only renderers 0, 2 and 8 cast scope
     * to a column scope; the others ignore it. Any selector outside 0 to 7 runs renderVoiceBid.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (selector) {
        0 -> renderGiftTransactions(scope, composer, changed)
        1 -> renderTabbedList(scope, composer, changed)
        2 -> renderCabinEditor(scope, composer, changed)
        // Selectors 3 and 4 are set by no typed constructor; only the constructor taking a kind
        // produces them.
        3 -> renderVoiceRoomTab(scope, composer, changed)
        4 -> renderHomeTab(scope, composer, changed)
        5 -> renderNotificationSettings(scope, composer, changed)
        6 -> renderOrderCenter(scope, composer, changed)
        7 -> renderSkillProfile(scope, composer, changed)
        else -> renderVoiceBid(scope, composer, changed)
    }

    /**
     * Draws a title bar, a filter bar, a box holding the transaction list with search results laid
     * over it, and a bottom bar with the listing button. It folds the column scope's change state
     * into dirty itself. That same mask gates the whole section and also feeds the spacer's flags.
     */
    private fun renderGiftTransactions(scope: Any?, composer: Any?, changed: Any?) {
        // Each cast mirrors the selector 0 constructor. If a slot holds another type, the cast
        // throws ClassCastException during composition.
        val onBack = callbackC as Function0<*>
        val searchState = slotI as SearchState
        val onFilterClick = callbackD as Function0<*>
        val onFilterClear = slotF as Function0<*>
        val onActionClick = slotG as Function0<*>
        val transactions = stateE as ItemList
        val onItemClick = callbackB as Function1<*, *>
        val searchResults = slotJ as ItemList
        val onListingClick = slotH as Function0<*>
        val column = scope as ColumnScopeApi
        val flags = changed as Int
        // When bits 2 and 4 of flags are both clear, the caller gave no information about the
        // scope. The composer is then asked, and 4 (changed) or 2 (unchanged) is added. Example:
        // flags 16 with an unchanged column becomes 18.
        val dirty = if ((flags and 6) == 0) flags or (if ((composer as Composer).changed(column)) 4 else 2) else flags
        // The section is skipped only when the masked value equals 18, meaning bit 16 and bit 2
        // are set and bit 1 is clear. With the example above, 18 and 0x13 is 18, so nothing is
        // redrawn. Had the column changed, dirty would be 20; 20 and 0x13 is 16, so the section
        // renders.
        val shouldRender = (dirty and 0x13) != 18
        val ui = composer as Composer
        // When shouldExecute returns false, the else branch calls skipToGroupEnd. The composer
        // then keeps this group's previous output instead of composing it again.
        if (ui.shouldExecute(shouldRender, dirty and 1)) {
            SharedUi.titleBar(
                Strings.resource(ui, R.string.gift_transaction), null, onBack,
                composableLambda(ui, -163550574, true, TopBarActions(13, onActionClick)), null, 0L, 0L, ui, 3072, 114
            )
            val inputState = searchState.input
            val base = Modifier
            GiftSections.filterBar(inputState, onFilterClick, onFilterClear, PaddingModifiers.paddingSymmetricDefault(base, 16.0f, 0.0f, 2), ui, 3072)
            // Only the column-scope bits of dirty (mask 0xe) are forwarded, combined with 0x30.
            Spacers.verticalSpace(column, 12.0f, null, ui, (dirty and 0xe) or 0x30)
            // Box modifier with full width plus a column weight, applied to the node emitted next.
            val boxModifier = ColumnScopeApi.weightDefault(column, SizeModifiers.fillWidth(base, 1.0f))
            val topStart = Alignment.TopStart
            val boxPolicy = BoxPolicies.measurePolicy(topStart, false)
            val keyHash = ui.compoundKeyHash.hashCode()
            val locals = ui.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(ui, boxModifier)
            val nodeFactory = NodeOps.constructor
            // Emit the layout node: create it on first composition, reuse it afterwards.
            ui.startReusableNode()
            // inserting is true while this position is being built for the first time, and the
            // node is then created from the factory. Otherwise the node already at this position
            // is reused and only updated by the setters below.
            if (ui.inserting) {
                ui.createNode(nodeFactory)
            } else {
                ui.useNode()
            }
            // The node receives its measure policy, composition locals, key hash, reuse hook and
            // modifier in this order. Every node emitted in this class follows that order; the
            // second node of a pair uses a combined key-hash-and-reuse helper.
            val setPolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(ui, boxPolicy, setPolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(ui, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(ui, keyHash, setKeyHash)
            val onReuse = NodeOps.onReuse
            NodeUpdater.update(ui, onReuse)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(ui, materialized, setModifier)
            val fillAll = SizeModifiers.fillAll
            // The list fills the whole box. onItemClick is also handed to the result list below,
            // so taps in either list report through the same callback.
            GiftSections.transactionList(transactions, onItemClick, fillAll, ui, 392)
            // The overlay is visible only while the query has at least one character; an empty
            // query hides it and leaves the transaction list. Its content lambda captures
            // searchResults and onItemClick.
            VisibilityAnimations.animatedVisibility(
                searchState.query.length > 0, fillAll, null, null,
                composableLambda(ui, -1277148984, true, ResultListContent(0, searchResults, onItemClick)), ui, 24624, 12
            )
            // Closes the box opened above. The bottom bar that follows is a sibling node, not a
            // child of the box.
            ui.endNode()
            // Built inside out: full width first, then a background with the bar colour and shared
            // shape, then padding.
            val barModifier = PaddingModifiers.paddingSymmetric(
                BackgroundModifiers.background(SizeModifiers.fillWidth(base, 1.0f), ColorValue.barBackground, SharedUi.defaultShape),
                16.0f, 8.0f
            )
            val barPolicy = BoxPolicies.measurePolicy(topStart, false)
            val barKeyHash = ui.compoundKeyHash.hashCode()
            val barLocals = ui.currentCompositionLocalMap
            val barMaterialized = ModifierMaterializer.materialize(ui, barModifier)
            // Uses the same node factory and the same create-or-reuse rule as the box above.
            ui.startReusableNode()
            if (ui.inserting) {
                ui.createNode(nodeFactory)
            } else {
                ui.useNode()
            }
            NodeUpdater.set(ui, barPolicy, setPolicy)
            NodeUpdater.set(ui, barLocals, setLocals)
            NodeHelpers.setKeyHashAndUpdate(barKeyHash, ui, setKeyHash, ui, onReuse)
            NodeUpdater.set(ui, barMaterialized, setModifier)
            val buttonModifier = SizeModifiers.fillWidth(base, 1.0f)
            // The button fills the bar width and calls onListingClick. It is emitted whether or
            // not a query is active.
            Buttons.primaryButton(
                Strings.resource(ui, R.string.gift_listing), onListingClick, buttonModifier, false, null, 0L, 0L, null, 0L, 0.0f,
                10.0f, ui, 384, 6, 1016
            )
            // Closes the bottom bar. Both node starts in this renderer are now ended, which the
            // composer's node pairing requires.
            ui.endNode()
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Draws a header for the current tab and a horizontal pager with pages built from ListTab
     * entries. One effect restarts when selectedTab changes and works with the pager state. A
     * second effect restarts when the pager's current page changes and holds the wrapped
     * onTabSelected. No column scope is read, so only bits 1 and 16 of changed decide skipping.
     */
    private fun renderTabbedList(scope: Any?, composer: Any?, changed: Any?) {
        val empty = Composer.Empty
        val selectedTab = slotF as ListTab
        val onTabSelected = callbackB as Function1<*, *>
        val onBack = callbackC as Function0<*>
        val pageState = slotG as TabPageState
        val inputState = slotH as InputState
        val keyword = slotI as String
        val onQueryChange = slotJ as Function1<*, *>
        val onClear = callbackD as Function0<*>
        val items = stateE as ItemList
        val flags = changed as Int
        // The section is skipped only when bit 16 is set and bit 1 is clear. Example: flags 16
        // gives 16 and skips; flags 17 gives 17 and renders.
        val shouldRender = (flags and 0x11) != 16
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, flags and 1)) {
            // entries is a key for every remembered value below, so a different entries instance
            // rebuilds the page count provider and both effects.
            val entries = ListTab.entries
            val entriesChanged = ui.changedInstance(entries)
            // Remembered values are read positionally in a fixed order on every pass.
            // Composer.Empty marks a slot that was never written, so the first composition always
            // stores a value. Adding, removing or reordering these reads shifts which value each
            // call receives.
            var pageCount = ui.rememberedValue()
            if (entriesChanged || pageCount === empty) {
                pageCount = EntryCountProvider(entries, 4)
                ui.updateRememberedValue(pageCount)
            }
            // The pager starts at page 0 and gets its page count from the remembered provider.
            val pagerState = PagerStates.rememberState(0, pageCount as Function0<*>, ui, 0, 3)
            // The input controller comes from a composition local and may be null. Both the sync
            // effect and the page content capture it, and a change to it rebuilds the sync effect.
            val controller = ui.consume(CompositionLocals.inputController) as InputController?
            val syncChanged = ui.changed(controller) or ui.changed(pagerState) or ui.changedInstance(entries) or
                ui.changed(selectedTab.ordinal)
            var syncEffect = ui.rememberedValue()
            if (syncChanged || syncEffect === empty) {
                syncEffect = PagerSyncEffect(controller, pagerState, entries, selectedTab, null, 4)
                ui.updateRememberedValue(syncEffect)
            }
            // Keyed on selectedTab, so the remembered sync effect restarts each time the selected
            // tab changes.
            Effects.launched(ui, selectedTab, syncEffect as Function2<*, *, *>)
            // The page effect captures and keys on this returned value, not on the raw
            // onTabSelected.
            val latestOnTabSelected = androidx.compose.runtime.e.f(onTabSelected, ui)
            val currentPage = pagerState.currentPage()
            val pageChanged = ui.changedInstance(entries) or ui.changed(pagerState) or ui.changed(selectedTab.ordinal) or
                ui.changed(latestOnTabSelected)
            var pageEffect = ui.rememberedValue()
            if (pageChanged || pageEffect === empty) {
                pageEffect = PageChangeEffect(entries, pagerState, selectedTab, latestOnTabSelected, null, 13)
                ui.updateRememberedValue(pageEffect)
            }
            // Keyed on the current page and on entries, so a page change in the pager restarts the
            // page effect.
            Effects.launchedTwoKeys(currentPage, entries, pageEffect as Function2<*, *, *>, ui)
            // The header label is entries indexed by the pager's current page. The page count must
            // never exceed entries.size, or this index throws.
            TabHeaders.header(entries[pagerState.currentPage()], onBack, onTabSelected, null, ui, 0)
            // All pages share one content lambda holding the page state, input state, keyword,
            // controller, query and clear callbacks, and items.
            LayoutHelpers.horizontalPager(
                pagerState, SizeModifiers.fillAll, null, null, 0, 0.0f, null, null, false, null, null, null,
                composableLambda(ui, -205364094, true, TabPageContent(pageState, inputState, keyword, controller, onQueryChange, onClear, items, 2)),
                ui, 48, 16380
            )
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Draws a title bar whose action area captures cabin and onSave, then the info section and the
     * settings section with 16-unit spacers. Like the gift screen, it folds the column-scope
     * change into dirty before the skip test.
     */
    private fun renderCabinEditor(scope: Any?, composer: Any?, changed: Any?) {
        val onBack = callbackC as Function0<*>
        val cabin = slotI as CabinState
        val onInfoChange = callbackB as Function1<*, *>
        val onNameClick = callbackD as Function0<*>
        val onTopicClick = slotF as Function0<*>
        val onModeClick = slotG as Function0<*>
        val onAdminClick = slotH as Function0<*>
        val onBlockedClick = stateE as Function0<*>
        val onSave = slotJ as Function0<*>
        val column = scope as ColumnScopeApi
        val flags = changed as Int
        // Same scope-bit fill as in renderGiftTransactions: 4 when the column changed and 2 when
        // it did not, applied only if the caller left both bits clear.
        val dirty = if ((flags and 6) == 0) flags or (if ((composer as Composer).changed(column)) 4 else 2) else flags
        val shouldRender = (dirty and 0x13) != 18
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, dirty and 1)) {
            val title = Strings.resource(ui, R.string.edit_cabin)
            val barColor = ColorValue.topBarColor
            // The only title bar in this class that is given an explicit bar colour. The others
            // pass 0L in that position.
            SharedUi.titleBar(
                title, null, onBack, composableLambda(ui, 361946327, true, CabinTopActions(15, cabin, onSave)), null, 0L,
                barColor, ui, 1575936, 50
            )
            // One value is shared by both spacers, so each receives the same scope bits.
            val spacing = (dirty and 0xe) or 0x30
            Spacers.verticalSpace(column, 16.0f, null, ui, spacing)
            // onInfoChange goes only to the info section. The settings section gets the click
            // callbacks for name, topic, mode, admin and blocked list.
            CabinSections.infoSection(cabin, onInfoChange, null, ui, 8)
            Spacers.verticalSpace(column, 16.0f, null, ui, spacing)
            CabinSections.settingsSection(cabin, onNameClick, onTopicClick, onModeClick, onAdminClick, onBlockedClick, null, ui, 8)
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Composes the voice room list tab for selector 3 by forwarding the nine values stored by the
     * kind constructor, in the order cast above. It adds no state of its own.
     */
    private fun renderVoiceRoomTab(scope: Any?, composer: Any?, changed: Any?) {
        val host = callbackC as TabHost
        val session = callbackD as SessionProvider
        val banners = slotF as BannerSource
        val feed = slotG as RoomFeed
        val loader = slotH as RoomListLoader
        val tracker = slotI as VoiceRoomTracker
        val presence = stateE as UserPresence
        val follows = slotJ as FollowSource
        val settings = callbackB as VoiceRoomSettings
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, flags and 1)) {
            HomeVoiceRoomListTab.content(host, session, banners, feed, loader, tracker, presence, follows, settings, null, null, ui, 8)
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Composes the home tab for selector 4. The first two kind-constructor positions are read as
     * banners then session, the reverse of renderVoiceRoomTab, so callers must order those
     * arguments by kind.
     */
    private fun renderHomeTab(scope: Any?, composer: Any?, changed: Any?) {
        val host = callbackC as TabHost
        val banners = callbackD as BannerSource
        val session = slotF as SessionProvider
        val categories = slotG as CategorySource
        val players = slotH as PlayerListLoader
        val presence = slotI as UserPresence
        val follows = stateE as FollowSource
        val chat = slotJ as ChatEntry
        val actions = callbackB as HomeTabActions
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, flags and 1)) {
            SharedUi.homeTabContent(host, banners, session, categories, players, presence, follows, chat, actions, null, null, null, ui, 8)
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Draws a title bar and a padded column of seven switch rows, each bound to one
     * NotificationSettings field and its own toggle callback.
     */
    private fun renderNotificationSettings(scope: Any?, composer: Any?, changed: Any?) {
        val onBack = callbackC as Function0<*>
        val settings = slotI as NotificationSettings
        val onPushToggle = callbackD as Function0<*>
        val onOrderDispatchToggle = slotF as Function0<*>
        val onWhoVisitToggle = slotG as Function0<*>
        val onFeedNoticeToggle = slotH as Function0<*>
        val onVoiceRoomDispatchToggle = stateE as Function0<*>
        val onNewFollowerToggle = slotJ as Function0<*>
        val onVibrationToggle = callbackB as Function0<*>
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, flags and 1)) {
            // Passes null in the action position where the gift screen passes its action lambda.
            SharedUi.titleBar(Strings.resource(ui, R.string.notification_settings), null, onBack, null, null, 0L, 0L, ui, 0, 122)
            val padded = PaddingModifiers.paddingSymmetricDefault(Modifier, 20.0f, 0.0f, 2)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignments.horizontalStart, ui, 0)
            val keyHash = ui.compoundKeyHash.hashCode()
            val locals = ui.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(ui, padded)
            val nodeFactory = NodeOps.constructor
            ui.startReusableNode()
            if (ui.inserting) {
                ui.createNode(nodeFactory)
            } else {
                ui.useNode()
            }
            NodeUpdater.set(ui, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(ui, locals, NodeOps.setLocals)
            NodeUpdater.set(ui, keyHash, NodeOps.setKeyHash)
            NodeUpdater.update(ui, NodeOps.onReuse)
            NodeUpdater.set(ui, materialized, NodeOps.setModifier)
            // The push row passes true in the position where every other row passes
            // settings.pushEnabled. So this row alone does not depend on the push flag; its own
            // value is settings.pushEnabled.
            SettingRows.switchRow(
                2131231501, Strings.resource(ui, R.string.push_notification_setting), null, true, settings.pushEnabled, onPushToggle,
                null, ui, 3456, 64
            )
            SettingRows.switchRow(
                2131231385, Strings.resource(ui, R.string.order_dispatch_notification),
                Strings.resource(ui, R.string.order_dispatch_notification_hint), settings.pushEnabled, settings.orderDispatch,
                onOrderDispatchToggle, null, ui, 0, 64
            )
            SettingRows.switchRow(
                2131231608, Strings.resource(ui, R.string.who_visit_me), Strings.resource(ui, R.string.who_visit_me_hint),
                settings.pushEnabled, settings.whoVisitMe, onWhoVisitToggle, null, ui, 0, 64
            )
            SettingRows.switchRow(
                2131231396, Strings.resource(ui, R.string.feed_notice), Strings.resource(ui, R.string.feed_notice_hint),
                settings.pushEnabled, settings.feedNotice, onFeedNoticeToggle, null, ui, 0, 64
            )
            val dispatchTitle = Strings.resource(ui, R.string.voice_room_dispatch_order_notice)
            val dispatchHint = Strings.resource(ui, R.string.voice_room_dispatch_order_notice_hint)
            val pushEnabled = settings.pushEnabled
            val voiceRoomDispatch = settings.voiceRoomDispatch
            val highlight = Palette.highlight
            // The last three rows pass a ColorValue of Palette.highlight where the first four pass
            // null.
            SettingRows.switchRow(
                2131231436, dispatchTitle, dispatchHint, pushEnabled, voiceRoomDispatch, onVoiceRoomDispatchToggle,
                ColorValue(highlight), ui, 0, 0
            )
            SettingRows.switchRow(
                2131231495, Strings.resource(ui, R.string.new_follower_notice), Strings.resource(ui, R.string.new_follower_notice_hint),
                settings.pushEnabled, settings.newFollower, onNewFollowerToggle, ColorValue(highlight), ui, 0, 0
            )
            SettingRows.switchRow(
                2131231604, Strings.resource(ui, R.string.vibration_notification),
                Strings.resource(ui, R.string.vibration_notification_hint), settings.pushEnabled, settings.vibration,
                onVibrationToggle, ColorValue(highlight), ui, 0, 0
            )
            // Ends the settings column; all seven rows are its children.
            ui.endNode()
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Draws a title bar and, once orderCenter.content is non-null, a scrollable tab row and a
     * horizontal pager over the order tabs. The pager state is shared by a sync effect keyed on
     * targetId and by a tab click handler that holds a remembered coroutine scope. Page content
     * receives the five order callbacks.
     */
    private fun renderOrderCenter(scope: Any?, composer: Any?, changed: Any?) {
        val empty = Composer.Empty
        val onBack = callbackC as Function0<*>
        val orderCenter = slotF as OrderCenterState
        val onPageChange = callbackD as Function0<*>
        val targetId = slotG as Long?
        val onOrderClick = callbackB as Function1<*, *>
        val onOrderAccept = slotH as Function1<*, *>
        val onOrderCancel = slotI as Function1<*, *>
        val onOrderComplete = stateE as Function1<*, *>
        val onChatClick = slotJ as Function1<*, *>
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, flags and 1)) {
            SharedUi.titleBar(Strings.resource(ui, R.string.order_center), null, onBack, null, null, 0L, 0L, ui, 0, 122)
            // The loaded and empty branches use different replace-group keys, so the composer
            // treats them as separate groups. While content is null, only the title bar is shown.
            if (orderCenter.content != null) {
                ui.startReplaceGroup(1169227988)
                val stateChanged = ui.changedInstance(orderCenter)
                // The page count provider captures orderCenter and is rebuilt whenever a different
                // orderCenter instance arrives.
                var pageCount = ui.rememberedValue()
                if (stateChanged || pageCount === empty) {
                    pageCount = TabCountProvider(18, orderCenter)
                    ui.updateRememberedValue(pageCount)
                }
                val pagerState = PagerStates.rememberState(0, pageCount as Function0<*>, ui, 0, 3)
                val latestOnPageChange = androidx.compose.runtime.e.f(onPageChange, ui)
                val syncChanged = ui.changed(targetId) or ui.changed(pagerState) or ui.changed(latestOnPageChange)
                var syncEffect = ui.rememberedValue()
                if (syncChanged || syncEffect === empty) {
                    syncEffect = PagerSyncEffect(targetId, pagerState, latestOnPageChange, null)
                    ui.updateRememberedValue(syncEffect)
                }
                // Restarts whenever targetId changes, including changes to or from null. The
                // effect holds the pager state and the wrapped onPageChange.
                Effects.launched(ui, targetId, syncEffect as Function2<*, *, *>)
                // Remembered with no key, so the scope is created on the first pass through this
                // group and kept while the group stays in the composition.
                var rememberedScope = ui.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = Effects.compositionScope(EmptyCoroutineContext, ui)
                    ui.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as UiCoroutineScope
                val currentPage = pagerState.currentPage()
                val tabs = orderCenter.tabs
                val tabLabel = TabLabel(15)
                // The handler captures the scope and the pager state, and is rebuilt if either
                // changes.
                val clickChanged = ui.changedInstance(coroutineScope) or ui.changed(pagerState)
                var onTabClick = ui.rememberedValue()
                if (clickChanged || onTabClick === empty) {
                    onTabClick = TabSelectHandler(coroutineScope, pagerState, 12)
                    ui.updateRememberedValue(onTabClick)
                }
                // The row receives the pager's current page, the order tabs, TabLabel for labels
                // and the remembered click handler.
                TabRows.scrollableRow(currentPage, tabs, tabLabel, onTabClick as Function2<*, *, *>, null, ui, 0)
                LayoutHelpers.horizontalPager(
                    pagerState, null, null, null, 0, 0.0f, null, null, false, null, null, null,
                    composableLambda(ui, -1001000308, true, OrderPages(onOrderClick, onOrderAccept, onOrderCancel, onOrderComplete, onChatClick, 6)),
                    ui, 0, 16382
                )
                // Closes the replace group opened for the loaded branch. Every start in either
                // branch has exactly one matching end.
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(1171201882)
                ui.endReplaceGroup()
            }
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Builds an outer column with an optional profile header and a spacer. Inside it is a padded
     * column holding the cover image, skill chips, voice intro, reviews, introduction text and
     * comment summary. A missing header, skill data, skills, comments or labels produces an empty
     * replace group instead of content. The scope argument is ignored.
     */
    private fun renderSkillProfile(scope: Any?, composer: Any?, changed: Any?) {
        val empty = Composer.Empty
        val state = callbackD as SkillProfileState
        val onFollowClick = callbackB as Function1<*, *>
        val onChatClick = callbackC as Function0<*>
        val onCoverClick = slotF as Function1<*, *>
        val onSkillClick = slotG as Function1<*, *>
        val onSkillMoreClick = slotH as Function1<*, *>
        val onReviewClick = slotI as Function1<*, *>
        val audio = stateE as AudioPlayback
        val onVoiceClick = slotJ as Function1<*, *>
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, flags and 1)) {
            val start = Alignments.horizontalStart
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, start, ui, 0)
            val keyHash = ui.compoundKeyHash.hashCode()
            val locals = ui.currentCompositionLocalMap
            val base = Modifier
            val materialized = ModifierMaterializer.materialize(ui, base)
            val nodeFactory = NodeOps.constructor
            ui.startReusableNode()
            if (ui.inserting) {
                ui.createNode(nodeFactory)
            } else {
                ui.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            NodeUpdater.set(ui, columnPolicy, setPolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(ui, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            NodeUpdater.set(ui, keyHash, setKeyHash)
            val onReuse = NodeOps.onReuse
            NodeUpdater.update(ui, onReuse)
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(ui, materialized, setModifier)
            val header = state.profileHeader
            val skillData: UserSkillData? = state.skillData
            // Each optional part opens a replace group whose key differs between the empty and
            // filled branches. Switching between them replaces the group instead of reusing its
            // slots.
            if (header == null) {
                ui.startReplaceGroup(-1429234023)
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(-1429234022)
                SkillProfileSections.header(header, state.headerStatus, onFollowClick, onChatClick, ui, 0)
                ui.endReplaceGroup()
            }
            // Because no scope parameter is read here, the spacer gets ColumnScopeApi.instance and
            // fixed flags.
            Spacers.verticalSpace(ColumnScopeApi.instance, 16.0f, null, ui, 54)
            val contentModifier = PaddingModifiers.paddingSymmetricDefault(base, 20.0f, 0.0f, 2)
            // The inner column's children are spaced by a 16-unit SpacedArrangement and
            // start-aligned.
            val contentPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(16.0f, true, SpacingAlignment(15)), start, ui, 6)
            val contentKeyHash = ui.compoundKeyHash.hashCode()
            val contentLocals = ui.currentCompositionLocalMap
            val contentMaterialized = ModifierMaterializer.materialize(ui, contentModifier)
            // Opened inside the outer column. It stays open until the first of the two endNode
            // calls at the end.
            ui.startReusableNode()
            if (ui.inserting) {
                ui.createNode(nodeFactory)
            } else {
                ui.useNode()
            }
            NodeUpdater.set(ui, contentPolicy, setPolicy)
            NodeUpdater.set(ui, contentLocals, setLocals)
            NodeHelpers.setKeyHashAndUpdate(contentKeyHash, ui, setKeyHash, ui, onReuse)
            NodeUpdater.set(ui, contentMaterialized, setModifier)
            // When skillData is null, the image still renders and is still clickable, but with a
            // null URL.
            val imageUrl = skillData?.imageUrl
            val imageModifier = ClipModifiers.clip(
                SizeModifiers.fillWidth(SizeModifiers.height(base, 188.0f), 1.0f), RoundedShapes.rounded(8.0f)
            )
            // The click handler captures onCoverClick and imageUrl and is rebuilt when either
            // changes, so it never holds an outdated URL.
            val imageChanged = ui.changed(onCoverClick) or ui.changed(imageUrl)
            var onImageClick = ui.rememberedValue()
            if (imageChanged || onImageClick === empty) {
                onImageClick = ImageClickHandler(onCoverClick, imageUrl, 10)
                ui.updateRememberedValue(onImageClick)
            }
            RemoteImages.image(
                imageUrl, ClickModifiers.clickableDefault(imageModifier, onImageClick as Function0<*>, false, 7),
                null, null, null, null, null, null, ui, 0, 252
            )
            // The chip row appears only for a non-empty skill list. onSkillMoreClick goes to it
            // along with onSkillClick.
            if (!state.skills.isEmpty()) {
                ui.startReplaceGroup(515060788)
                SkillChips.chipRow(state.skills, onSkillClick, null, onSkillMoreClick, 0.0f, ui, 0, 20)
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(515316414)
                ui.endReplaceGroup()
            }
            if (skillData == null) {
                ui.startReplaceGroup(515369330)
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(515369331)
                // The third argument is true when the intro URL equals audio.currentSource.
                // Example: once the player moves to another source, it turns false on the next
                // composition.
                SkillProfileSections.voiceIntro(
                    skillData, state.playerInfo, skillData.voiceIntroUrl == audio.currentSource, onVoiceClick, null, ui, 0
                )
                ui.endReplaceGroup()
            }
            val reviews = state.reviews
            // The handler depends only on onReviewClick, so a new reviews list reuses the same
            // handler.
            val reviewChanged = ui.changed(onReviewClick)
            var onReviewItemClick = ui.rememberedValue()
            if (reviewChanged || onReviewItemClick === empty) {
                onReviewItemClick = ReviewClickHandler(onReviewClick, 20)
                ui.updateRememberedValue(onReviewItemClick)
            }
            ReviewList.list(reviews, onReviewItemClick as Function1<*, *>, null, ui, 0)
            val introduction = skillData?.introduction
            // A null skillData or introduction gives an empty string, so this text element is
            // composed in every case.
            val introText = introduction ?: ""
            val secondaryText = Palette.secondaryText
            Texts.text(
                introText, null, secondaryText, null, LayoutHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, ui,
                24576, 0, 262122
            )
            val comments = state.comments
            // When comments is present, a formatted count line is shown. If it has any labels, a
            // flow row of label chips follows, with 4-unit and 10-unit spacings. The outer replace
            // group closes after both.
            if (comments == null) {
                ui.startReplaceGroup(516225829)
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(516225830)
                Texts.text(
                    Strings.formatted(R.string.comment, arrayOf<Any?>(comments.count), ui), null, secondaryText, null,
                    LayoutHelpers.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 24576, 0, 262122
                )
                if (!comments.labels.isEmpty()) {
                    ui.startReplaceGroup(-1265212323)
                    val rowSpacing = SpacedArrangement(10.0f, true, SpacingAlignment(15))
                    FlowLayouts.flowRow(
                        null, SpacedArrangement(4.0f, true, SpacingAlignment(15)), rowSpacing, null, 0, 0,
                        composableLambda(ui, 493761119, true, CommentLabels(14, comments)), ui, 1573296, 57
                    )
                    ui.endReplaceGroup()
                } else {
                    ui.startReplaceGroup(-1264104445)
                    ui.endReplaceGroup()
                }
                ui.endReplaceGroup()
            }
            // The first endNode closes the inner padded column and the second closes the outer
            // column, pairing with the two startReusableNode calls in reverse order.
            ui.endNode()
            ui.endNode()
        } else {
            ui.skipToGroupEnd()
        }
    }

    /**
     * Draws the voice bid screen in the column scope: a description, and a record control whose
     * state comes from voiceBid and the audio player. Below it come a cached duration label, then
     * either a hint text or a delete icon depending on whether a file exists. The option selector
     * and the action buttons follow.
     */
    private fun renderVoiceBid(scope: Any?, composer: Any?, changed: Any?) {
        val empty = Composer.Empty
        val voiceBid = slotI as VoiceBidState
        val audio = stateE as AudioPlayback
        val onRecordClick = callbackC as Function0<*>
        val onStopClick = callbackD as Function0<*>
        val onPlayClick = slotF as Function0<*>
        val onDeleteClick = slotG as Function0<*>
        val onOptionSelected = slotH as Function0<*>
        val onSubmitClick = slotJ as Function0<*>
        val onResetClick = callbackB as Function0<*>
        val column = scope as ColumnScopeApi
        // Same scope-bit fill as the gift and cabin screens, written with a mutable variable.
        var dirty = changed as Int
        if ((dirty and 6) == 0) {
            dirty = dirty or (if ((composer as Composer).changed(column)) 4 else 2)
        }
        val shouldRender = (dirty and 0x13) != 18
        val ui = composer as Composer
        if (ui.shouldExecute(shouldRender, dirty and 1)) {
            val start = Alignments.horizontalStart
            val base = Modifier
            // Only the description is given start alignment within the column.
            val descriptionModifier = column.align(base, start)
            val description = Strings.resource(ui, R.string.voice_bid_dispatch_description)
            val primaryText = Palette.primaryText
            Texts.text(
                description, descriptionModifier, primaryText, null, LayoutHelpers.sp(15), null, FontWeights.medium, 0L, null, 0L,
                0, false, 0, 0, null, ui, 1597440, 0, 262056
            )
            val spacing = (dirty and 0xe) or 0x30
            Spacers.verticalSpace(column, 64.0f, null, ui, spacing)
            val recording = voiceBid.recording
            val durationSeconds = voiceBid.durationSeconds
            val filePath = voiceBid.filePath
            // The state is chosen in this order. recording wins. Otherwise an empty filePath gives
            // Idle, and a path equal to audio.currentSource gives Playing; anything else is
            // Pausing. Example: with recording false and a non-empty path that the player is not
            // on, the result is Pausing. Once audio.currentSource equals that path, the result is
            // Playing.
            VoiceRecorderUi.recordControl(
                if (recording) {
                    VoiceRecordState.Recording
                } else if (filePath.length == 0) {
                    VoiceRecordState.Idle
                } else if (filePath == audio.currentSource) {
                    VoiceRecordState.Playing
                } else {
                    VoiceRecordState.Pausing
                },
                onRecordClick, onStopClick, onPlayClick, onPlayClick, null, ui, 0
            )
            Spacers.verticalSpace(column, 8.0f, null, ui, spacing)
            // The label is cached per durationSeconds, so formatDuration runs only when the value
            // changes. A value of 0 yields an empty label rather than a formatted zero.
            val durationChanged = ui.changed(durationSeconds)
            var durationText = ui.rememberedValue()
            if (durationChanged || durationText === empty) {
                durationText = if (durationSeconds == 0) "" else VoiceRecorderUi.formatDuration(durationSeconds)
                ui.updateRememberedValue(durationText)
            }
            Texts.text(
                durationText as String, null, primaryText, null, LayoutHelpers.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                null, ui, 24576, 0, 262122
            )
            // Before a file exists, a hint is shown. Its first format argument is the stop label
            // while recording and the start label otherwise. Once filePath is non-empty, the hint
            // is replaced by a clickable icon that calls onDeleteClick.
            if (filePath.length == 0) {
                ui.startReplaceGroup(970833800)
                Texts.text(
                    Strings.formatted(
                        R.string.voice_bid_dispatch_hint,
                        arrayOf<Any?>(Strings.resource(ui, if (voiceBid.recording) R.string.stop else R.string.start), 3, 30), ui
                    ),
                    null, Palette.secondaryText, null, LayoutHelpers.sp(13), null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, ui, 24576, 0, 261098
                )
                ui.endReplaceGroup()
            } else {
                ui.startReplaceGroup(971296909)
                DrawableImages.drawable(
                    2131231600,
                    ClickModifiers.clickableDefault(
                        SizeModifiers.size(PaddingModifiers.paddingSidesDefault(base, 0.0f, 6.0f, 0.0f, 0.0f, 13), 24.0f),
                        onDeleteClick, false, 7
                    ),
                    null, null, null, 0.0f, ui, 0, 60
                )
                ui.endReplaceGroup()
            }
            SpacerLayout.spacer(ui, column.weightFill(base, true))
            // Shows voiceBid.selection and reports choices through onOptionSelected.
            VoiceBidOptions.selector(0, ui, null, onOptionSelected, voiceBid.selection)
            Spacers.verticalSpace(column, 16.0f, null, ui, spacing)
            // The first argument is true only when a recorded file path exists. The submit and
            // reset callbacks are passed through unchanged.
            VoiceBidActions.actionButtons(filePath.length > 0, onSubmitClick, onResetClick, null, ui, 0)
            Spacers.verticalSpace(column, 16.0f, null, ui, spacing)
        } else {
            ui.skipToGroupEnd()
        }
    }
}
