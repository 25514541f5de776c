/*
 * Renders one element of a lazy list or grid in Compose. render takes the item scope, the element
 * index, the Composer and the caller's change bits, picks a branch by viewType, casts items[index]
 * to the type that branch expects and emits the matching row. Every branch first folds the change
 * bits through dirtyFlags and lets the composer skip the body when nothing relevant changed. Most
 * branches cache a click action in the composer's remembered slot, keyed on onClick and the item,
 * inside a replace group with its own key. Branches 1, 6 and 17 build layout nodes by hand: they
 * create or reuse a node, then set its measure policy, locals, key hash and modifier.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.pk.data.serialize.OfficialMessageType
import com.pk.feature.chat_group.chat_group_list.ChatGroupUiModel
import com.pk.feature.voice_room.ui.topic_picker.view.VoiceRoomTopicModel
import com.pk.model.AdData
import com.pk.playone.R
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Item content for lazy lists and grids; [viewType] selects which kind of row is drawn
 * for the element of [items] at the given index.
 */
class ListItemContent(
    @JvmField val items: List<Any>,
    @JvmField val onClick: (Any) -> Unit,
    @JvmField val viewType: Int,
) : QuadFunction {

    // Change flags for the item scope (mask 0x6) and the index (mask 0x30).
    private fun dirtyFlags(scope: Any, index: Int, composer: Composer, changed: Int): Int {
        // When the caller's bits 1–2 hold no answer for the scope, the composer is asked: 4 marks
        // the scope changed and 2 marks it the same, and the result is ORed with the caller's
        // bits. Otherwise the caller's bits are kept as they are. Example: changed = 0 with an
        // unchanged scope gives 2.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index uses the same pattern one field higher: 32 for changed and 16 for same, only
        // when the caller left bits 4–5 empty. Continuing the example, a new index adds 32, so
        // dirty becomes 34.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Bit 0 of the caller's value passes through untouched, and every render path hands dirty
        // and 1 to shouldExecute as its flags.
        return dirty
    }

    /**
     * Used for viewType 15. Draws an IconButtonModel in a grid cell, and the remembered click
     * action is attached through the clickable modifier instead of being passed to the item
     * composable.
     */
    private fun renderSelectableItem(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as GridItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
        // The first argument is false only when the masked bits equal 146: scope reported same
        // (2), index reported same (16), bit 128 set and bit 0 clear. Example: dirty = 2 | 16 |
        // 128 = 146 lets the composer skip. A changed scope gives 4 | 16 | 128 = 148, which masks
        // to 144, so the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Throws ClassCastException if the list holds a different type at this index, and
            // IndexOutOfBoundsException if the index is outside items, so the item count given to
            // the container has to match items.size.
            val item = items[index] as IconButtonModel
            // The key differs per branch, so slots remembered by one row kind are never read back
            // by another. The group must be closed by the endReplaceGroup on this same path.
            composer.startReplaceGroup(-1005836164)
            // Kotlin's or evaluates both sides, so both checks run and each consumes its own slot;
            // a short-circuit || would skip a slot on some passes and shift the slots read after
            // it. changedInstance compares by reference, so a new but equal IconButtonModel still
            // rebuilds the action.
            val invalid = composer.changed(onClick) or composer.changedInstance(item)
            var action = composer.rememberedValue()
            // On the first pass nothing is remembered yet and the slot holds
            // Composer.Empty, so the action has to be created even when nothing is marked
            // as changed.
            if (invalid || action === Composer.Empty) {
                // The rebuilt action captures the current onClick and item, so a click reports the
                // element now at this index rather than one from an earlier list.
                action = ItemClickAction(27, onClick, item)
                composer.updateRememberedValue(action)
            }
            // The trailing 0 passes no known-change bits, leaving IconButtonItem to check its own
            // arguments.
            IconButtonItems.IconButtonItem(
                item,
                ClickModifiers.clickable(EmptyModifier, action as Function0<*>, false, 7),
                composer,
                0
            )
            // Pairs with the startReplaceGroup above and is reached only on the executing path.
            composer.endReplaceGroup()
        } else {
            // Skipping keeps the previously emitted row and its remembered action. No group is
            // opened on this path, so no end call is needed.
            composer.skipToGroupEnd()
        }
        // Both paths return Unit, as the four-argument render signature requires a value.
        return Unit
    }

    /**
     * Used for viewType 16. Draws a String as a square label, clipped to an 8-unit rounded shape.
     */
    private fun renderTextItem(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as AnimationSpecs2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[index] as String
            composer.startReplaceGroup(284859825)
            // clip comes before clickable in the chain, so the tap area and its indication are cut
            // to the rounded shape as well.
            val shape = RoundedShapes.rounded(8.0f)
            val clipped = ClipModifiers.clip(EmptyModifier, shape)
            // changed uses equality, so an equal String from a new list keeps the cached action.
            // Only a different text or a different onClick rebuilds it.
            val invalid = composer.changed(onClick) or composer.changed(item)
            var action = composer.rememberedValue()
            if (invalid || action === Composer.Empty) {
                action = TextClickAction(onClick, item, 2)
                composer.updateRememberedValue(action)
            }
            // The label fills the available space through fillMaxSize and is then given a 1:1
            // aspect ratio, with the clickable, clipped chain underneath.
            TextLabels.TextLabel(
                item,
                AspectRatioModifiers.aspectRatio(
                    SizeModifiers.fillMaxSize(Clickables.clickable(clipped, action as Function0<*>, false, 7), 1.0f),
                    1.0f
                ),
                null, null, null, null, null, null,
                composer, 0, 252
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for viewType 17. Draws a seat as a box node holding the seat's tabbed content followed
     * by a 16-unit round badge with the seat number; both layout nodes are built inline here.
     */
    private fun renderSeatItem(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as AnimationSpecs2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val seatInfo = items[index] as SeatInfo
            composer.startReplaceGroup(1689454449)
            val itemModifier = AnimationSpecs2.padding(scope, 7)
            val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, itemModifier)
            val factory = NodeSetters.nodeFactory
            // Reusable nodes let a recycled slot keep its layout node. While inserting, a fresh
            // node comes from the factory; otherwise the node already in the slot table is reused
            // and only updated by the setters below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // These setter references are kept in locals because the badge node further down
            // applies the same ones.
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composer, boxPolicy, setPolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(composer, locals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            NodeUpdater.set(composer, keyHash, setKeyHash)
            val keyHashApplier = NodeSetters.keyHashApplier
            NodeUpdater.applyKeyHash(composer, keyHashApplier)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composer, materialized, setModifier)
            // The seat is always laid out in the Chat state here. layoutFor derives the layout
            // from that state and the seat, and only its width is used.
            val state = SeatState.Chat
            val layout = SeatLayouts.layoutFor(seatInfo, state)
            val seat = seatInfo.seat
            val width = layout.width
            val root = EmptyModifier
            val widthModifier = SizeModifiers.width(root, width)
            // The seat content gets the layout's width and receives onClick directly, so click
            // handling for a seat is done inside TabbedContent and no action is remembered in this
            // method.
            TabbedContents.TabbedContent(state, seatInfo, onClick, widthModifier, false, true, composer, 196614, 16)
            // The badge background depends on the seat status. Occupied, open and locked seats
            // share one flat colour in a circle, while a highlighted seat gets a vertical gradient
            // in the same circle. Because the when is an expression, a new status must be handled
            // here.
            val background = when (seat.status()) {
                is OccupiedSeatStatus, OpenSeatStatus, LockedSeatStatus ->
                    Backgrounds.background(root, SeatColors.background, RoundShapes.circle)

                HighlightedSeatStatus ->
                    Backgrounds.backgroundBrush(
                        root,
                        Gradients.verticalGradient(GradientColors.highlight, 0.0f, 0.0f, 14),
                        RoundShapes.circle,
                        4
                    )
            }
            val centerAlign = Alignment.Center
            // The size of 16 combined with a 1:1 aspect ratio keeps the badge square, so the
            // circle shape in the background draws a round badge.
            val badgeModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.size(root, 16.0f), 1.0f).then(background)
            val badgePolicy = BoxLayouts.measurePolicy(centerAlign, false)
            val badgeKeyHash = composer.compoundKeyHash.hashCode()
            val badgeLocals = composer.currentCompositionLocalMap
            val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
            // The badge node reuses the factory and setters fetched for the outer box. It is
            // started while the outer node is still open, so it becomes a child of that box after
            // TabbedContent's output.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, badgePolicy, setPolicy)
            NodeUpdater.set(composer, badgeLocals, setLocals)
            // This single helper call stands where the outer node used a separate key-hash set
            // followed by the applier call.
            ComposeHelpers.setKeyHash(badgeKeyHash, composer, setKeyHash, composer, keyHashApplier)
            NodeUpdater.set(composer, badgeMaterialized, setModifier)
            // The number shown is seat.index() + 1, so a seat at index 0 is labelled "1". The
            // style merges the small preset with the light tint.
            Texts.TextComponents(
                (seat.index() + 1).toString(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyles.merge(
                    TextPresets.small, TextTints.light, 0L, null, null, 0L, null, null, 0L, null, null, 16777214
                ),
                composer, 0, 0, 131070
            )
            // No other closing call follows the two startReusableNode calls and the replace group
            // opened in this method, so adding a node or group above means keeping this call in
            // step.
            GroupEnders.endNodes(composer, true, true, false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Used for viewType 18. Draws a RawBannerData through ProfileSection, passing its title, image
     * URL and subtitle together with the remembered click action.
     */
    private fun renderCardItem(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as AnimationSpecs2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[index] as RawBannerData
            composer.startReplaceGroup(-650660025)
            val title = item.title
            val imageUrl = item.imageUrl
            val subTitle = item.subTitle
            // The change check is equality-based, so an equal banner object keeps its cached
            // action.
            val invalid = composer.changed(onClick) or composer.changed(item)
            var action = composer.rememberedValue()
            if (invalid || action === Composer.Empty) {
                action = BannerClickAction(onClick, item, 1)
                composer.updateRememberedValue(action)
            }
            CommonItems.ProfileSection(title, imageUrl, subTitle, action as Function0<*>, null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Called with the item scope, index, Composer and change bits. viewType 0 to 18 have dedicated
     * branches, and any other value, including a negative one, falls through to the final
     * topic-chip branch. Each branch casts scopeArg to either GridItemScope or AnimationSpecs2, so
     * an instance only works where the scope type matches its viewType.
     */
    override fun render(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // viewType is a val, so a given ListItemContent draws the same row kind for every index.
        when (viewType) {
            // viewType 0 draws a RecommendedPlayer row from its live flag and avatar, plus the
            // title and badge URL taken from its nested info.
            0 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as RecommendedPlayer
                    composer.startReplaceGroup(1266533674)
                    val isLive = item.isLive
                    val avatarUrl = item.avatarUrl
                    val info = item.info
                    val title = info.title
                    val badgeUrl = info.badgeUrl
                    // changed uses equality here, so a RecommendedPlayer equal to the previous one
                    // keeps the same action even when it is a new object.
                    val invalid = composer.changed(onClick) or composer.changed(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickHandler(14, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    // The click is passed as a parameter, not through a modifier, so
                    // RecommendedPlayerItem decides which part reacts to taps.
                    ListItems.RecommendedPlayerItem(
                        isLive, avatarUrl, title, badgeUrl, action as Function0<*>, null, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 1 draws a 99-unit-wide centred column holding a 56-unit icon chosen by
            // message type, an unread badge when the count is positive, and a title looked up from
            // a string resource.
            1 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as SuaItem
                    composer.startReplaceGroup(923429580)
                    val root = EmptyModifier
                    val widthModifier = SizeModifiers.width(root, 99.0f)
                    val invalid = composer.changed(onClick) or composer.changed(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickHandler(15, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    // The clickable wraps the whole column, so the icon, badge and title share one
                    // tap target.
                    val columnModifier = Clickables.clickable(widthModifier, action as Function0<*>, false, 7)
                    val horizontal = Alignment.CenterHorizontally
                    // Arrangement.Top with CenterHorizontally stacks the children from the top and
                    // centres each one across the 99-unit width.
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.nodeFactory
                    // This opens the column node, and the box opened below is its child. The
                    // endNode near the end of this branch, together with the helper call before
                    // the title, must balance these starts.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val keyHashApplier = NodeSetters.keyHashApplier
                    NodeUpdater.applyKeyHash(composer, keyHashApplier)
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // The inner box has no modifier of its own, so it wraps the icon and gives the
                    // badge a top-end corner to align to.
                    val boxPolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setPolicy)
                    NodeUpdater.set(composer, boxLocals, setLocals)
                    ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashApplier)
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    // Padding comes before size in the chain, so the icon keeps its 56-unit size
                    // and the padding sits outside it.
                    val iconModifier = SizeModifiers.size(Paddings.paddingEdges(root, 0.0f, 2.0f, 1.0f, 0.0f, 9), 56.0f)
                    val type = item.type
                    val unreadCount = item.unreadCount
                    // Each official message type maps to its own drawable. The when is exhaustive
                    // as an expression, so a new type will not compile until it is given an icon
                    // here.
                    val iconRes = when (type) {
                        OfficialMessageType.OfficialAnnouncement -> 2131231505
                        OfficialMessageType.Campaign -> 2131231344
                        OfficialMessageType.BidDispatchHelper -> 2131231327
                        OfficialMessageType.MessageNotification -> 2131231474
                        OfficialMessageType.Visit -> 2131231607
                        OfficialMessageType.NewFollower -> 2131231506
                        // NOT_OFFICIAL is logged at debug level and gets a transparent
                        // placeholder, so the cell still lays out instead of failing.
                        OfficialMessageType.NOT_OFFICIAL -> {
                            AppLogger.forest.d("OfficialMessageType.titleResId() no gonna come to this case")
                            R.drawable.transparent_placeholder
                        }
                    }
                    CommonItems.ImageResource(iconRes, iconModifier, null, null, null, 0.0f, composer, 48, 60)
                    // Each branch opens a group with its own key, so switching between a positive
                    // count and zero swaps one group for the other without shifting the slots that
                    // follow. A count of 0 or below shows no badge.
                    if (unreadCount > 0) {
                        composer.startReplaceGroup(1206872899)
                        val badgeAlignment = Alignment.TopEnd
                        ListItems.UnreadBadge(unreadCount, 0, 0, composer, BoxContentScope.align(root, badgeAlignment))
                        composer.endReplaceGroup()
                    } else {
                        // This empty group is the counterpart of the badge group above.
                        composer.startReplaceGroup(1207080196)
                        composer.endReplaceGroup()
                    }
                    // Sits between the icon box and the title and is given root and 4.0f. The
                    // title text below follows it inside the column.
                    ComposeHelpers.endNodeWithSpacer(composer, true, root, 4.0f, composer)
                    // The title resource comes from the same type that chose the icon, so the icon
                    // and the label match.
                    val title = StringResources.get(composer, ListItems.titleResId(item.type))
                    val fontSize = 14.sp
                    Texts.TextComponents(
                        title, null, AppColors.textPrimary, null, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, composer, 24576, 24960, 241642
                    )
                    // Ends a node opened above before the replace group closes. The group was
                    // opened first, so it is ended last.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 2 draws a ChatGroupUiModel row. Its id, name, description, icon URL and
            // member count are unpacked and passed to GroupOwnerItem with the remembered action.
            2 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as ChatGroupUiModel
                    composer.startReplaceGroup(285979848)
                    val id = item.id
                    val name = item.name
                    val description = item.description
                    val iconUrl = item.iconUrl
                    val memberCount = item.memberCount
                    // changedInstance compares by reference, so a freshly built but equal
                    // ChatGroupUiModel still replaces the cached action.
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = GroupClickAction(onClick, item, 1)
                        composer.updateRememberedValue(action)
                    }
                    GroupItems.GroupOwnerItem(
                        memberCount, 0, composer, null, id, name, description, iconUrl, action as Function0<*>
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 3 draws a String as a tappable chip on a white background with 10-unit
            // rounded corners.
            3 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as String
                    composer.startReplaceGroup(1055471980)
                    val background = Backgrounds.background(EmptyModifier, BaseColors.white, RoundedShapes.rounded(10.0f))
                    val invalid = composer.changed(onClick) or composer.changed(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = TextClickAction(onClick, item, 1)
                        composer.updateRememberedValue(action)
                    }
                    // Modifier order matters here: background, then clickable, then padding. The
                    // symmetric padding therefore lies inside both the white shape and the tap
                    // area.
                    Texts.TextComponents(
                        item,
                        Paddings.paddingSymmetric(
                            Clickables.clickable(background, action as Function0<*>, false, 7), 10.0f, 2.0f
                        ),
                        AppColors.textPrimary, null, 13.sp, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262120
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 4 draws a BlueDiamondPriceData row in a grid. The click is attached by
            // modifier rather than passed into PriceDiamondRow.
            4 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as BlueDiamondPriceData
                    composer.startReplaceGroup(-553258035)
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickCallback(5, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    // Because Clickables.clickable wraps EmptyModifier directly, the row receives
                    // no sizing from this call site.
                    DiamondRows.PriceDiamondRow(
                        item, Clickables.clickable(EmptyModifier, action as Function0<*>, false, 7), composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 5 draws a RequestSongMember row. The action is passed as a parameter, and
            // the row's modifier comes from the scope.
            5 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as RequestSongMember
                    composer.startReplaceGroup(83079827)
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = SongMemberClickAction(onClick, item, 1)
                        composer.updateRememberedValue(action)
                    }
                    SongMemberRows.RequestSongMemberRow(
                        item, action as Function0<*>, AnimationSpecs2.padding(scope, 7), composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 6 draws a WebGame cell as a column node: a square image clipped to 10-unit
            // rounded corners, 4 units of space, then the game's name in white at 12.sp.
            6 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as WebGame
                    composer.startReplaceGroup(1110842132)
                    val columnScope = ColumnContentScope
                    // The weight modifier is taken from ColumnContentScope itself, not from the
                    // grid scope passed in.
                    val weighted = columnScope.fillWeight(EmptyModifier, true)
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickCallback(13, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    // The whole column is one tap target that runs the remembered action.
                    val columnModifier = Clickables.clickable(weighted, action as Function0<*>, false, 7)
                    val horizontal = Alignment.CenterHorizontally
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are the same as in the other hand-built nodes of this class,
                    // read inline here instead of from locals.
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.applyKeyHash(composer, NodeSetters.keyHashApplier)
                    NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                    // fillMaxWidth followed by a 1:1 aspect ratio makes the image as tall as it is
                    // wide, and the clip then rounds the corners of that square.
                    TextLabels.TextLabel(
                        item.iconUrl,
                        ClipModifiers.clip(
                            AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), 1.0f),
                            RoundedShapes.rounded(10.0f)
                        ),
                        null, null, null, null, null, null,
                        composer, 0, 252
                    )
                    Spacers.verticalSpace(columnScope, 4.0f, null, composer, 54)
                    val name = item.name
                    val fontSize = 12.sp
                    Texts.TextComponents(
                        name, null, BaseColors.white, null, fontSize, null, FontWeights.medium, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 1597824, 0, 262058
                    )
                    // Only one node is opened in this branch, so this single endNode balances it
                    // before the group closes.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 7 draws a GiftOrder card that fills the width. The label and description
            // are passed in, and the card body is a composable lambda built over the same item.
            7 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as GiftOrder
                    composer.startReplaceGroup(1617698535)
                    val fillWidth = SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f)
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickCallback(18, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    val clickModifier = Clickables.clickable(fillWidth, action as Function0<*>, false, 7)
                    // The card gets its click through clickModifier, not through a separate
                    // callback argument.
                    GiftCards.GiftCard(
                        item.label, item.description, clickModifier, false, null, null,
                        ComposableLambdas.remember(1264195299, GiftOrderContent(5, item), composer),
                        composer, 1572864, 56
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 8 draws a GiftOrder through FilterItem, which receives onClick itself, so
            // no action is remembered here.
            8 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as GiftOrder
                    composer.startReplaceGroup(2144535804)
                    FilterItems.FilterItem(item, onClick, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 9 draws the same way as branch 8. The separate group key keeps the two
            // kinds apart in the slot table.
            9 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as GiftOrder
                    composer.startReplaceGroup(1301590774)
                    FilterItems.FilterItem(item, onClick, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 10 draws a GroupTopicUiModel chip whose colours follow its selected flag: a
            // primary background with white text when selected, and a chip background with
            // secondary text otherwise.
            10 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as GroupTopicUiModel
                    composer.startReplaceGroup(-1193317003)
                    val selected = item.selected
                    val background = Backgrounds.background(
                        EmptyModifier,
                        if (selected) AppColors.primary else AppColors.chipBackground,
                        RoundedShapes.rounded(4.0f)
                    )
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickCallback(22, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    // Padding comes after clickable, so the 10-unit padding is inside both the
                    // coloured shape and the tap area.
                    val padded = Paddings.padding(Clickables.clickable(background, action as Function0<*>, false, 7), 10.0f)
                    Texts.TextComponents(
                        item.name, padded, if (selected) BaseColors.white else AppColors.textSecondary, null,
                        13.sp, null, null, 0L, TextAlignment(3), 0L, 2, false, 1, 0, null,
                        composer, 24576, 24960, 240616
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 11 draws an AdData row. onClick goes straight to AdItem, so no action is
            // cached here.
            11 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as AdData
                    composer.startReplaceGroup(-509787091)
                    AdItems.AdItem(item, onClick, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 12 draws a SelectableTag chip. It follows the topic-chip layout but shows
            // the tag's label at 14.sp and uses the primary text colour when unselected.
            12 -> {
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as SelectableTag
                    composer.startReplaceGroup(1254284487)
                    // The clip comes first, so the rectangle background is drawn inside the 8-unit
                    // rounded outline.
                    val background = Backgrounds.background(
                        ClipModifiers.clip(EmptyModifier, RoundedShapes.rounded(8.0f)),
                        if (item.selected) AppColors.primary else AppColors.chipBackgroundAlt,
                        BasicShapes.rectangle
                    )
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickAction(7, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    // Uses Clickables.clickableNoRipple with the remembered action, where the
                    // other chips use Clickables.clickable.
                    val padded = Paddings.padding(
                        Clickables.clickableNoRipple(background, false, null, action as Function0<*>, 31), 10.0f
                    )
                    Texts.TextComponents(
                        item.tag.label, padded, if (item.selected) BaseColors.white else AppColors.textPrimary, null,
                        14.sp, null, null, 0L, TextAlignment(3), 0L, 2, false, 1, 0, null,
                        composer, 24576, 24960, 240616
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 13 draws a Song row, passing the remembered action straight to SongItem.
            13 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as Song
                    composer.startReplaceGroup(227049452)
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ItemClickAction(20, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    CommonItems.SongItem(item, action as Function0<*>, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 14 draws a SpinWheelGameRecord row with onClick passed directly. Its last
            // argument is 8, where the other branches pass 0.
            14 -> {
                val scope = scopeArg as AnimationSpecs2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as SpinWheelGameRecord
                    composer.startReplaceGroup(-1496189625)
                    SpinWheelItems.SpinWheelRecordItem(item, onClick, null, composer, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // viewType 15 to 18 follow the same pattern as the inline branches. Their helpers
            // return Unit themselves, so these cases return directly.
            15 -> return renderSelectableItem(scopeArg, indexArg, composerArg, changedArg)

            16 -> return renderTextItem(scopeArg, indexArg, composerArg, changedArg)

            17 -> return renderSeatItem(scopeArg, indexArg, composerArg, changedArg)

            18 -> return renderCardItem(scopeArg, indexArg, composerArg, changedArg)

            else -> {
                // Any viewType above 18 or below 0 lands here. It draws a VoiceRoomTopicModel chip
                // with the same selected colours, padding and text settings as branch 10,
                // differing only in item type and in the action it caches.
                val scope = scopeArg as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val dirty = dirtyFlags(scope, index, composer, (changedArg as Number).toInt())
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as VoiceRoomTopicModel
                    composer.startReplaceGroup(1445711315)
                    val selected = item.selected
                    val background = Backgrounds.background(
                        EmptyModifier,
                        if (selected) AppColors.primary else AppColors.chipBackground,
                        RoundedShapes.rounded(4.0f)
                    )
                    val invalid = composer.changed(onClick) or composer.changedInstance(item)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = TopicClickAction(4, onClick, item)
                        composer.updateRememberedValue(action)
                    }
                    val padded = Paddings.padding(Clickables.clickable(background, action as Function0<*>, false, 7), 10.0f)
                    Texts.TextComponents(
                        item.name, padded, if (selected) BaseColors.white else AppColors.textSecondary, null,
                        13.sp, null, null, 0L, TextAlignment(3), 0L, 2, false, 1, 0, null,
                        composer, 24576, 24960, 240616
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch except 15 to 18 reaches this line; those four return their helper's Unit
        // before it.
        return Unit
    }
}
