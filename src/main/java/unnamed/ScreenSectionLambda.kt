/*
 * Draws one of many screen sections as a Compose content lambda that takes a layout scope, a
 * Composer and an int of change flags; the kind fixed at construction picks the branch of invoke
 * that runs. Seven untyped fields hold each section's inputs, and every branch casts them back to
 * the types it needs, so what a field holds depends on kind. Most branches follow the same order:
 * add the scope's change bits to the flags, decide whether to run or skip, emit layout nodes by
 * hand with a start, create-or-use, set and end sequence, and cache callbacks in remembered slots
 * keyed by their inputs. Kinds 8 to 14 are handed to private render methods; the other kinds are
 * drawn inline in invoke.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import android.app.Activity
import com.pk.data.network.response.ChatGroupData
import com.pk.feature.voice_room.ui.hourly_ranking.HourlyRankingRoomUiModel
import com.pk.playone.R
import java.time.LocalDateTime
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Content block for several screen sections; [kind] selects which section is rendered.
 */
@Suppress("UNCHECKED_CAST")
class ScreenSectionLambda : ComposableContent {
    /**
     * Set once by a constructor and read only by the when in invoke. Kinds 0 to 4 and 6 to 14 have
     * their own branches. Kind 5, and any value outside those cases, falls to the else branch,
     * which draws the skill list.
     */
    val kind: Int
    /**
     * This field and the six after it are slots whose contents change with kind: here it holds the
     * room key String for kind 12, the title for kind 0, the current user id for kind 2 and the
     * item list for kind 8. The branches read the slots back through unchecked casts, so a value
     * of the wrong type for the chosen kind fails with ClassCastException on the first invoke, not
     * at construction.
     */
    val toString: Any?
    val healthRecord: Any?
    val modifier: Any?
    val content: Any?
    val onBackClick: Any?
    val onReportClick: Any?
    val addModifications: Any?

    constructor(
        viewModel: HourlyRankingViewModel,
        onDismiss: Function0<*>,
        room: HourlyRankingRoomUiModel,
        onRoomClick: Function1<*, *>,
        sharer: RoomSharer,
        roomKey: String,
        sheetVisible: ValueState
    ) {
        // Fixes kind 12 and fills the slots in the exact layout renderHourlyRanking reads:
        // viewModel goes to healthRecord, onDismiss to modifier, room to content, onRoomClick to
        // onBackClick, sharer to onReportClick, roomKey to toString and sheetVisible to
        // addModifications. If an assignment here moves, the matching cast there has to move with
        // it.
        kind = 12
        healthRecord = viewModel
        modifier = onDismiss
        content = room
        onBackClick = onRoomClick
        onReportClick = sharer
        toString = roomKey
        addModifications = sheetVisible
    }

    /**
     * Kind 8 section: a 16 dp spacer, a tab row over the list held in toString, then a pager that
     * takes the remaining column height. The pager's pages are drawn by a PageContentLambda built
     * from the same list, the store, the actions and the two item callbacks, so the tabs and the
     * pages both read one list.
     */
    private fun renderBanner(p1: Any?, p2: Any?, p3: Any?): Any? {
        val items = toString as List<*>
        val pageState = healthRecord as PageState
        val onTabClick = modifier as Function0<Unit>
        val store = content as PageContentStore
        val actions = onBackClick as PageActions
        val onItemClick = onReportClick as Function1<Any?, Unit>
        val onItemLongClick = addModifications as Function1<Any?, Unit>
        val scope = p1 as ColumnLayoutScope
        val composer = p2 as Composer
        var intValue = p3 as Int
        // Bits 1 and 2 of the flags (mask 6) hold the scope's change state. When the caller leaves
        // them at 0, the composer is asked and 4 (changed) or 2 (same) is ORed in. For example,
        // flags 0 with an unchanged scope become 2.
        if ((intValue and 6) == 0) {
            intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4, and only the pattern 18 (bits 1 and 4 set, bit 0 clear)
        // counts as inactive. Flags 16 with an unchanged scope become 18, so active is false.
        // Flags 2 give 2, which is not 18, so active is true.
        val active = (intValue and 0x13) != 18
        val forceBit = intValue and 1
        val impl = composer as Composer
        if (impl.shouldExecute(active, forceBit)) {
            // Keeps bits 1 to 3 of the flags, the scope's change state, and ORs in 0x30 before
            // passing them on. With flags 2 this sends 0x32, which is 50.
            ColumnSpacers.verticalSpace(scope, 16.0f, null, impl, (intValue and 0xe) or 0x30)
            ListingParts.tabs(items, pageState, onTabClick, impl, 0)
            LayoutKit.pager(pageState, ColumnLayoutScope.fillRemaining(scope, Modifier), null, null, 0, 0.0f, null, null, false, null, null, null,
                composableLambda(impl, -460272550, true, PageContentLambda(items, store, actions, onItemClick, onItemLongClick, 5)), impl, 0, 16380)
        } else {
            // Taken when shouldExecute returns false. The composer then jumps over this group's
            // recorded content instead of emitting it again, so the previous output stays as it
            // was.
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 9 section: a top bar with title, back callback and an actions slot, then a three-column
     * gift grid that fills the remaining height, then a footer box holding a full-width select
     * button. The order of emission is the on-screen order from top to bottom.
     */
    private fun renderGiftListing(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onBack = toString as Function0<Unit>
        val listState = healthRecord as ListScrollState
        val onGiftClick = modifier as Function1<Any?, Unit>
        val listing = content as GiftListingModel
        val onHistoryClick = onBackClick as Function0<Unit>
        val onHelpClick = onReportClick as Function0<Unit>
        val onSelectGift = addModifications as Function0<Unit>
        val scope = p1 as ColumnLayoutScope
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        val active = (intValue and 0x13) != 18
        val forceBit = intValue and 1
        val impl = composer as Composer
        if (impl.shouldExecute(active, forceBit)) {
            // The actions slot is a composableLambda that wraps ListingActionsLambda around
            // onHistoryClick and onHelpClick, so the history and help actions live inside the top
            // bar and not in the column.
            AppBars.topBar(Strings.get(impl, R.string.my_listed_gift), null, onBack, composableLambda(impl, 788590722, true, ListingActionsLambda(onHistoryClick, onHelpClick, 0)), null, 0L, 0L, impl,
                3072, 114)
            val emptyModifier = Modifier
            // fillRemaining on the column scope makes the grid take the height left after the top
            // bar and the footer. It is measured after the fixed-height siblings.
            val gridModifier = ColumnLayoutScope.fillRemaining(scope, Sizing.fillWidth(emptyModifier, 1.0f))
            val surface = Palette.surface
            val shape = AppBars.plainShape
            val backgroundModifier = Backgrounds.fill(gridModifier, surface, shape)
            val columns = FixedColumns(3)
            val rowSpacing = SpacedArrangement(8.0f, true, AlignmentLambda(15))
            val columnSpacing = SpacedArrangement(8.0f, true, AlignmentLambda(15))
            val contentPadding = Padding(16.0f, 16.0f, 16.0f, 16.0f)
            val fling = AppBars.defaultFling
            // changedInstance compares listState and listing by reference, while changed compares
            // onGiftClick by equality. Any change in the three rebuilds the item block below, and
            // a new but equal callback does not.
            val changedInputs = impl.changedInstance(listState) or impl.changed(onGiftClick) or impl.changedInstance(listing)
            var remembered = impl.rememberedValue()
            // Composer.Empty marks a slot that has never been written. That happens on
            // the first composition, and then a value must be created even though no input
            // changed.
            if (changedInputs || remembered === Composer.Empty) {
                // The item block captures the three inputs. Storing it with updateRememberedValue
                // lets later compositions reuse it while those inputs stay the same.
                remembered = ItemsBlockLambda(listState, onGiftClick, listing, 20)
                impl.updateRememberedValue(remembered)
            }
            GridLayouts.verticalGrid(columns, listState, backgroundModifier, false, null, null, contentPadding, columnSpacing, rowSpacing, null, fling, null, null, null, null, remembered as Function1<Any?, Unit>, impl,
                907542592, 62648)
            // The footer is a full-width box filled with the light color, with 16 dp of horizontal
            // padding and 8 dp of vertical padding. Its node is built by hand in the steps that
            // follow.
            val footerModifier = Paddings.padSymmetric(Backgrounds.fill(Sizing.fillWidth(emptyModifier, 1.0f), ColorValue.light, shape), 16.0f, 8.0f)
            val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val hashCode = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(impl, footerModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Node emission must follow this order: start, then create on first insertion or reuse
            // the existing node, then apply the measure policy, locals, key hash and modifier, and
            // only then emit the children. Each start needs exactly one endNode later, or the node
            // tree goes out of balance.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
            NodeUpdater.set(impl, hashCode, NodeSetters.setKeyHash)
            // The reuse update runs between the key hash and the modifier, so the modifier is set
            // last, after the node's other properties.
            NodeUpdater.apply(impl, NodeSetters.reuseUpdate)
            NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
            val buttonModifier = Sizing.fillWidth(emptyModifier, 1.0f)
            // The select button is the only child of the footer box. The endNode after it closes
            // the box.
            Buttons.primary(Strings.get(impl, R.string.select_gift_listing), onSelectGift, buttonModifier, false, null, 0L, 0L, null, 0L, 0.0f, 10.0f, impl, 384, 6,
                1016)
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 10 section: a top bar, a centered column holding the gift image with a count badge, the
     * name, the price and three labeled rows, then a confirm button outside that column. The
     * button only becomes active once the transfer state has a recipient.
     */
    private fun renderGiftTransfer(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onBack = toString as Function0<Unit>
        val transfer = healthRecord as GiftTransferState
        val onConfirm = modifier as Function0<Unit>
        val onNoteChange = content as Function1<Any?, Unit>
        val onDecrease = onBackClick as Function0<Unit>
        val onIncrease = onReportClick as Function0<Unit>
        val onMax = addModifications as Function0<Unit>
        val scope = p1 as ColumnLayoutScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // Same flag rule as the other column sections, but written into a new val. For example,
        // flags 8 with a changed scope become 8 or 4, which is 12.
        val flags = if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(scope)) 4 else 2) else intValue
        val active = (flags and 0x13) != 18
        val forceBit = flags and 1
        val impl = composer as Composer
        if (impl.shouldExecute(active, forceBit)) {
            AppBars.topBar(Strings.get(impl, R.string.gift_transfer), null, onBack, null, null, 0L, 0L, impl, 0, 122)
            // The spacer goes into the lambda's own scope, so it forwards the scope bits of the
            // flags with 0x30 ORed in.
            ColumnSpacers.verticalSpace(scope, 10.0f, null, impl, (flags and 0xe) or 0x30)
            val emptyModifier = Modifier
            val columnModifier = Paddings.padHorizontal(ColumnLayoutScope.fillRemaining(scope, Sizing.fillWidth(emptyModifier, 1.0f)), 14.0f, 0.0f, 2)
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centerHorizontally, impl, 48)
            val hashCode = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(impl, columnModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Opens the outer column node: it fills the width and the remaining height, has 14 dp
            // of horizontal padding and centers its children horizontally.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(impl, columnPolicy, setPolicy)
            val setLocals = NodeSetters.setLocalMap
            NodeUpdater.set(impl, localMap, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(impl, hashCode, setKeyHash)
            val reuseUpdate = NodeSetters.reuseUpdate
            NodeUpdater.apply(impl, reuseUpdate)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(impl, materialized, setModifier)
            // An 80 dp square box that holds the gift image and the count badge stacked on top of
            // it.
            val imageBoxModifier = Sizing.square(emptyModifier, 80.0f)
            val boxPolicy = BoxPolicies.measurePolicy(Alignment.Center, false)
            val boxHash = impl.compoundKeyHash.hashCode()
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ModifierMaterializer.materialize(impl, imageBoxModifier)
            // This nested node reuses the same nodeFactory and setters as the column. It stays
            // open until the endNode that comes after the badge text.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, boxPolicy, setPolicy)
            NodeUpdater.set(impl, boxLocalMap, setLocals)
            // Sets the key hash and then runs the reuse update in one helper call, the same two
            // steps the outer column does one after the other.
            NodeHelpers.setKeyHashAndUpdate(boxHash, impl, setKeyHash, impl, reuseUpdate)
            NodeUpdater.set(impl, boxMaterialized, setModifier)
            val gift = transfer.gift
            RemoteImages.image(gift.imageUrl, null, null, null, null, null, null, null, impl, 0, 254)
            val badgeBase = Paddings.padAll(emptyModifier, 2.0f)
            val topEnd = Alignment.TopEnd
            // The badge is aligned to the box's top end. It has 2 dp padding on all sides, a
            // rounded 8 dp background and 4 dp of horizontal padding, so it overlaps a corner of
            // the image.
            val badgeModifier = Paddings.padHorizontal(Backgrounds.fill(BoxScopeImpl.INSTANCE.align(badgeBase, topEnd), Palette.badgeBackground, RoundedShapes.rounded(8.0f)), 4.0f, 0.0f, 2)
            val countText = TextJoin.join(gift.count, "x")
            val light = ColorValue.light
            val badgeSize = LayoutKit.sp(12)
            val bold = FontWeights.bold
            TextViews.text(countText, badgeModifier, light, null, badgeSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0, 262056)
            // Closes the image box. Everything from here until the next endNode becomes a child of
            // the column.
            impl.endNode()
            val columnScope = ColumnLayoutScope.INSTANCE
            // Inside the column the scope passed is ColumnLayoutScope.INSTANCE, not the lambda's
            // scope, so no bits are taken from the flags and the literal 54 is passed instead.
            ColumnSpacers.verticalSpace(columnScope, 8.0f, null, impl, 54)
            TextViews.text(gift.name, null, Palette.primaryText, null, LayoutKit.sp(17), null, bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0,
                262058)
            ColumnSpacers.verticalSpace(columnScope, 8.0f, null, impl, 54)
            val priceText = gift.price.toString()
            val priceStyle = TextLook(Palette.priceText, LayoutKit.sp(17), bold, null, 0L, 0L, null, 0, 0, 0L, null, 16777208)
            // The resource id and the price text go to iconText together with a bold price style
            // and a 16 dp value, which draws the price next to an icon.
            Decorations.iconText(2131231331, 2.0f, priceText, priceStyle, null, null, DpValue(16.0f), null, null, 0, false, 0, impl, 1572912, 0, 4016)
            ColumnSpacers.verticalSpace(columnScope, 10.0f, null, impl, 54)
            // The quantity row puts a counter into the row's content slot. The counter reads
            // transfer and sends the decrease, increase and max callbacks back to the caller.
            PanelParts.labeledRow(Strings.get(impl, R.string.quantity), composableLambda(impl, -75338637, true, CounterLambda(transfer, onDecrease, onIncrease, onMax, 8)), impl, 48)
            PanelParts.noteInput(onNoteChange, impl, 0)
            // The nickname row and the total-price row both use TransferInfoLambda over the same
            // transfer state. Only the last argument differs, 0 or 1, and it picks which value is
            // shown.
            PanelParts.labeledRow(Strings.get(impl, R.string.gift_transfer_nickname), composableLambda(impl, -1324479460, true, TransferInfoLambda(transfer, 0)), impl, 48)
            PanelParts.labeledRow(Strings.get(impl, R.string.total_price), composableLambda(impl, 2140838843, true, TransferInfoLambda(transfer, 1)), impl, 48)
            // Closes the outer column, so the confirm button below sits under the column and is
            // not part of its scrolling or centering.
            impl.endNode()
            val buttonModifier = Sizing.fillWidth(Paddings.padSymmetric(emptyModifier, 16.0f, 8.0f), 1.0f)
            // The fourth argument is true only while transfer.recipient is non-null. The button's
            // state therefore follows the recipient choice.
            Buttons.primary(Strings.get(impl, R.string.gift_transfer_confirm), onConfirm, buttonModifier, transfer.recipient != null, null, 0L, 0L, null, 0L, 0.0f, 10.0f,
                impl, 384, 6, 1008)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 11 section in a box scope: collects the group view model's uiState, runs a collector
     * over its uiEvent flow tied to the current Activity, and draws the chat group content with
     * one remembered action dispatcher.
     */
    private fun renderUiEvents(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = toString as ChatGroupViewModel
        val onEventHandled = healthRecord as Function0<Unit>
        val onBack = modifier as Function0<Unit>
        val onMemberClick = content as Function1<Any?, Unit>
        val onAction = onBackClick as Function2<Any?, Any?, Unit>
        val group = onReportClick as ChatGroupData
        val onJoined = addModifications as Function0<Unit>
        val scope = p1 as BoxLayoutScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // This branch never reads the scope, so it does not add scope bits. The 0x11 mask checks
        // only bit 0 and bit 4, and 16 (bit 4 set, bit 0 clear) is the only inactive pattern.
        val active = (intValue and 0x11) != 16
        val forceBit = intValue and 1
        val impl = composer as Composer
        if (impl.shouldExecute(active, forceBit)) {
            // The collected state is read again on every composition through value below, so a new
            // uiState emission leads to a new draw of the content.
            val uiState = FlowStates.collect(viewModel.uiState, null, impl, 0, 7)
            val activity = impl.consume(ActivityLocals.activity) as Activity
            val latestCallback = androidx.compose.runtime.e.f(onEventHandled, impl)
            // A bound reference to the view model's uiEvent property, built by hand with its
            // getter name and descriptor, is handed to the launcher as the flow source.
            val uiEvents = BoundPropertyRef(0, 19, ChatGroupViewModel::class.java, viewModel, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;")
            // The collector is rebuilt when the Activity instance changes or when latestCallback
            // changes, so events are always delivered to the current Activity.
            val changedInputs = impl.changedInstance(activity) or impl.changed(latestCallback)
            var collector = impl.rememberedValue()
            val empty = Composer.Empty
            if (changedInputs || collector === empty) {
                collector = UiEventCollector(activity, latestCallback, null, 0)
                impl.updateRememberedValue(collector)
            }
            // launchCollector gets the uiEvents reference and the remembered collector. Because
            // the collector object stays the same while its inputs stay the same, unrelated
            // recompositions do not start the collection again.
            EffectHelpers.launchCollector(uiEvents, null, collector as Function2<Any?, Any?, Any?>, impl, 0, 2)
            val value = uiState.value as ChatGroupUiState
            // The action dispatcher depends on seven inputs: five are compared by equality and the
            // Activity and view model by reference. Any change rebuilds it.
            val changedActions = impl.changed(onBack) or impl.changed(onMemberClick) or impl.changed(onAction) or impl.changed(group) or impl.changed(onJoined) or impl.changedInstance(activity) or impl.changedInstance(viewModel)
            var actions = impl.rememberedValue()
            if (changedActions || actions === empty) {
                // Built into a local first and stored before assignment, so the same object is
                // both remembered and passed on below.
                val created = ChatGroupActionsLambda(onBack, onMemberClick, onAction, group, onJoined, activity, viewModel, 4)
                impl.updateRememberedValue(created)
                actions = created
            }
            // The dispatcher goes to chatGroupContent as a Function1. Every user action from the
            // content goes through this one callback.
            GroupScreens.chatGroupContent(value, actions as Function1<Any?, Unit>, null, impl, 8)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 12 section in a box scope: a back handler that dismisses, then the hourly ranking
     * content fed from the view model's state, with remembered callbacks for room selection,
     * showing and hiding the sheet, and sharing.
     */
    private fun renderHourlyRanking(p1: Any?, p2: Any?, p3: Any?): Any? {
        val viewModel = healthRecord as HourlyRankingViewModel
        val onDismiss = modifier as Function0<Unit>
        val room = content as HourlyRankingRoomUiModel
        val onRoomClick = onBackClick as Function1<Any?, Unit>
        val sharer = onReportClick as RoomSharer
        val roomKey = toString as String
        val sheetVisible = addModifications as ValueState
        val scope = p1 as BoxLayoutScope
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        val active = (intValue and 0x13) != 18
        val forceBit = intValue and 1
        val impl = composer as Composer
        if (impl.shouldExecute(active, forceBit)) {
            // The Activity is read from a composition local, and the share callback built below
            // depends on it.
            val activity = impl.consume(ActivityLocals.activity) as Activity
            val uiState = FlowStates.collect(viewModel.uiState, null, impl, 0, 7)
            val dismissChanged = impl.changed(onDismiss)
            var onBackPressed = impl.rememberedValue()
            val empty = Composer.Empty
            // The back-press lambda is keyed only on onDismiss. It also captures sheetVisible, but
            // a change to that object alone does not rebuild it.
            if (dismissChanged || onBackPressed === empty) {
                onBackPressed = DismissLambda(onDismiss, sheetVisible, 4)
                impl.updateRememberedValue(onBackPressed)
            }
            // Shifting the flags left by 6 moves the scope's change bits from bits 1 to 3 into
            // bits 7 to 9, because the scope is the handler's third argument. For example, flags 4
            // become 256 (0x100), and ANDing with 0x380 keeps 0x100.
            BackHandling.handler(false, onBackPressed as Function0<Unit>, scope, impl, (intValue shl 6) and 0x380, 1)
            // The rooms, previous rooms, summary and date-time all come from the same current
            // state value, so they match one snapshot of the ranking.
            val rooms = (uiState.value as HourlyRankingUiState).rooms
            val previousRooms = (uiState.value as HourlyRankingUiState).previousRooms
            val summary = (uiState.value as HourlyRankingUiState).summary
            val dateTime: LocalDateTime = (uiState.value as HourlyRankingUiState).dateTime
            // The unchecked Boolean cast means sheetVisible must hold a Boolean here. Any other
            // value throws when this branch runs.
            val booleanValue = sheetVisible.value as Boolean
            val selectChanged = impl.changed(onRoomClick) or impl.changed(onDismiss)
            var onSelect = impl.rememberedValue()
            if (selectChanged || onSelect === empty) {
                // The selection lambda closes over onDismiss and onRoomClick, so choosing a room
                // can both dismiss and report the room.
                onSelect = SelectionLambda(4, onDismiss, onRoomClick)
                impl.updateRememberedValue(onSelect)
            }
            val selectCallback = onSelect as Function1<Any?, Unit>
            var showSheet = impl.rememberedValue()
            // The show and hide callbacks are created only on the first composition, because no
            // input is checked. The instances built then are kept for as long as this slot lives.
            if (showSheet === empty) {
                showSheet = StateToggleLambda(sheetVisible, 6)
                impl.updateRememberedValue(showSheet)
            }
            val showCallback = showSheet as Function0<Unit>
            var hideSheet = impl.rememberedValue()
            if (hideSheet === empty) {
                hideSheet = StateToggleLambda(sheetVisible, 7)
                impl.updateRememberedValue(hideSheet)
            }
            val hideCallback = hideSheet as Function0<Unit>
            // Sharing depends on the Activity, the sharer and the view model by reference and on
            // the room key by equality.
            val shareChanged = impl.changedInstance(activity) or impl.changedInstance(sharer) or impl.changedInstance(viewModel) or impl.changed(roomKey)
            var onShare = impl.rememberedValue()
            if (shareChanged || onShare === empty) {
                val created = ShareLambda(activity, sharer, viewModel, roomKey, 7)
                impl.updateRememberedValue(created)
                onShare = created
            }
            // The remembered slots are read in a fixed order on every pass: back press, select,
            // show, hide, share. Making any of them conditional would shift the later slots.
            RankingScreens.content(room, rooms, previousRooms, summary, selectCallback, showCallback, hideCallback, onShare as Function0<Unit>, null, dateTime, booleanValue, impl, 1769472)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 13 section: a spacer, a box filling the remaining height with a centered 170 by 156 dp
     * drawable and the login header, a height-capped column of login buttons, a clickable "other
     * ways" label, and a row of third-party provider options.
     */
    private fun renderOtherLogin(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onOtherLoginClick = toString as Function0<Unit>
        val loginState = healthRecord as LoginUiState
        val onProviderClick = modifier as Function1<Any?, Unit>
        val onAgreementClick = content as Function0<Unit>
        val onPrivacyClick = onBackClick as Function0<Unit>
        val onLoginClick = onReportClick as Function0<Unit>
        val onMethodClick = addModifications as Function1<Any?, Unit>
        val scope = p1 as ColumnLayoutScope
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        val active = (intValue and 0x13) != 18
        val forceBit = intValue and 1
        val impl = composer as Composer
        if (impl.shouldExecute(active, forceBit)) {
            // Computed once and reused for all four spacers in the lambda's scope. With flags 2 it
            // is 0x32, which is 50.
            val spacerFlags = (intValue and 0xe) or 0x30
            ColumnSpacers.verticalSpace(scope, 12.0f, null, impl, spacerFlags)
            val emptyModifier = Modifier
            val boxModifier = ColumnLayoutScope.fillRemaining(scope, emptyModifier)
            val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val hashCode = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(impl, boxModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Opens the box that takes the remaining column height. The drawable and the header
            // are both its children, and a box stacks them on top of each other.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
            NodeUpdater.set(impl, hashCode, NodeSetters.setKeyHash)
            NodeUpdater.apply(impl, NodeSetters.reuseUpdate)
            NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
            val center = Alignment.Center
            // The drawable is aligned to the box's center through BoxScopeImpl.INSTANCE, while the
            // header uses the box's default top-start alignment.
            LocalImages.drawable(2131231267, Sizing.size(BoxScopeImpl.INSTANCE.align(emptyModifier, center), 170.0f, 156.0f), null, null, null, 0.0f, impl, 0, 60)
            LoginParts.header(loginState, onAgreementClick, onPrivacyClick, null, impl, 0)
            impl.endNode()
            // the button column may take at most this share of the screen height
            val maxHeight = EffectHelpers.screenHeight(impl) * 0.4514218f
            // The button column fills the width with 36 dp of horizontal padding, and its height
            // may range from 0 up to maxHeight. For example, a screen height of 800 gives about
            // 361.1 as the cap.
            val buttonsModifier = Sizing.heightRange(Sizing.fillWidth(Paddings.padHorizontal(emptyModifier, 36.0f, 0.0f, 2), 1.0f), 0.0f, maxHeight, 1)
            // The buttons come from LoginButtonsLambda over onLoginClick, loginState and
            // onMethodClick. They are spaced 16 dp apart by the arrangement.
            LoginParts.buttonColumn(SpacedArrangement(16.0f, true, AlignmentLambda(15)), buttonsModifier, composableLambda(impl, 1613870109, true, LoginButtonsLambda(onLoginClick, loginState, onMethodClick, 29)), impl, 390)
            ColumnSpacers.verticalSpace(scope, 30.0f, null, impl, spacerFlags)
            val label = Strings.get(impl, R.string.other_ways_to_login)
            val primaryText = Palette.primaryText
            val labelSize = LayoutKit.sp(12)
            val bold = FontWeights.bold
            // The label is made clickable with onOtherLoginClick and tagged "OtherLogin", so tests
            // can find it by that tag.
            TextViews.text(label, TestTags.tag(LoginParts.clickable(emptyModifier, onOtherLoginClick, false, 7), "OtherLogin"), primaryText, null, labelSize, null, bold, 0L, null, 0L, 0, false, 0, 0,
                null, impl, 1597440, 0, 262056)
            ColumnSpacers.verticalSpace(scope, 26.0f, null, impl, spacerFlags)
            // The provider row receives both the primary and the secondary option lists from
            // loginState, together with the one provider callback.
            LoginParts.thirdPartyRow(loginState.primaryOptions, loginState.secondaryOptions, onProviderClick, impl, 0)
            ColumnSpacers.verticalSpace(scope, 30.0f, null, impl, spacerFlags)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 14 section: a weighted, vertically scrolling column with the money, count and comment
     * inputs, an optional target selector, the type and condition sections, then a send button
     * below the column whose state comes from the form's flags.
     */
    private fun renderRedEnvelope(p1: Any?, p2: Any?, p3: Any?): Any? {
        val form = toString as RedEnvelopeFormState
        val onSend = healthRecord as Function0<Unit>
        val onRecharge = modifier as Function0<Unit>
        val onTargetChange = content as Function1<Any?, Unit>
        val onTypeChange = onBackClick as Function1<Any?, Unit>
        val onConditionClick = onReportClick as Function0<Unit>
        val onConditionClear = addModifications as Function0<Unit>
        val scope = p1 as ColumnLayoutScope
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
        }
        val active = (intValue and 0x13) != 18
        val forceBit = intValue and 1
        val impl = composer as Composer
        if (impl.shouldExecute(active, forceBit)) {
            // The column is weighted inside the lambda's scope and scrolls vertically with a
            // remembered scroll state. The send button stays fixed below it.
            val columnModifier = Scrolling.vertical(scope.weighted(Modifier, false), Scrolling.rememberState(impl), 14)
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val hashCode = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(impl, columnModifier)
            val nodeFactory = NodeSetters.nodeFactory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, columnPolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
            NodeUpdater.set(impl, hashCode, NodeSetters.setKeyHash)
            NodeUpdater.apply(impl, NodeSetters.reuseUpdate)
            NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
            val moneyTitle = Strings.get(impl, R.string.red_envelope_money)
            val moneyHint = Strings.get(impl, R.string.red_envelope_money_hint)
            val moneyPlaceholder = Strings.get(impl, R.string.fifty_or_more)
            val money = form.money
            val amount = form.amount
            val amountOverLimit = form.amountOverLimit
            val balanceShort = form.balanceShort
            val moneyOverLimit = form.moneyOverLimit
            val inputOptions = InputOptions.standard
            val moneyTransform = InputTransform(null)
            val moneyConfig = InputConfig(inputOptions, moneyTransform)
            // Stays empty unless amountOverLimit is set, in which case the count input shows the
            // limit message.
            var amountError = ""
            val groupKey: Int
            val messageId: Int
            val moneyError: String
            // The money error follows a fixed precedence: the money limit wins over a short
            // balance. If both are set, only the limit message is shown. If neither is set, the
            // error is empty.
            if (moneyOverLimit) {
                groupKey = -1127232971
                messageId = R.string.red_pack_money_limit_hint
                moneyError = GroupStrings.groupString(impl, groupKey, messageId, impl, false)
            } else if (!balanceShort) {
                // The branch with no message still opens and closes its own keyed group. This
                // keeps the group structure of this position consistent no matter which branch ran
                // last time.
                impl.startReplaceGroup(-1126952237)
                impl.endReplaceGroup()
                moneyError = ""
            } else {
                groupKey = -1127075274
                messageId = R.string.balance_not_enough_title
                moneyError = GroupStrings.groupString(impl, groupKey, messageId, impl, false)
            }
            RedEnvelopeParts.inputSection(moneyTitle, moneyHint, moneyPlaceholder, money, moneyConfig, moneyError, true, null, impl, 1597440)
            val columnScope = ColumnLayoutScope.INSTANCE
            ColumnSpacers.verticalSpace(columnScope, 16.0f, null, impl, 54)
            val amountTitle = Strings.get(impl, R.string.red_envelope_amount)
            val amountHint = Strings.get(impl, R.string.red_envelope_amount_hint)
            val amountPlaceholder = Strings.get(impl, R.string.at_least_10_avg)
            val amountTransform = InputTransform(null)
            val amountConfig = InputConfig(inputOptions, amountTransform)
            // Only the amount limit drives this message, and the empty branch again keeps an empty
            // keyed group.
            if (amountOverLimit) {
                amountError = GroupStrings.groupString(impl, -1126408836, R.string.red_pack_amount_limit_hint, impl, false)
            } else {
                impl.startReplaceGroup(-1126314131)
                impl.endReplaceGroup()
            }
            RedEnvelopeParts.inputSection(amountTitle, amountHint, amountPlaceholder, amount, amountConfig, amountError, true, null, impl, 1597440)
            ColumnSpacers.verticalSpace(columnScope, 16.0f, null, impl, 54)
            // The comment input gets the inputs' options with 20 passed to withMaxLength, a fixed
            // empty error, and false where the other two inputs pass true.
            RedEnvelopeParts.inputSection(Strings.get(impl, R.string.red_envelope_comment), Strings.get(impl, R.string.red_envelope_comment_des),
                Strings.get(impl, R.string.red_envelope_comment_limit_hint), form.comment, InputConfigs.withMaxLength(inputOptions, 20), "", false, null, impl, 1794048)
            ColumnSpacers.verticalSpace(columnScope, 16.0f, null, impl, 54)
            // The target selector and the 20 dp spacer after it appear only when showTarget is
            // set. When it is not, an empty keyed group takes their place.
            if (form.showTarget) {
                impl.startReplaceGroup(-1125610245)
                RedEnvelopeParts.targetSelector(form.target, onTargetChange, null, impl, 0)
                ColumnSpacers.verticalSpace(columnScope, 20.0f, null, impl, 54)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1125398825)
                impl.endReplaceGroup()
            }
            RedEnvelopeParts.typeSelector(form.type, onTypeChange, null, impl, 0)
            ColumnSpacers.verticalSpace(columnScope, 20.0f, null, impl, 54)
            RedEnvelopeParts.conditionSection(form.condition, onConditionClick, onConditionClear, null, impl, 0)
            // Closes the scrolling column, so the send button below lies outside the scroll area.
            impl.endNode()
            // Sending needs non-empty money and count texts and all three error flags clear. For
            // example, money "60" with an empty count gives false.
            RedEnvelopeParts.sendButton(form.money.current().text.length != 0 && amount.current().text.length != 0 && !moneyOverLimit && !balanceShort && !amountOverLimit, onSend, onRecharge, null, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Reads kind and runs the matching branch. Every branch returns Unit, and none of them returns
     * anything else.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val emptyModifier = Modifier
        val empty = Composer.Empty
        // "unchanged" marker for the changed-flags of the scope parameter
        val changedFallback = 2
        when (kind) {
            0 -> {
                val title = toString as String
                val subtitle = healthRecord as String
                val cover = onBackClick as PreviewSource
                val imageUrl = modifier as String
                val style = onReportClick as CardStyle
                val badge = content as String?
                val badgeColor = addModifications as ColorValue?
                val scope = p1 as ColumnLayoutScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // This card never reads the scope, so only bits 0 and 4 matter: flags 16 give
                // inactive, and flags 0 or 17 give active.
                val active = (intValue and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(active, intValue and 1)) {
                    // The card is a full-width column with 8 dp of padding on all sides. Its cover
                    // box and its two texts are emitted as children in that order.
                    val cardModifier = Paddings.padAll(Sizing.fillWidth(emptyModifier, 1.0f), 8.0f)
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(impl, cardModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(impl, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.setLocalMap
                    NodeUpdater.set(impl, localMap, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(impl, hashCode, setKeyHash)
                    val reuseUpdate = NodeSetters.reuseUpdate
                    NodeUpdater.apply(impl, reuseUpdate)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(impl, materialized, setModifier)
                    // The cover box fills the width with an aspect ratio of 1, so its height
                    // equals its width.
                    val coverModifier = CommonParts.aspect(Sizing.fillWidth(emptyModifier, 1.0f), 1.0f)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                    val boxHash = impl.compoundKeyHash.hashCode()
                    val boxLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(impl, coverModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, boxPolicy, setPolicy)
                    NodeUpdater.set(impl, boxLocalMap, setLocals)
                    NodeHelpers.setKeyHashAndUpdate(boxHash, impl, setKeyHash, impl, reuseUpdate)
                    NodeUpdater.set(impl, boxMaterialized, setModifier)
                    // The cover's type is checked before the style: an image or video cover uses
                    // its own helper, and the style only matters when the cover is neither. A
                    // compact style gets 6 dp of padding with a crop scale mode, and any other
                    // style gets 10 dp.
                    if (cover is CoverImage) {
                        impl.startReplaceGroup(-553376298)
                        ComposeHelpers.coverImage(imageUrl, cover.source, null, impl, 0)
                        impl.endReplaceGroup()
                    } else if (cover is CoverVideo) {
                        impl.startReplaceGroup(-553216586)
                        ComposeHelpers.coverVideo(imageUrl, cover.source, null, impl, 0)
                        impl.endReplaceGroup()
                    } else if (style is CompactCardStyle) {
                        impl.startReplaceGroup(-552999152)
                        RemoteImages.image(imageUrl, Decorations.clip(Paddings.padAll(emptyModifier, 6.0f).then(Sizing.fullSize), RoundedShapes.rounded(6.0f)), null, ScaleModes.crop, null, null, null, null,
                            impl, 3072, 244)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-552563726)
                        RemoteImages.image(imageUrl, Decorations.clip(Paddings.padAll(emptyModifier, 10.0f).then(Sizing.fullSize), RoundedShapes.rounded(6.0f)), null, null, null, null, null, null,
                            impl, 0, 252)
                        impl.endReplaceGroup()
                    }
                    // The badge is drawn only when the text is non-null and non-empty and a color
                    // is given. For example, an empty badge with a color set draws nothing and
                    // opens an empty group.
                    if (badge != null && badge.length != 0 && badgeColor != null) {
                        impl.startReplaceGroup(-552137414)
                        // The badge background uses badgeColor's value and rounded 4 dp clipping,
                        // and the badge is placed at the box's top center.
                        val badgeBackground = Paddings.padHorizontal(Backgrounds.fill(Decorations.clip(emptyModifier, RoundedShapes.rounded(4.0f)), badgeColor.value, AppBars.plainShape), 4.0f, 0.0f, 2)
                        val topCenter = Alignment.TopCenter
                        val badgeModifier = BoxScopeImpl.INSTANCE.align(badgeBackground, topCenter)
                        val badgeSize = LayoutKit.sp(11)
                        TextViews.text(badge, badgeModifier, ColorValue.light, null, badgeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24960, 0,
                            262120)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-551718821)
                        impl.endReplaceGroup()
                    }
                    // Closes the cover box. The title and subtitle after it become children of the
                    // card column.
                    impl.endNode()
                    val titleModifier = Sizing.fillWidth(Paddings.padSides(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f)
                    val medium = FontWeights.medium
                    TextViews.text(title, titleModifier, 0L, null, LayoutKit.sp(13), null, medium, 0L, TextAlignValue(3), 0L, 2, false, 1, 0, null, impl,
                        1597488, 24960, 240556)
                    val subtitleModifier = Sizing.fillWidth(Paddings.padSides(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), 1.0f)
                    val subtitleSize = LayoutKit.sp(11)
                    val muted = ColorValue.muted
                    val lineHeight = LayoutKit.sp(13)
                    TextViews.text(subtitle, subtitleModifier, muted, null, subtitleSize, null, null, 0L, TextAlignValue(3), lineHeight, 2, false, 2, 2, null, impl, 25008,
                        221616, 205800)
                    // Closes the card column that was opened before the cover box.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 section: a top bar with a help action, a tag list built from tagsText, and a
            // list of trial items with click and action callbacks.
            1 -> {
                val onBack = healthRecord as Function0<Unit>
                val tagsText = toString as String
                val onTagClick = modifier as Function1<Any?, Unit>
                val listState = content as ListScrollState
                val onItemClick = onBackClick as Function1<Any?, Unit>
                val onItemAction = onReportClick as Function1<Any?, Unit>
                val onHelp = addModifications as Function0<Unit>
                val scope = p1 as ColumnLayoutScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val active = (intValue and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(active, intValue and 1)) {
                    AppBars.topBar(Strings.get(impl, R.string.free_trial), null, onBack,
                        composableLambda(impl, 712491675, true, IconActionLambda(11, onHelp)), null, 0L, 0L, impl, 3072, 114)
                    // The 16 dp spacers go through Spacers.spacer and not the column scope,
                    // because this branch does not use its scope.
                    Spacers.spacer(impl, Sizing.height(emptyModifier, 16.0f))
                    val tagsModifier = Paddings.padHorizontal(emptyModifier, 16.0f, 0.0f, 2)
                    GroupScreens.tagList(kotlin.collections.a.c(tagsText), onTagClick, tagsModifier, impl, 384)
                    Spacers.spacer(impl, Sizing.height(emptyModifier, 16.0f))
                    val listModifier = Paddings.padHorizontal(Sizing.fullSize, 16.0f, 0.0f, 2)
                    val fling = ScrollDefaults.standard
                    // The item block is rebuilt when listState changes by reference or either item
                    // callback changes by equality.
                    val changedInputs = impl.changedInstance(listState) or impl.changed(onItemClick) or impl.changed(onItemAction)
                    var remembered = impl.rememberedValue()
                    if (changedInputs || remembered === empty) {
                        remembered = TrialItemsLambda(listState, onItemClick, onItemAction, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    // The list fills its parent size with 16 dp of horizontal padding and uses the
                    // standard fling from ScrollDefaults.
                    Lists.column(listState, listModifier, null, false, null, null, null, null, null, fling, null, null, null, null,
                        remembered as Function1<Any?, Unit>, impl, 56, 6, 31740)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 section: an empty-title top bar, then a padded header column with a 120 dp
            // avatar box, the group name, tag badges, the announcement, the member count and a
            // member list.
            2 -> {
                val onBack = healthRecord as Function0<Unit>
                val group = modifier as GroupInfo
                val onTagsClick = content as Function0<Unit>
                val listState = onBackClick as ListScrollState
                val currentUserId = toString as String
                val onMemberClick = onReportClick as Function1<Any?, Unit>
                val onMemberAction = addModifications as Function1<Any?, Unit>
                val scope = p1 as ColumnLayoutScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val active = (intValue and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(active, intValue and 1)) {
                    // The top bar title is an empty string, so only the back callback and the bar
                    // itself show.
                    AppBars.topBar("", null, onBack, null, null, 0L, 0L, impl, 6, 122)
                    val headerModifier = Insets.pad(Sizing.fillWidth(emptyModifier, 1.0f), null, null, DpValue(10.0f), null, null, DpValue(20.0f), null,
                        91)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centerHorizontally, impl, 48)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(impl, headerModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Opens the header column. It is centered horizontally and has 10 dp and 20 dp
                    // inset values passed to Insets.pad.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(impl, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.setLocalMap
                    NodeUpdater.set(impl, localMap, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    NodeUpdater.set(impl, hashCode, setKeyHash)
                    val reuseUpdate = NodeSetters.reuseUpdate
                    NodeUpdater.apply(impl, reuseUpdate)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(impl, materialized, setModifier)
                    val avatarModifier = Sizing.square(emptyModifier, 120.0f)
                    val boxPolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
                    val boxHash = impl.compoundKeyHash.hashCode()
                    val boxLocalMap = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(impl, avatarModifier)
                    // Opens the avatar box. It holds the remote image and then a local drawable at
                    // full size, so the drawable is drawn over the image.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, boxPolicy, setPolicy)
                    NodeUpdater.set(impl, boxLocalMap, setLocals)
                    NodeHelpers.setKeyHashAndUpdate(boxHash, impl, setKeyHash, impl, reuseUpdate)
                    NodeUpdater.set(impl, boxMaterialized, setModifier)
                    val avatarUrl = group.avatarUrl
                    val fullSize = Sizing.fullSize
                    RemoteImages.image(avatarUrl, fullSize, null, null, null, null, null, null, impl, 48, 252)
                    LocalImages.drawable(2131231027, fullSize, null, null, null, 0.0f, impl, 48, 60)
                    // Closes the avatar box. The later texts go into the header column.
                    impl.endNode()
                    val columnScope = ColumnLayoutScope.INSTANCE
                    ColumnSpacers.verticalSpace(columnScope, 16.0f, null, impl, 54)
                    val name = group.name
                    val primaryText = Palette.primaryText
                    val nameSize = LayoutKit.sp(17)
                    val bold = FontWeights.bold
                    TextViews.text(name, null, primaryText, null, nameSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0,
                        262058)
                    ColumnSpacers.verticalSpace(columnScope, 24.0f, null, impl, 54)
                    GroupBadges.row(group.tags, onTagsClick, impl, 0)
                    ColumnSpacers.verticalSpace(columnScope, 24.0f, null, impl, 54)
                    val start = Alignment.Start
                    // Inside the centered column, the announcement title, the announcement body
                    // and the member count are each aligned to start, so they sit on the left
                    // edge.
                    val announcementTitleModifier = columnScope.alignHorizontally(emptyModifier, start)
                    TextViews.text(Strings.get(impl, R.string.announcement), announcementTitleModifier, primaryText, null, LayoutKit.sp(13), null, bold, 0L, null, 0L, 0,
                        false, 0, 0, null, impl, 1597440, 0, 262056)
                    ColumnSpacers.verticalSpace(columnScope, 4.0f, null, impl, 54)
                    Decorations.divider(0.0f, 0, 3, Palette.surface, impl, null)
                    ColumnSpacers.verticalSpace(columnScope, 8.0f, null, impl, 54)
                    val announcementModifier = columnScope.alignHorizontally(emptyModifier, start)
                    TextViews.text(group.announcement, announcementModifier, primaryText, null, LayoutKit.sp(13), null, null, 0L, null, 0L, 2, false, 5, 0, null, impl, 24576,
                        24960, 241640)
                    ColumnSpacers.verticalSpace(columnScope, 32.0f, null, impl, 54)
                    val memberCountModifier = columnScope.alignHorizontally(emptyModifier, start)
                    // The member count comes from the group_member_count format with
                    // group.memberCount as its only argument.
                    TextViews.text(Strings.format(R.string.group_member_count, arrayOf<Any?>(group.memberCount), impl), memberCountModifier, primaryText, null, LayoutKit.sp(13), null,
                        bold, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262056)
                    ColumnSpacers.verticalSpace(columnScope, 4.0f, null, impl, 54)
                    val spacing = SpacedArrangement(16.0f, true, AlignmentLambda(15))
                    val listPadding = Paddings.paddingValues(0.0f, 16.0f, 1)
                    // currentUserId is compared by equality together with the callbacks, and
                    // listState by reference. The member items therefore change when the viewing
                    // user changes.
                    val changedInputs = impl.changedInstance(listState) or impl.changed(currentUserId) or impl.changed(onMemberClick) or impl.changed(onMemberAction)
                    var remembered = impl.rememberedValue()
                    if (changedInputs || remembered === empty) {
                        remembered = MemberItemsLambda(listState, currentUserId, onMemberClick, onMemberAction, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    Lists.paddedColumn(listState, null, null, listPadding, false, spacing, null, null, null, null, null, null, null, remembered as Function1<Any?, Unit>,
                        impl, 199688, 8150)
                    // Closes the header column. The member list was emitted inside it.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 section: a top bar with a help action, a capacity header, and a refreshable
            // list of cabin items with 16 dp of padding and spacing.
            3 -> {
                val onBack = toString as Function0<Unit>
                val cabin = healthRecord as CabinState
                val onAddClick = modifier as Function0<Unit>
                val onRefresh = content as Function0<Unit>
                val onItemClick = onBackClick as Function1<Any?, Unit>
                val onItemRemove = onReportClick as Function1<Any?, Unit>
                val onHelp = addModifications as Function0<Unit>
                val scope = p1 as ColumnLayoutScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // changedFallback holds 2, so this is the same scope-bit rule as the other
                    // column branches.
                    intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else changedFallback)
                }
                val active = (intValue and 0x13) != 18
                val forceBit = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(active, forceBit)) {
                    AppBars.topBar(Strings.get(impl, R.string.cabin_management), Paddings.padSides(Modifier, 0.0f, 0.0f, 16.0f, 0.0f, 11), onBack,
                        composableLambda(impl, -574871950, true, IconActionLambda(22, onHelp)), null, 0L, 0L, impl, 3120, 112)
                    ColumnSpacers.verticalSpace(scope, 16.0f, null, impl, (intValue and 0xe) or 0x30)
                    val used = cabin.used
                    val capacity = cabin.capacity
                    // The third argument is used < capacity. For example, 3 of 3 gives false, and
                    // 2 of 3 gives true.
                    PanelParts.capacityHeader(used, capacity, used < capacity, onAddClick, null, impl, 0)
                    val refreshing = cabin.refresh.isRefreshing
                    val fullSize = Sizing.fullSize
                    val contentPadding = Padding(16.0f, 16.0f, 16.0f, 16.0f)
                    val spacing = SpacedArrangement(16.0f, true, AlignmentLambda(15))
                    // The whole cabin state is compared by reference. A new state object rebuilds
                    // the item block even when its contents are equal.
                    val changedInputs = impl.changedInstance(cabin) or impl.changed(onItemClick) or impl.changed(onItemRemove)
                    var remembered = impl.rememberedValue()
                    if (changedInputs || remembered === empty) {
                        remembered = ItemsBlockLambda(cabin, onItemClick, onItemRemove, 29)
                        impl.updateRememberedValue(remembered)
                    }
                    // The refresh list reads isRefreshing from cabin.refresh and calls onRefresh.
                    // The items come from the remembered block.
                    RefreshLists.list(refreshing, onRefresh, fullSize, null, contentPadding, spacing, null, null, false, remembered as Function1<Any?, Unit>, impl, 1597824,
                        936)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 section in a ContentScope: a two-column grid of listing items, tagged
            // "lazyColumn", with 8 dp spacing and 14 by 8 dp padding.
            4 -> {
                val gridState = toString as GridScrollState
                val items = healthRecord as List<*>
                val listState = modifier as ListScrollState
                val onItemClick = content as Function1<Any?, Unit>
                val onItemLongClick = onBackClick as Function1<Any?, Unit>
                val fling = onReportClick as ScrollBehavior
                val onLoadMore = addModifications as Function1<Any?, Unit>
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val active = (intValue and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(active, intValue and 1)) {
                    val gridModifier = TestTags.tag(Sizing.fullSize, "lazyColumn")
                    val columns = FixedColumns(2)
                    val rowSpacing = SpacedArrangement(8.0f, true, AlignmentLambda(15))
                    val columnSpacing = SpacedArrangement(8.0f, true, AlignmentLambda(15))
                    val contentPadding = Padding(14.0f, 8.0f, 14.0f, 8.0f)
                    // Six inputs key the item block. items and listState are compared by
                    // reference, and the callbacks and fling by equality.
                    val changedInputs = impl.changedInstance(items) or impl.changedInstance(listState) or impl.changed(onItemClick) or impl.changed(onItemLongClick) or impl.changed(fling) or impl.changed(onLoadMore)
                    var remembered = impl.rememberedValue()
                    if (changedInputs || remembered === empty) {
                        remembered = ListingItemsLambda(items, listState, onItemClick, onItemLongClick, fling, onLoadMore, 7)
                        impl.updateRememberedValue(remembered)
                    }
                    // The grid receives gridState from toString, while listState from modifier is
                    // only passed into the item block.
                    ListingParts.grid(columns, gridModifier, gridState, contentPadding, rowSpacing, columnSpacing, null, false, null, remembered as Function1<Any?, Unit>, impl, 1772592, 912)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 section: a top bar with a save action, a header, then a scrolling centered
            // column with the text field, the record button, two hints and, when a voice URL
            // exists, a voice player.
            6 -> {
                val onBack = toString as Function0<Unit>
                val autoReply = healthRecord as AutoReplyState
                val onSave = modifier as Function0<Unit>
                val onRecord = content as Function0<Unit>
                val player = onBackClick as PlayerState
                val onPlay = onReportClick as Function1<Any?, Unit>
                val onDeleteVoice = addModifications as Function0<Unit>
                val scope = p1 as ColumnLayoutScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                val active = (intValue and 0x13) != 18
                val forceBit = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(active, forceBit)) {
                    AppBars.topBar(Strings.get(impl, R.string.auto_reply_message), null, onBack,
                        composableLambda(impl, -1068032975, true, SaveActionLambda(6, autoReply, onSave)), null, 0L, 0L, impl, 3072, 114)
                    AutoReplyParts.header(impl, 0)
                    ColumnSpacers.verticalSpace(scope, 24.0f, null, impl, (intValue and 0xe) or 0x30)
                    // The column fills the width and the remaining height, scrolls vertically and
                    // has 20 dp of horizontal padding.
                    val columnModifier = Paddings.padHorizontal(Scrolling.vertical(ColumnLayoutScope.fillRemaining(scope, Sizing.fillWidth(emptyModifier, 1.0f)), Scrolling.rememberState(impl), 14), 20.0f, 0.0f, 2)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, centerHorizontally, impl, 48)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(impl, columnModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.set(impl, hashCode, NodeSetters.setKeyHash)
                    NodeUpdater.apply(impl, NodeSetters.reuseUpdate)
                    NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                    val text = autoReply.text
                    var voiceUrl = autoReply.recordedUrl
                    val savedUrl = autoReply.savedUrl
                    AutoReplyParts.textField(text, impl, 0)
                    val columnScope = ColumnLayoutScope.INSTANCE
                    ColumnSpacers.verticalSpace(columnScope, 4.0f, null, impl, 54)
                    val recording = autoReply.recording
                    // The record button gets the recording flag, the duration and onRecord. The
                    // leading 0 and 8 are passed through unchanged.
                    VoiceRecorder.recordButton(0, 8, autoReply.duration, impl, null, onRecord, recording)
                    ColumnSpacers.verticalSpace(columnScope, 4.0f, null, impl, 54)
                    TextViews.text(Strings.get(impl, R.string.auto_reply_voice_hint), null, Palette.primaryText, null, LayoutKit.sp(12), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122)
                    ColumnSpacers.verticalSpace(columnScope, 8.0f, null, impl, 54)
                    TextViews.text(Strings.get(impl, R.string.auto_reply_record_hint), null, Palette.hintText, null, LayoutKit.sp(12), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122)
                    // The player section appears when either the saved or the recorded URL is
                    // non-empty. With both null or empty, an empty group is emitted instead.
                    if (savedUrl != null && savedUrl.length != 0 || voiceUrl != null && voiceUrl.length != 0) {
                        impl.startReplaceGroup(941069532)
                        ColumnSpacers.verticalSpace(columnScope, 16.0f, null, impl, 54)
                        // A non-empty recorded URL takes priority over the saved one. The saved one
                        // is used when the recorded URL is missing or empty.
                        if (voiceUrl == null || voiceUrl.length == 0) {
                            voiceUrl = savedUrl
                        }
                        // Playing is true only when the chosen URL equals player.playingUrl. For
                        // example, recorded "a" while "a" plays gives true, and saved "b" while
                        // "a" plays gives false.
                        val playing = voiceUrl == player.playingUrl
                        // The play lambda is keyed on the chosen URL, so switching from the
                        // recorded to the saved URL rebuilds it.
                        val changedInputs = impl.changed(voiceUrl) or impl.changed(onPlay)
                        var remembered = impl.rememberedValue()
                        if (changedInputs || remembered === empty) {
                            remembered = PlayVoiceLambda(voiceUrl, onPlay)
                            impl.updateRememberedValue(remembered)
                        }
                        AutoReplyParts.voicePlayer(playing, remembered as Function0<Unit>, onDeleteVoice, impl, 0)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(941579823)
                        impl.endReplaceGroup()
                    }
                    // Closes the scrolling column. The player, when drawn, is its last child.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 section in a row scope: a close button, an input field that takes the row's
            // remaining width, an extra button, and a send button.
            7 -> {
                val onClose = toString as Function0<Unit>
                val inputState = healthRecord as ChatInputState
                val input = modifier as TextInput
                val focus = content as FocusHandle
                val onExtraClick = onBackClick as Function0<Unit>
                val onSend = onReportClick as Function0<Unit>
                val onVoiceClick = addModifications as Function0<Unit>
                val rowScope = p1 as RowLayoutScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // Same rule, but the change bits come from the row scope. changedFallback
                    // holds 2.
                    intValue = intValue or (if ((composer as Composer).changed(rowScope)) 4 else changedFallback)
                }
                val active = (intValue and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(active, intValue and 1)) {
                    PanelParts.closeButton(false, onClose, null, false, impl, 6, 12)
                    // weight(1.0f) with the fill flag true gives the input field all the width the
                    // three buttons leave.
                    PanelParts.inputField(inputState, input, focus, rowScope.weight(1.0f, emptyModifier, true), impl, 0)
                    PanelParts.extraButton(0, 6, impl, null, onExtraClick, false)
                    // The send button receives whether the input text is empty, along with onSend
                    // and onVoiceClick, so its state follows the typed text.
                    PanelParts.sendButton(input.current().text.length == 0, onSend, onVoiceClick, null, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 8 to 14 are each handed to their own render method with the same three
            // arguments, and that method's Unit is returned.
            8 -> return renderBanner(p1, p2, p3)
            9 -> return renderGiftListing(p1, p2, p3)
            10 -> return renderGiftTransfer(p1, p2, p3)
            11 -> return renderUiEvents(p1, p2, p3)
            12 -> return renderHourlyRanking(p1, p2, p3)
            13 -> return renderOtherLogin(p1, p2, p3)
            14 -> return renderRedEnvelope(p1, p2, p3)
            else -> {
                val onBack = toString as Function0<Unit>
                val skills = healthRecord as SkillListState
                val onRefresh = modifier as Function0<Unit>
                val player = content as PlayerState
                val onSkillClick = onBackClick as Function1<Any?, Unit>
                val onPlay = onReportClick as Function1<Any?, Unit>
                val onEdit = addModifications as Function1<Any?, Unit>
                val scope = p1 as ColumnLayoutScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                val active = (intValue and 0x13) != 18
                val forceBit = intValue and 1
                val impl = composer as Composer
                if (impl.shouldExecute(active, forceBit)) {
                    AppBars.topBar(Strings.get(impl, R.string.skill), null, onBack, null, null, 0L, 0L, impl, 0, 122)
                    // The list fills the width and the remaining column height with 16 dp of
                    // horizontal padding.
                    val listModifier = Paddings.padHorizontal(ColumnLayoutScope.fillRemaining(scope, Sizing.fillWidth(emptyModifier, 1.0f)), 16.0f, 0.0f, 2)
                    val refreshing = skills.refresh.isRefreshing
                    val spacing = SpacedArrangement(14.0f, true, AlignmentLambda(15))
                    val listPadding = Paddings.paddingValues(0.0f, 16.0f, 1)
                    // The skill item block is keyed on skills and player by reference and on the
                    // three callbacks by equality.
                    val changedInputs = impl.changedInstance(skills) or impl.changedInstance(player) or impl.changed(onSkillClick) or impl.changed(onPlay) or impl.changed(onEdit)
                    var remembered = impl.rememberedValue()
                    if (changedInputs || remembered === empty) {
                        remembered = SkillItemsLambda(skills, player, onSkillClick, onPlay, onEdit, 15)
                        impl.updateRememberedValue(remembered)
                    }
                    RefreshLists.list(refreshing, onRefresh, listModifier, null, listPadding, spacing, null, null, false, remembered as Function1<Any?, Unit>, impl, 1597440,
                        936)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Takes kind explicitly and stores each argument in the slot with the same name. Every kind
     * without a typed constructor here has to be built this way, and the caller must match the
     * slot types that kind's branch casts to.
     */
    constructor(
        toString: Any?,
        healthRecord: Any?,
        modifier: Any?,
        content: Any?,
        onBackClick: Any?,
        onReportClick: Any?,
        addModifications: CallbackBase,
        kind: Int
    ) {
        this.kind = kind
        this.toString = toString
        this.healthRecord = healthRecord
        this.modifier = modifier
        this.content = content
        this.onBackClick = onBackClick
        this.onReportClick = onReportClick
        this.addModifications = addModifications
    }

    /**
     * Fixes kind 0. Note that cover goes to onBackClick, imageUrl to modifier and badge to
     * content, which matches the casts in the kind 0 branch.
     */
    constructor(title: String, subtitle: String, cover: PreviewSource, imageUrl: String, style: CardStyle, badge: String?, badgeColor: ColorValue?) {
        kind = 0
        toString = title
        healthRecord = subtitle
        onBackClick = cover
        modifier = imageUrl
        onReportClick = style
        content = badge
        addModifications = badgeColor
    }

    /**
     * Fixes kind 2. The slots are onBack in healthRecord, group in modifier, onTagsClick in
     * content, listState in onBackClick, currentUserId in toString and the two member callbacks in
     * onReportClick and addModifications.
     */
    constructor(
        onBack: Function0<*>,
        group: GroupInfo,
        onTagsClick: Function0<*>,
        listState: ListScrollState,
        currentUserId: String,
        onMemberClick: Function1<*, *>,
        onMemberAction: Function1<*, *>
    ) {
        kind = 2
        healthRecord = onBack
        modifier = group
        content = onTagsClick
        onBackClick = listState
        toString = currentUserId
        onReportClick = onMemberClick
        addModifications = onMemberAction
    }

    /**
     * Fixes kind 1. The slots are onBack in healthRecord, tagsText in toString, onTagClick in
     * modifier, listState in content, the item callbacks in onBackClick and onReportClick, and
     * onHelp in addModifications.
     */
    constructor(
        onBack: Function0<*>,
        tagsText: String,
        onTagClick: Function1<*, *>,
        listState: ListScrollState,
        onItemClick: Function1<*, *>,
        onItemAction: Function1<*, *>,
        onHelp: Function0<*>
    ) {
        kind = 1
        healthRecord = onBack
        toString = tagsText
        modifier = onTagClick
        content = listState
        onBackClick = onItemClick
        onReportClick = onItemAction
        addModifications = onHelp
    }
}
