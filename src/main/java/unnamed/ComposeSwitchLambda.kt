/*
 * Renders one of several Compose UI bodies through a single four-argument function object,
 * choosing the body by the integer kind fixed at construction. The four stored fields carry the
 * values each body needs, and invoke casts them to that kind's types on every call. The call
 * arguments play fixed roles: arg0 is an optional receiver scope, arg1 the item, index, page or
 * flag being rendered, arg2 the Composer and arg3 the caller's change bits. Most bodies first
 * decide from those bits and the composer whether they may skip. They then open a replace group
 * with a key unique to the chosen branch, remember their callbacks in a fixed order and call the
 * panel, list or grid composables. Because remembered slots are matched by call order, the order
 * of rememberedValue calls inside a branch must not change.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog
import com.pk.playone.R
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Field names do not limit field types: each kind reads owner, state, scope and callback as
 * different types. For example, kind 4 reads owner as a category list, while kind 7 reads it as a
 * route host. A kind paired with fields of other types fails with a ClassCastException at the
 * first cast in invoke.
 */
class ComposeSwitchLambda(
    @JvmField val owner: Any?,
    @JvmField val state: Any?,
    @JvmField val scope: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : ComposeLambda {

    /**
     * Builds a kind 9 body. The query goes into state and the SearchInputState into scope, even
     * though scope is the last parameter here and the third in the primary constructor.
     */
    constructor(owner: ItemList, state: String, callback: Function1<*, *>, scope: SearchInputState) :
        this(owner, state, scope, callback, 9)

    /**
     * Builds a kind 2 body. The parameter order differs from the field order, so callback arrives
     * second here but is stored fourth.
     */
    constructor(owner: AlbumScreenState, callback: Function1<*, *>, state: SharedTransitions, scope: AnimatedScope) :
        this(owner, state, scope, callback, 2)

    /**
     * Body of kind 8: chooses a request-song panel from the concrete type of the page in arg1 and
     * ignores arg0. Every branch reads the latest RequestSongState from uiState during
     * composition. Each branch builds its callbacks as remembered values keyed on the view model,
     * plus the page where the callback captures it.
     */
    private fun renderRequestSong(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val viewModel = owner as RequestSongViewModel
        val onClose = state as Function0<*>
        val role = scope as SongRequestRole
        val uiState = callback as StateValue
        val page = arg1 as RequestSongPage
        val composer = arg2 as Composer
        var flags = arg3 as Int
        // When the caller leaves the 0x30 bits at zero, the page's change state is computed here.
        // If bit 0x40 is clear, the page is compared with changed. If it is set, changedInstance
        // compares by identity. The result is 32 when the page differs and 16 when it is the same.
        if ((flags and 0x30) == 0) {
            flags = flags or if (if ((flags and 0x40) == 0) composer.changed(page) else composer.changedInstance(page)) 32 else 16
        }
        // The body may be skipped only when bits 0x80 and 0x10 are set and bit 0 is clear. With
        // flags 0x90, the masked value is 144, so shouldRender is false. With 0xA0, the masked
        // value is 0x80, so it is true. With 0x91, bit 0 keeps it true.
        val shouldRender = (flags and 0x91) != 144
        // When the composer declines to run the body, skipToGroupEnd keeps the output of the
        // previous composition instead of emitting anything new.
        if (composer.shouldExecute(shouldRender, flags and 1)) {
            // Sentinel returned by rememberedValue for a slot that has never been written; every
            // remember block below compares against it by identity.
            val empty = Composer.Empty
            // Each page type gets its own replace group key, so switching pages discards the old
            // branch's remembered callbacks instead of reading them as the new branch's slots.
            if (page is SongPage) {
                composer.startReplaceGroup(-366804703)
                val current = uiState.value as RequestSongState
                val performers = current.performers
                // getOrNull turns an out-of-range selection into null. For example, with an empty
                // performer list and index 0, nickname is null and userName becomes the empty
                // string.
                val performer = performers.getOrNull(current.selectedPerformerIndex) as Performer?
                val nickname: String? = performer?.nickname
                val userName = nickname ?: ""
                val song = page.song
                val isGiftEnabled = (uiState.value as RequestSongState).isBagGiftEnabled
                // The gift callback is rebuilt only when the view model instance changes.
                // Otherwise the same function object is passed down, so the child panel sees an
                // unchanged argument.
                val changedGift = composer.changedInstance(viewModel)
                var onGift = composer.rememberedValue()
                if (changedGift || onGift === empty) {
                    onGift = RequestSongAction(viewModel, 0)
                    composer.updateRememberedValue(onGift)
                }
                val giftCallback = onGift as Function0<*>
                val changedModel = composer.changedInstance(viewModel)
                // The page-bound callback is rebuilt when the page is reported as changed (0x70
                // bits equal 32), when bit 0x40 is set and the page instance differs, or when the
                // view model changed.
                val changedPage = ((flags and 0x70) == 32 || (flags and 0x40) != 0 && composer.changedInstance(page)) or changedModel
                var onSongPage = composer.rememberedValue()
                if (changedPage || onSongPage === empty) {
                    onSongPage = RequestSongPageAction(viewModel, page, 1)
                    composer.updateRememberedValue(onSongPage)
                }
                val songPageCallback = onSongPage as Function0<*>
                val changedPlan = composer.changedInstance(viewModel)
                var onPlan = composer.rememberedValue()
                if (changedPlan || onPlan === empty) {
                    onPlan = RequestSongAction(viewModel, 6)
                    composer.updateRememberedValue(onPlan)
                }
                // onClose is passed straight from the captured field rather than remembered,
                // because it does not change while this object exists.
                SongPanels.songPanel(userName, song, isGiftEnabled, giftCallback, onClose, songPageCallback, onPlan as Function0<*>, null, composer, 0)
                composer.endReplaceGroup()
            } else if (page is BagGiftPage) {
                composer.startReplaceGroup(-366779226)
                // Every callback in this branch is keyed only on the view model. The bag gift
                // selection itself is read fresh from state on each pass and is not remembered.
                val selection = (uiState.value as RequestSongState).bagGiftSelection
                val changed1 = composer.changedInstance(viewModel)
                var action1 = composer.rememberedValue()
                if (changed1 || action1 === empty) {
                    action1 = RequestSongAction(viewModel, 7)
                    composer.updateRememberedValue(action1)
                }
                val callback1 = action1 as Function0<*>
                val changed2 = composer.changedInstance(viewModel)
                var action2 = composer.rememberedValue()
                if (changed2 || action2 === empty) {
                    action2 = RequestSongValueAction(viewModel, 3)
                    composer.updateRememberedValue(action2)
                }
                val callback2 = action2 as Function1<*, *>
                val changed3 = composer.changedInstance(viewModel)
                var action3 = composer.rememberedValue()
                if (changed3 || action3 === empty) {
                    action3 = RequestSongValueAction(viewModel, 0)
                    composer.updateRememberedValue(action3)
                }
                val callback3 = action3 as Function1<*, *>
                val changed4 = composer.changedInstance(viewModel)
                var action4 = composer.rememberedValue()
                if (changed4 || action4 === empty) {
                    action4 = RequestSongPairAction(viewModel, 0)
                    composer.updateRememberedValue(action4)
                }
                val callback4 = action4 as Function2<*, *, *>
                val changed5 = composer.changedInstance(viewModel)
                var action5 = composer.rememberedValue()
                if (changed5 || action5 === empty) {
                    action5 = RequestSongAction(viewModel, 1)
                    composer.updateRememberedValue(action5)
                }
                // Argument order matters here: the panel receives the no-argument callback built
                // from code 7 first, then onClose, then the two one-argument callbacks, the
                // two-argument callback and finally the code 1 callback.
                BagGiftPanels.bagGiftPanel(selection, callback1, onClose, callback2, callback3, callback4, action5 as Function0<*>, null, composer, 0)
                composer.endReplaceGroup()
            } else if (page is GiftPage) {
                composer.startReplaceGroup(-366745360)
                val selection = (uiState.value as RequestSongState).bagGiftSelection
                val changed1 = composer.changedInstance(viewModel)
                var action1 = composer.rememberedValue()
                if (changed1 || action1 === empty) {
                    action1 = RequestSongAction(viewModel, 2)
                    composer.updateRememberedValue(action1)
                }
                val callback1 = action1 as Function0<*>
                // Same page-change rule as in the song branch, with the view model check evaluated
                // first. Kotlin's or evaluates both sides, so changedInstance(viewModel) runs on
                // every pass.
                val changedPage = composer.changedInstance(viewModel) or ((flags and 0x70) == 32 || (flags and 0x40) != 0 && composer.changedInstance(page))
                var onPage = composer.rememberedValue()
                if (changedPage || onPage === empty) {
                    onPage = RequestSongPageAction(viewModel, page, 0)
                    composer.updateRememberedValue(onPage)
                }
                GiftConfirmPanels.confirmPanel(selection, callback1, onClose, onPage as Function0<*>, null, composer, 0)
                composer.endReplaceGroup()
            } else if (page is PlanMembersPage) {
                composer.startReplaceGroup(-366730090)
                // Plan and position come from the page itself, while the member list comes from
                // the shared state. A page change therefore reaches the panel even though the
                // callback below is keyed only on the view model.
                val plan = page.plan
                val position = page.position
                val members = (uiState.value as RequestSongState).selectedPlanMembers
                val changed1 = composer.changedInstance(viewModel)
                var action1 = composer.rememberedValue()
                if (changed1 || action1 === empty) {
                    action1 = RequestSongAction(viewModel, 4)
                    composer.updateRememberedValue(action1)
                }
                PlanMemberPanels.planMembers(plan, position, members, action1 as Function0<*>, onClose, null, composer, 0)
                composer.endReplaceGroup()
            } else {
                // PlanPage is matched by equality rather than by type. Any page that is none of
                // the five shapes ends composition through unexpectedBranch.
                if (page != PlanPage) {
                    throw ComposeHelpers.unexpectedBranch(composer, -366803971, false)
                }
                composer.startReplaceGroup(-366716383)
                val current = uiState.value as RequestSongState
                // Host status is derived from the role's type on every pass. Changing role
                // therefore only takes effect through a new instance of this object, since role
                // comes from a field.
                val isHost = role is HostRole
                val changed1 = composer.changedInstance(viewModel)
                var action1 = composer.rememberedValue()
                if (changed1 || action1 === empty) {
                    action1 = RequestSongPairAction(viewModel, 1)
                    composer.updateRememberedValue(action1)
                }
                val callback1 = action1 as Function2<*, *, *>
                val changed2 = composer.changedInstance(viewModel)
                var action2 = composer.rememberedValue()
                if (changed2 || action2 === empty) {
                    action2 = RequestSongPairAction(viewModel, 2)
                    composer.updateRememberedValue(action2)
                }
                val callback2 = action2 as Function2<*, *, *>
                val changed3 = composer.changedInstance(viewModel)
                var action3 = composer.rememberedValue()
                if (changed3 || action3 === empty) {
                    action3 = RequestSongValueAction(viewModel, 1)
                    composer.updateRememberedValue(action3)
                }
                val callback3 = action3 as Function1<*, *>
                val changed4 = composer.changedInstance(viewModel)
                var action4 = composer.rememberedValue()
                if (changed4 || action4 === empty) {
                    action4 = RequestSongValueAction(viewModel, 2)
                    composer.updateRememberedValue(action4)
                }
                // The whole RequestSongState is handed to the panel, not selected fields, along
                // with the host flag and four remembered callbacks built from distinct codes.
                ComposeWidgets.requestSongStatePanel(current, isHost, onClose, callback1, callback2, callback3, action4 as Function1<*, *>, null, composer, 0)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0 to 9 have their own branches, and every other value, including
     * negatives, runs the last branch. Only kinds 6 and 7 read arg0, and kind 7 never reads arg3.
     * The result is always Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val topArrangement = Arrangement.Top
        val modifier = ModifierRoot.empty
        val empty = Composer.Empty
        // Change state meaning "same" for the receiver-scope bits. Only kind 6 uses it, since only
        // that body has a scope parameter with its own bits.
        val unchangedFlag = 2
        when (kind) {
            0 -> {
                val pagerState = owner as AlbumPagerState
                val transitions = state as SharedTransitions
                val animatedScope = scope as AnimatedScope
                val onAudioClick = callback as Function1<*, *>
                val index = arg1 as Int
                val composer = arg2 as Composer
                var flags = arg3 as Int
                val center = Alignment.Center
                // Compose change flags: bits 0x30 hold the state of the index argument
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                // Same skip test as in renderRequestSong: masked value 144 means the index is
                // known unchanged and the body may be skipped.
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // An index beyond the pager's items, or a null entry, returns before any group
                    // is opened, so no group is left unbalanced.
                    val item = pagerState.items.getOrNull(index) as AlbumItem? ?: return Unit
                    if (item is AlbumItem.Image) {
                        composer.startReplaceGroup(-1425732331)
                        val fill = SizeModifiers.fillMaxSizeModifier
                        val measurePolicy = BoxPolicies.boxPolicy(center, false)
                        // The current compound key hash is stored on the node as its composite
                        // key, so the node is identified by its position in the composition.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = Modifiers.materialize(composer, fill)
                        val factory = UiNodeCompanion.nodeFactory
                        // On the first composition the node is created through the factory. On
                        // later passes the existing node is reused and only the update calls below
                        // change it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // Updates run in a fixed order: measure policy, composition locals, key
                        // hash, the on-change hook, and then the materialized modifier.
                        NodeUpdates.updateNode(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                        NodeUpdates.updateNode(composer, localMap, UiNodeCompanion.setLocalMap)
                        NodeUpdates.updateNode(composer, keyHash, UiNodeCompanion.setCompositeKeyHash)
                        NodeUpdates.applyUpdate(composer, UiNodeCompanion.applyOnChange)
                        NodeUpdates.updateNode(composer, materialized, UiNodeCompanion.setModifier)
                        composer.startReplaceGroup(-1879258075)
                        // The shared-element key is "image_" followed by the item id. For an id
                        // that prints as 42, the key is image_42, so any other screen using that
                        // key animates to or from this image.
                        NetworkImages.image(
                            item.url,
                            SharedTransitions.sharedElement(
                                transitions,
                                SizeModifiers.fillMaxWidth(modifier, 1.0f),
                                SharedTransitions.rememberSharedState("image_" + item.id, composer),
                                animatedScope,
                            ),
                            null,
                            composer,
                            0,
                        )
                        // No endNode or endReplaceGroup follows in this branch. Closing the inner
                        // group, the node and the outer group is left to ComposeHelpers.endGroups.
                        ComposeHelpers.endGroups(composer, false, true, false)
                    } else {
                        // Items that are neither Image nor Audio end composition through
                        // unexpectedBranch.
                        if (item !is AlbumItem.Audio) {
                            throw ComposeHelpers.unexpectedBranch(composer, -1570012609, false)
                        }
                        composer.startReplaceGroup(-1424884233)
                        // Full width with an aspect ratio of 1.0 makes the box square. For
                        // example, a 360-wide box is also 360 high.
                        val boxModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0f), 1.0f)
                        val measurePolicy = BoxPolicies.boxPolicy(center, false)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = Modifiers.materialize(composer, boxModifier)
                        val factory = UiNodeCompanion.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.updateNode(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                        NodeUpdates.updateNode(composer, localMap, UiNodeCompanion.setLocalMap)
                        NodeUpdates.updateNode(composer, keyHash, UiNodeCompanion.setCompositeKeyHash)
                        NodeUpdates.applyUpdate(composer, UiNodeCompanion.applyOnChange)
                        NodeUpdates.updateNode(composer, materialized, UiNodeCompanion.setModifier)
                        ComposeWidgets.drawableImage(2131230987, SizeModifiers.fillMaxSizeModifier, null, null, null, 0.0f, composer, 48, 60)
                        // The icon resource switches on isPlaying, so a play-state change in the
                        // item changes the drawn icon on the next composition.
                        val iconRes = if (item.isPlaying) 2131231587 else 2131231525
                        val iconModifier = SizeModifiers.size(modifier, 80.0f)
                        // The click callback is rebuilt when the click handler changes by equality
                        // or the item changes by identity. Both checks run on every pass because
                        // or does not short-circuit.
                        val changed = composer.changed(onAudioClick) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ItemCallbackLambda(9, onAudioClick, item)
                            composer.updateRememberedValue(onClick)
                        }
                        ComposeWidgets.drawableImage(
                            iconRes,
                            ClickModifiers.clickable(iconModifier, onClick as Function0<*>, false, 7),
                            null, null, null, 0.0f, composer, 0, 60,
                        )
                        // The node is closed before its enclosing replace group, the reverse of
                        // the order in which they were opened.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val tabs = owner as ItemList
                val memberItems = state as PagingItems
                val viewModel = scope as VoiceRoomMemberViewModel
                val uiState = callback as StateValue
                val index = arg1 as Int
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // tabs is indexed directly, so an index outside it throws. Kinds 0, 5 and 9
                    // use getOrNull and return early instead.
                    when (tabs[index] as MemberTab) {
                        MemberTab.Member -> {
                            composer.startReplaceGroup(-19377815)
                            var remembered = composer.rememberedValue()
                            // The selection set is remembered without keys. It is created once and
                            // survives recomposition, even when memberItems changes.
                            if (remembered === empty) {
                                remembered = SnapshotStateSet<Any?>()
                                composer.updateRememberedValue(remembered)
                            }
                            val selection = remembered as SnapshotStateSet<*>
                            val fill = SizeModifiers.fillMaxSizeModifier
                            val changedItems = composer.changedInstance(memberItems)
                            var onRefresh = composer.rememberedValue()
                            if (changedItems || onRefresh === empty) {
                                // The refresh callback captures the selection and the paging
                                // items. It is rebuilt only when the items instance changes, while
                                // the selection stays the same remembered set.
                                onRefresh = SelectionRefresh(28, selection, memberItems)
                                composer.updateRememberedValue(onRefresh)
                            }
                            val refreshCallback = onRefresh as Function0<*>
                            val changed = composer.changedInstance(memberItems) or composer.changedInstance(viewModel)
                            var onAction = composer.rememberedValue()
                            if (changed || onAction === empty) {
                                // The member action handler shares the same selection set as the
                                // refresh callback, so changes made through one are visible to the
                                // other.
                                onAction = MemberActionHandler(memberItems, selection, viewModel, 4)
                                composer.updateRememberedValue(onAction)
                            }
                            PagedLists.memberList(
                                memberItems, fill, null, false, refreshCallback, null, null, null, null, null, null, null, null,
                                null, onAction as Function1<*, *>, composer, 56, 0, 32748,
                            )
                            composer.endReplaceGroup()
                        }

                        MemberTab.Manager -> {
                            composer.startReplaceGroup(-18072188)
                            val fill = SizeModifiers.fillMaxSizeModifier
                            // uiState is compared with equality and the view model by identity. A
                            // change to either rebuilds the manager action handler.
                            val changed = composer.changed(uiState) or composer.changedInstance(viewModel)
                            var onAction = composer.rememberedValue()
                            if (changed || onAction === empty) {
                                onAction = ManagerActionHandler(19, uiState, viewModel)
                                composer.updateRememberedValue(onAction)
                            }
                            ManagerLists.managerList(
                                fill, null, null, false, null, null, null, false, null, onAction as Function1<*, *>, composer, 6,
                                510,
                            )
                            composer.endReplaceGroup()
                        }

                        else -> throw ComposeHelpers.unexpectedBranch(composer, -139173998, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val screenState = owner as AlbumScreenState
                val onEvent = callback as Function1<*, *>
                val transitions = state as SharedTransitions
                val animatedScope = scope as AnimatedScope
                val mode = arg1 as AlbumEditMode
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 0x30) == 0) {
                    // The enum is compared through its ordinal. Switching to another edit mode
                    // changes the compared int, and the mode bits then report a change.
                    val ordinal = mode.ordinal
                    flags = flags or if (composer.changed(ordinal)) 32 else 16
                }
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // A single 10-unit spaced arrangement is built on every pass and used for both
                    // grid axes in the ChangeOrder and Delete modes.
                    val spacing = SpacedArrangement(10.0f, true, ArrangementAlignment(15))
                    when (mode) {
                        AlbumEditMode.None -> {
                            composer.startReplaceGroup(379870681)
                            // isRefreshing is read during composition, so a change in refresh
                            // state recomposes this branch.
                            val refreshing = screenState.refreshState.isRefreshing
                            val changed = composer.changed(onEvent)
                            var onRefresh = composer.rememberedValue()
                            if (changed || onRefresh === empty) {
                                onRefresh = RefreshCallback(onEvent, 4)
                                composer.updateRememberedValue(onRefresh)
                            }
                            PullRefresh.pullRefreshBox(
                                refreshing, onRefresh as Function0<*>, null,
                                composableLambda(composer, -119480568, true, AlbumGridContent(spacing, screenState, transitions, animatedScope, onEvent, 0)),
                                composer, 3072, 4,
                            )
                            composer.endReplaceGroup()
                        }

                        AlbumEditMode.ChangeOrder -> {
                            composer.startReplaceGroup(383309635)
                            // In ChangeOrder mode, a column with a top arrangement and centred
                            // children holds the drag hint, a spacer and the reorderable grid.
                            val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignment.CenterHorizontally, composer, 48)
                            val keyHash = composer.compoundKeyHash.hashCode()
                            val localMap = composer.currentCompositionLocalMap
                            val materialized = Modifiers.materialize(composer, modifier)
                            val factory = UiNodeCompanion.nodeFactory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            NodeUpdates.updateNode(composer, columnPolicy, UiNodeCompanion.setMeasurePolicy)
                            NodeUpdates.updateNode(composer, localMap, UiNodeCompanion.setLocalMap)
                            NodeUpdates.updateNode(composer, keyHash, UiNodeCompanion.setCompositeKeyHash)
                            NodeUpdates.applyUpdate(composer, UiNodeCompanion.applyOnChange)
                            NodeUpdates.updateNode(composer, materialized, UiNodeCompanion.setModifier)
                            Texts.text(
                                Resources.string(composer, R.string.album_drag_hint), null, Palette.hintColor, null, 14.sp, null, null,
                                0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098,
                            )
                            val gridState = GridStates.remember(composer)
                            val changed = composer.changed(onEvent)
                            var onMove = composer.rememberedValue()
                            if (changed || onMove === empty) {
                                onMove = OrderChangeCallback(onEvent, 0)
                                composer.updateRememberedValue(onMove)
                            }
                            val moveCallback = onMove as Function2<*, *, *>
                            // The coroutine scope is remembered with no keys, so the same scope is
                            // kept across recompositions while this branch stays active.
                            var rememberedScope = composer.rememberedValue()
                            if (rememberedScope === empty) {
                                rememberedScope = Effects.createCompositionScope(EmptyCoroutineContext, composer)
                                composer.updateRememberedValue(rememberedScope)
                            }
                            val coroutineScope = rememberedScope as CompositionScope
                            val changedGrid = composer.changed(gridState)
                            var rememberedReorder = composer.rememberedValue()
                            // The reorder state is keyed only on the grid state. It is rebuilt
                            // when the grid state changes, and it holds the move callback that
                            // existed when it was built.
                            if (changedGrid || rememberedReorder === empty) {
                                rememberedReorder = ReorderState(gridState, coroutineScope, moveCallback)
                                composer.updateRememberedValue(rememberedReorder)
                            }
                            val reorderState = rememberedReorder as ReorderState
                            val changedReorder = composer.changedInstance(reorderState) or composer.changed(gridState)
                            var effect = composer.rememberedValue()
                            if (changedReorder || effect === empty) {
                                // The effect body is rebuilt when the reorder state instance or
                                // the grid state changes. launchedEffect is keyed on the reorder
                                // state, so it restarts when that instance changes.
                                effect = ReorderEffect(6, null, reorderState, gridState)
                                composer.updateRememberedValue(effect)
                            }
                            Effects.launchedEffect(composer, reorderState, effect as Function2<*, *, *>)
                            val columnScope = ColumnScopeImpl.instance
                            Spacers.verticalSpace(columnScope, 14.0f, null, composer, 54)
                            val cells = GridCells(3)
                            // weight(modifier, true) makes the grid take the column height that
                            // remains after the hint text and the 14-unit spacer.
                            val weighted = columnScope.weight(modifier, true)
                            val gridModifier = ReorderModifiers.reorderable(weighted, reorderState, DragHandler(2, reorderState))
                            val changedItems = composer.changedInstance(screenState) or composer.changedInstance(reorderState)
                            var content = composer.rememberedValue()
                            if (changedItems || content === empty) {
                                // Grid items are keyed on the screen state and the reorder state,
                                // so they capture the same reorder state the modifier drags with.
                                content = AlbumGridItems(2, screenState, reorderState)
                                composer.updateRememberedValue(content)
                            }
                            LazyGrids.verticalGrid(cells, gridModifier, gridState, null, spacing, spacing, null, false, null, content as Function1<*, *>, composer, 1769472, 920)
                            // Closes the column node and then the ChangeOrder group, in the
                            // reverse of their opening order.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }

                        AlbumEditMode.Delete -> {
                            composer.startReplaceGroup(385057260)
                            val cells = GridCells(3)
                            val changed = composer.changedInstance(screenState) or composer.changed(onEvent)
                            var content = composer.rememberedValue()
                            // Delete mode passes no modifier and no grid state, so the grid relies
                            // on its own defaults. Its items capture onEvent instead of a reorder
                            // state.
                            if (changed || content === empty) {
                                content = AlbumGridItems(3, screenState, onEvent)
                                composer.updateRememberedValue(content)
                            }
                            LazyGrids.verticalGrid(cells, null, null, null, spacing, spacing, null, false, null, content as Function1<*, *>, composer, 1769472,
                                926)
                            composer.endReplaceGroup()
                        }

                        else -> throw ComposeHelpers.unexpectedBranch(composer, 150802543, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val loadingContent = owner as ComposableLambdaHolder
                val profile = state as ProfileState
                val firstCallback = scope as Function0<*>
                val secondCallback = callback as Function0<*>
                val isLoading = arg1 as Boolean
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 0x30) == 0) {
                    // The boolean flag's change bits are set the same way as an index: 32 when it
                    // changed and 16 when it did not.
                    flags = flags or if (composer.changed(isLoading)) 32 else 16
                }
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    if (isLoading) {
                        composer.startReplaceGroup(-396955019)
                        // While loading, only the captured loading content is composed. The
                        // profile is not read at all in that state.
                        loadingContent.invoke(composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-396866545)
                        // A null album level passes null into levelOf, so levelOf decides what a
                        // profile without a level shows.
                        val level: AlbumLevel? = profile.albumLevel
                        AlbumHeader.levelRow(
                            LevelFormat.levelOf(level?.value), firstCallback, secondCallback,
                            SizeModifiers.fillMaxWidth(modifier, 1.0f), composer, 3072,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val categories = owner as List<*>
                val itemsByCategory = state as Map<*, *>
                val selection = scope as ItemSelection
                val onItemClick = callback as Function1<*, *>
                val index = arg1 as Int
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // Both lookups are direct: an out-of-range index throws. A category missing
                    // from the map gives null items, which selects the empty placeholder below.
                    val category = categories[index] as ItemCategory
                    val items = itemsByCategory[category] as List<*>?
                    val boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                    val measurePolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(composer, boxModifier)
                    val factory = UiNodeCompanion.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.updateNode(composer, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                    NodeUpdates.updateNode(composer, localMap, UiNodeCompanion.setLocalMap)
                    NodeUpdates.updateNode(composer, keyHash, UiNodeCompanion.setCompositeKeyHash)
                    NodeUpdates.applyUpdate(composer, UiNodeCompanion.applyOnChange)
                    NodeUpdates.updateNode(composer, materialized, UiNodeCompanion.setModifier)
                    // A null or empty list shows the placeholder. For example, a category absent
                    // from the map and one mapped to an empty list both show the same empty box.
                    if (items != null && !items.isEmpty()) {
                        composer.startReplaceGroup(1305382755)
                        CommonUi.itemGrid(items, category, selection, onItemClick, 2, 4, SizeModifiers.fillMaxWidth(modifier, 1.0f), composer, 1572864)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1304899775)
                        val emptyModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                        val center = Alignment.Center
                        Providers.emptyPlaceholder(
                            BoxScopeHolder.instance.align(emptyModifier, center), 2131231338,
                            Resources.string(composer, if (category == ItemCategory.Bag) R.string.bag_empty else R.string.empty_hint), 0.0f, null,
                            null, null, composer, 0, 120,
                        )
                        composer.endReplaceGroup()
                    }
                    // Both inner branches open and close their own group, so this single endNode
                    // closes the box for either of them.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val sections = owner as List<*>
                val style = state as SectionStyle
                val onMore = scope as Function0<*>
                val onClick = callback as Function1<*, *>
                val index = arg1 as Int
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // An out-of-range or null section returns without emitting anything. Unlike
                    // kinds 0 and 9, no branch groups are opened here.
                    val section = sections.getOrNull(index) as FeedSection? ?: return Unit
                    Sections.sectionContent(section, style, onMore, onClick, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val feedState = owner as FeedListState
                val feedItems = state as PagingItems
                val itemContent = scope as ComposableLambdaHolder
                val onPlayerClick = callback as Function1<*, *>
                val itemScope = arg0 as ListItemScope
                val index = arg1 as Int
                val composer = arg2 as Composer
                val baseFlags = arg3 as Int
                var flags: Int
                // The receiver scope's change state sits in bits 0x06. When the caller leaves them
                // at zero, they are set to 4 if the scope changed and to 2 if it did not.
                if ((baseFlags and 6) == 0) {
                    flags = (if (composer.changed(itemScope)) 4 else unchangedFlag) or baseFlags
                } else {
                    flags = baseFlags
                }
                if ((baseFlags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                // The mask adds bit 0x02 so that the scope must also be known unchanged. With
                // flags 0x92 the masked value is 146 and the body may skip. With 0x94 it is 0x90,
                // so the body runs.
                val shouldRender = (flags and 0x93) != 146
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // A recommended-players block is inserted above the item at index 1 only, and
                    // only when the list of players is not empty. For example, with three players,
                    // index 1 shows the row and the divider, then its item.
                    if (index == 1 && !(feedState.recommendedPlayers as Collection<*>).isEmpty()) {
                        composer.startReplaceGroup(-488749659)
                        val columnPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignment.Start, composer, 0)
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = Modifiers.materialize(composer, modifier)
                        val factory = UiNodeCompanion.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.updateNode(composer, columnPolicy, UiNodeCompanion.setMeasurePolicy)
                        NodeUpdates.updateNode(composer, localMap, UiNodeCompanion.setLocalMap)
                        NodeUpdates.updateNode(composer, keyHash, UiNodeCompanion.setCompositeKeyHash)
                        NodeUpdates.applyUpdate(composer, UiNodeCompanion.applyOnChange)
                        NodeUpdates.updateNode(composer, materialized, UiNodeCompanion.setModifier)
                        val rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 1)
                        PlayerRows.recommendedRow(feedState.recommendedPlayers, onPlayerClick, rowModifier, false, 0.0f, composer, 384, 24)
                        // Draws a full-width divider 10 units high in the divider colour under the
                        // recommended row.
                        Boxes.emptyBox(
                            composer,
                            BackgroundModifiers.background(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 10.0f),
                                Palette.dividerColor,
                                CommonUi.rectangleShape,
                            ),
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // The other case opens and immediately closes its own group, so both
                        // branches keep the same group structure before the item content.
                        composer.startReplaceGroup(-488088491)
                        composer.endReplaceGroup()
                    }
                    // A null paging entry returns here. Both branch groups above are already
                    // closed, so the return leaves the composition balanced.
                    val item = feedItems.get(index) as FeedItem? ?: return Unit
                    // Forwards the scope's change bits (0x0e) and sets 0x40 for the item. For
                    // example, flags 0x94 become 0x44.
                    itemContent.invoke(itemScope, item, composer, (flags and 0xe) or 0x40)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val routeHost = owner as RouteHost
                val overlays = state as SnapshotStateList<*>
                val scopeHolder = scope as AnimatedScopeHolder
                val routeArgs = callback as Map<*, *>
                var animatedScope: Any? = arg0 as AnimatedScope
                val entry = arg1 as BackStackEntry
                val composer = arg2 as Composer
                // The entry is capped at RESUMED only when the navigator's current route equals
                // the selected route and no overlays are open. Otherwise it is held at STARTED,
                // for example while any overlay is showing.
                val maxLifecycle = Resources.rememberMaxLifecycle(
                    if (routeHost.navigator.currentRoute() == (routeHost.selectedRoute as MutableValue).value && overlays.isEmpty()) LifecycleState.RESUMED
                    else LifecycleState.STARTED,
                    composer,
                )
                val remembered = composer.rememberedValue()
                // On the first pass the animated scope from arg0 is stored. On later passes the
                // stored scope replaces arg0, so the body keeps using the scope it first received.
                if (remembered === empty) {
                    composer.updateRememberedValue(animatedScope)
                } else {
                    animatedScope = remembered
                }
                scopeHolder.animatedContentScope = animatedScope as AnimatedScope
                val lifecycleValue = LifecycleLocals.local.provides(maxLifecycle)
                val animatedLocal = AnimatedScopeLocals.local
                val currentScope: Any? = scopeHolder.animatedContentScope
                // Guards the read back from the holder, throwing with the same message as an
                // uninitialized lateinit property.
                if (currentScope == null) {
                    throw UninitializedPropertyAccessException("lateinit property animatedContentScope has not been initialized")
                }
                // Provides four locals to the route content: the capped lifecycle, the animated
                // scope, the back-stack entry, and the destination arguments resolved from the
                // entry and the route argument map.
                Providers.provideLocals(
                    arrayOf<ProvidedLocal>(
                        lifecycleValue,
                        animatedLocal.provides(currentScope as AnimatedScope),
                        BackStackLocals.local.provides(entry),
                        RouteArgsLocals.local.provides(DestinationArgs.resolve(EntryArgs(entry), routeArgs)),
                    ),
                    composableLambda(composer, -1734941436, true, RouteContent(15, entry)),
                    composer,
                    56,
                )
                return Unit
            }

            // Kind 8's body is long enough to sit in its own method; all four arguments pass
            // through unchanged.
            8 -> return renderRequestSong(arg0, arg1, arg2, arg3)

            9 -> {
                val sections = owner as ItemList
                val query = state as String
                val onQuery = callback as Function1<*, *>
                val inputState = scope as SearchInputState
                val index = arg1 as Int
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // An out-of-range or null section returns without opening a group.
                    val section = sections.getOrNull(index) as SearchSection? ?: return Unit
                    when (section) {
                        // Both sections receive the same query and query callback. Only the search
                        // results section also gets the input state.
                        SearchSection.Recent -> {
                            composer.startReplaceGroup(-1923130874)
                            RecentSearches.recentSearches(query, onQuery, null, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        SearchSection.Search -> {
                            composer.startReplaceGroup(-1922891771)
                            SearchResults.searchResults(query, inputState, onQuery, null, null, composer, 0)
                            composer.endReplaceGroup()
                        }

                        else -> throw ComposeHelpers.unexpectedBranch(composer, -200585416, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Reached for every kind outside 0 to 9. Two separate paging sources feed the chat
                // and user tabs.
                val tabs = owner as ItemList
                val chatItems = state as PagingItems
                val viewModel = scope as SearchViewModel
                val userItems = callback as PagingItems
                val index = arg1 as Int
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.changed(index)) 32 else 16
                }
                val shouldRender = (flags and 0x91) != 144
                if (composer.shouldExecute(shouldRender, flags and 1)) {
                    // tabs is indexed directly, so an index outside it throws rather than
                    // returning early.
                    val tab = tabs[index] as SearchResultTab
                    when (tab) {
                        SearchResultTab.Chat -> {
                            composer.startReplaceGroup(-1055706176)
                            // The result callback is rebuilt when the paging items instance, the
                            // view model or the tab's ordinal changes.
                            val changed = composer.changedInstance(chatItems) or composer.changedInstance(viewModel) or composer.changed(tab.ordinal)
                            var onResult = composer.rememberedValue()
                            if (changed || onResult === empty) {
                                onResult = SearchResultAction(chatItems, viewModel, tab, 0)
                                composer.updateRememberedValue(onResult)
                            }
                            PagedLists.pagedList(
                                chatItems, null, null, null, false, null, null, null, null, null, null, null, null,
                                onResult as Function1<*, *>, composer, 8, 8190,
                            )
                            composer.endReplaceGroup()
                        }

                        SearchResultTab.User -> {
                            composer.startReplaceGroup(-1054976064)
                            val changed = composer.changedInstance(userItems) or composer.changedInstance(viewModel) or composer.changed(tab.ordinal)
                            var onResult = composer.rememberedValue()
                            if (changed || onResult === empty) {
                                // The user tab builds the same action type as the chat tab. It
                                // differs only in its paging items and the trailing int passed to
                                // SearchResultAction.
                                onResult = SearchResultAction(userItems, viewModel, tab, 1)
                                composer.updateRememberedValue(onResult)
                            }
                            PagedLists.pagedList(
                                userItems, null, null, null, false, null, null, null, null, null, null, null, null,
                                onResult as Function1<*, *>, composer, 8, 8190,
                            )
                            composer.endReplaceGroup()
                        }

                        else -> throw ComposeHelpers.unexpectedBranch(composer, -34056857, false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
