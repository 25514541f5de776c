/*
 * Packs many small callbacks into one two-argument function object. The constructor captures two
 * values and a case number, and each invoke call casts those values and its own two arguments to
 * the types its case expects. Most cases call a composable with the Composer passed as p1. Others
 * apply scroll deltas, react to player events, build text context menus, turn a touch into a
 * rating, encode a value into a Bundle, or launch work from a photo-chooser choice. All casts are
 * unchecked, so callers must pair each case number with arguments of the matching types or invoke
 * throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.graphics.drawable.Drawable
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.skill.skill_apply.avatar.SkillApplyStepAvatarFragment
import com.pk.model.SkillStatusData
import java.time.LocalDate
import androidx.compose.ui.unit.sp

/**
 * caseIndex selects the branch of invoke; arg0 and arg1 are the captured values that branch reads,
 * while the per-call inputs arrive as p1 and p2.
 */
class ComposeLambdaAdapter(val caseIndex: Int, val arg0: Any?, val arg1: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured values first and the case number last; the third Int is discarded.
     */
    constructor(arg0: Any?, arg1: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, arg0, arg1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = Modifier
        // Composer.Empty marks a slot with no remembered value yet; cases compare nextSlot()
        // against it by identity to decide whether to build and store a fresh callback.
        val emptySlot = Composer.Empty
        return when (caseIndex) {
            0 -> {
                val holder = arg0 as FloatCell
                val dispatcher = arg1 as ScrollDispatcher
                // p1 is the wanted position and holder keeps the amount already applied, so delta
                // is what remains; for example, holder 10 and p1 25 give 15.
                val delta = (p1 as Float) - holder.value
                val consumed = dispatcher.target.scrollBy(delta)
                // Only the amount the dispatcher reports as consumed is added, so if it consumes
                // 12 of 15 the holder moves to 22 and a later call asks only for the remaining
                // difference.
                holder.value += consumed
                Unit
            }
            1 -> {
                (arg0 as ContentBlock).Render(arg1 as RenderScope, p1 as Composer, ChangedFlags.update(7))
                Unit
            }
            2 -> {
                ProfileScreens.LinkDateRow(arg0 as LinkEntry, arg1 as LocalDate, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            3 -> {
                val fragment = arg0 as PlayerProfileFragment
                val state = arg1 as MutableValueState
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2; in that case the else
                // branch skips to the end of the group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val value = state.value as PlayerProfileUiState
                    // Each remembered callback follows one pattern: read the next slot, and
                    // rebuild and store it only if the captured fragment instance changed or the
                    // slot is still empty. Slots are read in order, so these blocks must keep the
                    // same sequence on every recomposition.
                    val changed1 = composer.changedInstance(fragment)
                    var onAction1 = composer.nextSlot()
                    if (changed1 || onAction1 === emptySlot) {
                        onAction1 = ProfileFragmentAction(fragment, 1)
                        composer.updateSlot(onAction1)
                    }
                    val viewModel = fragment.viewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onCoverScrolling = composer.nextSlot()
                    if (viewModelChanged || onCoverScrolling === emptySlot) {
                        // Bound to the view model rather than the fragment, so this callback is
                        // rebuilt when fragment.viewModel returns a different instance.
                        onCoverScrolling = viewModel::onCoverIsScrollingFlagChanged
                        composer.updateSlot(onCoverScrolling)
                    }
                    val changed4 = composer.changedInstance(fragment)
                    var onCommand4 = composer.nextSlot()
                    if (changed4 || onCommand4 === emptySlot) {
                        onCommand4 = ProfileFragmentCommand(fragment, 4)
                        composer.updateSlot(onCommand4)
                    }
                    val changed5 = composer.changedInstance(fragment)
                    var onCommand5 = composer.nextSlot()
                    if (changed5 || onCommand5 === emptySlot) {
                        onCommand5 = ProfileFragmentCommand(fragment, 5)
                        composer.updateSlot(onCommand5)
                    }
                    val changed2 = composer.changedInstance(fragment)
                    var onAction2 = composer.nextSlot()
                    if (changed2 || onAction2 === emptySlot) {
                        onAction2 = ProfileFragmentAction(fragment, 2)
                        composer.updateSlot(onAction2)
                    }
                    val changed3 = composer.changedInstance(fragment)
                    var onAction3 = composer.nextSlot()
                    if (changed3 || onAction3 === emptySlot) {
                        onAction3 = ProfileFragmentAction(fragment, 3)
                        composer.updateSlot(onAction3)
                    }
                    val changed6 = composer.changedInstance(fragment)
                    var onCommand6 = composer.nextSlot()
                    if (changed6 || onCommand6 === emptySlot) {
                        onCommand6 = ProfileFragmentCommand(fragment, 6)
                        composer.updateSlot(onCommand6)
                    }
                    val changed7 = composer.changedInstance(fragment)
                    var onAction4 = composer.nextSlot()
                    if (changed7 || onAction4 === emptySlot) {
                        onAction4 = ProfileFragmentAction(fragment, 4)
                        composer.updateSlot(onAction4)
                    }
                    // Passes the current UI state and the eight cached callbacks in
                    // PlayerProfileScreen's parameter order; swapping two callbacks of the same
                    // type would still compile but wire up the wrong action.
                    ProfileScreens.PlayerProfileScreen(
                        value,
                        onAction1 as Function1<*, *>,
                        onCoverScrolling as Function1<*, *>,
                        onCommand4 as Function0<*>,
                        onCommand5 as Function0<*>,
                        onAction2 as Function1<*, *>,
                        onAction3 as Function1<*, *>,
                        onCommand6 as Function0<*>,
                        onAction4 as Function1<*, *>,
                        null,
                        composer,
                        8
                    )
                } else {
                    // Skipping still moves the composer past this group, so later slot reads line
                    // up.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                (arg0 as ContentSection).Render(arg1 as RenderScope, p1 as Composer, ChangedFlags.update(7))
                Unit
            }
            5 -> {
                CardViews.InfoCard(arg0 as InfoCardState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            6 -> {
                val state = arg0 as VideoPresentationState
                val player = arg1 as PlaybackPlayer
                val eventPlayer = p1 as PlaybackPlayer
                val events = p2 as PlayerEventSet
                val flags = events.flags
                // The size check uses the player that raised the event, but the stored size is
                // read from the captured player.
                if (flags.bits.get(25) && eventPlayer.videoSize() != VideoDimensions.UNSET && eventPlayer.playbackState() != 1) {
                    val size = VideoPresentationState.readVideoSize(player)
                    (state.videoSize as SnapshotValue).value = size
                }
                // Bit 26 only hides the cover; nothing in this handler turns it back on.
                if (flags.bits.get(26)) {
                    (state.coverVisible as SnapshotValue).value = false
                }
                // Bit 2 makes the handler re-check which period is remembered and whether the
                // cover must be refreshed.
                if (flags.bits.get(2)) {
                    val basePlayer = player as BasePlaybackPlayer
                    // Without command 17 the timeline counts as empty, which clears the remembered
                    // period.
                    val timeline = if (basePlayer.supportsCommand(17)) {
                        basePlayer.currentTimeline()
                    } else {
                        MediaTimeline.empty
                    }
                    if (timeline.isEmpty()) {
                        state.lastPeriodUid = null
                        state.refreshCover(player)
                    } else {
                        val period = TimelinePeriod()
                        // With command 30 available and tracks present, the current period's uid
                        // is remembered and the cover refreshed; otherwise the code checks whether
                        // the previously remembered period still applies.
                        if (basePlayer.supportsCommand(30) && !basePlayer.currentTracks().groups.isEmpty()) {
                            state.lastPeriodUid = timeline.periodAt(basePlayer.currentPeriodIndex(), period, true).uid
                            state.refreshCover(player)
                        } else {
                            val lastUid = state.lastPeriodUid
                            if (lastUid != null) {
                                val periodIndex = timeline.indexOfPeriod(lastUid)
                                // A remembered uid missing from the timeline (index -1) is dropped
                                // and the cover refreshed; if it is found and still belongs to the
                                // current media item, nothing changes.
                                if (periodIndex != -1) {
                                    val windowIndex = timeline.periodAt(periodIndex, period, false).windowIndex
                                    // The remembered period now belongs to another media item
                                    if (basePlayer.currentMediaItemIndex() != windowIndex) {
                                        state.lastPeriodUid = null
                                        state.refreshCover(player)
                                    }
                                } else {
                                    state.lastPeriodUid = null
                                    state.refreshCover(player)
                                }
                            } else {
                                // With no remembered period, the cover is refreshed and no uid is
                                // stored.
                                state.refreshCover(player)
                            }
                        }
                    }
                }
                Unit
            }
            7 -> {
                BannerViews.Banner(arg0 as BannerState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            8 -> {
                val entry = arg0 as LinkEntry
                val onClick = arg1 as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = entry.label
                    val style = TextAppearance(Palette.textPrimary, 15.sp, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212)
                    val position = IconPosition.End
                    // Uses or instead of || so both checks always run; each reads its own slot,
                    // and short-circuiting would leave later slot reads misaligned.
                    val inputsChanged = composer.changed(onClick) or composer.changedInstance(entry)
                    var clickAction = composer.nextSlot()
                    if (inputsChanged || clickAction === emptySlot) {
                        // The click action is rebuilt only when onClick or entry has changed, or
                        // the slot is still empty.
                        clickAction = LinkClickAction(onClick, entry, 2)
                        composer.updateSlot(clickAction)
                    }
                    val modifier = ClickModifiers.clickable(emptyModifier, clickAction as Function0<*>, false, 7)
                    // Draws the icon after the label, with the cached click action on the whole
                    // row.
                    IconTextViews.IconText(2131231369, 8.0f, label, style, modifier, position, null, null, null, 0, false, 0, composer, 196656, 0, 4032)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                ListViews.ListRow(arg0 as ListRowState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(49))
                Unit
            }
            10 -> {
                OptionViews.OptionItem(arg0 as OptionItemState, arg1 as OptionItemCallbacks, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            11 -> {
                SectionViews.Section(arg0 as SectionState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            12 -> {
                MenuViews.MenuItem(arg0 as MenuItemState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            13 -> {
                TagViews.Tag(arg0 as TagState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            14 -> {
                val serializer = arg0 as ValueSerializer
                val config = arg1 as SavedStateConfig
                val bundle = Bundles.of()
                // Encodes p2 into a fresh empty Bundle using the captured serializer and config,
                // and ignores p1. This is the only case that returns something other than Unit.
                BundleEncoder(bundle, config).encode(serializer, p2)
                bundle
            }
            15 -> {
                val fragment = arg0 as SkillApplyStepAvatarFragment
                val request = arg1 as AvatarPickRequest
                // p2 is the chosen option: 0 launches FragmentSuspendJob and 1 launches
                // FragmentSuspendTask, both in the same lifecycle scope, while any other value is
                // only logged.
                val which = p2 as Int
                AppLogger.debug("promptPhotoChooser choose $which")
                if (which != 0) {
                    if (which == 1) {
                        CommonUi.launch(UiKit.lifecycleScope(fragment.O().C()), null, null, FragmentSuspendTask(29, null, fragment, request), 3)
                    }
                } else {
                    CommonUi.launch(UiKit.lifecycleScope(fragment.O().C()), null, null, FragmentSuspendJob(25, null, fragment, request), 3)
                }
                Unit
            }
            16 -> {
                CommonUi.SkillStatus(arg0 as SkillStatusData, arg1 as Function1<*, *>, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            17 -> {
                BadgeViews.Badge(arg0 as BadgeState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            18 -> {
                val onRatingChange = arg1 as Function1<Float, Any?>
                val change = p1 as PointerChange
                // Horizontal touch position, unpacked from the high 32 bits
                val x = Float.fromBits((change.position shr 32).toInt())
                // The width comes from the high 32 bits of the node size and is split into five
                // equal stars.
                val starWidth = ((arg0 as MeasuredNode).size shr 32).toInt() / 5
                // The rating is the 1-based star under the touch, clamped to 0..5. starWidth is
                // floored at 1 so the division never uses zero when the node is narrower than five
                // units. Example: width 200 gives starWidth 40, and x 85 gives 85/40 + 1 = 3.125,
                // so the rating is 3.
                onRatingChange(IntRanges.clamp((x / (if (starWidth >= 1) starWidth else 1) + 1.0f).toInt(), 0, 5).toFloat())
                Unit
            }
            19 -> {
                TileViews.Tile(arg0 as TileState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            20 -> {
                ChipViews.Chip(arg0 as ChipState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            21 -> {
                PanelViews.Panel(arg0 as PanelState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            22 -> {
                (arg0 as DrawableContent).Draw(arg1 as Drawable, p1 as Composer, ChangedFlags.update(49))
                Unit
            }
            23 -> {
                val selection = arg0 as TextFieldSelection
                val scope = arg1 as TaskScope
                val menu = p1 as MenuBuilder
                val context = p2 as Context
                val hasSelection = selection.hasSelection()
                val text = selection.annotatedText()
                val plainText = text?.text
                val range = selection.selection
                // Stays null when there is no selection, and populate then gets no range.
                var mappedRange: TextSpan? = null
                if (range != null) {
                    // Start and end offsets are packed into one long
                    val packed = range.packed
                    val offsetMap = selection.offsetMap
                    // Each end is mapped through offsetMap on its own and the pair is repacked, so
                    // a range 3..7 becomes offsetMap.map(3)..offsetMap.map(7).
                    mappedRange = TextSpan(TextRanges.pack(offsetMap.map((packed shr 32).toInt()), offsetMap.map((packed and 0xffffffffL).toInt())))
                }
                ContextMenus.populate(menu, context, hasSelection, plainText, mappedRange, selection.menuState, MenuCallback(selection, scope, context, 27))
                Unit
            }
            24 -> {
                val fieldState = arg0 as EditableTextState
                val scope = arg1 as TaskScope
                val menu = p1 as MenuBuilder
                val context = p2 as Context
                val hasSelection = fieldState.hasSelection()
                val buffer = fieldState.buffer
                // Text and selection come from two separate snapshot() calls on the same buffer.
                val text = buffer.snapshot().text
                val range = buffer.snapshot().selection
                // Unlike case 23, the selection is passed on without offset mapping.
                ContextMenus.populate(menu, context, hasSelection, text, TextSpan(range), fieldState.menuState, TextMenuCallback(fieldState, scope, context, 0))
                Unit
            }
            25 -> {
                TextStyles.ProvideTextAppearance(arg0 as TextAppearance, arg1 as Function2<*, *, *>, p1 as Composer, ChangedFlags.update(1))
                Unit
            }
            26 -> {
                val header = arg0 as ProfileHeaderState
                val roleFrames = arg1 as Map<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val user = header.user
                    // A null user emits an empty replace group. The two group keys differ, so
                    // switching between the null and non-null branches replaces the avatar's slots
                    // instead of reusing them.
                    if (user == null) {
                        composer.startReplaceGroup(1114924547)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1114924548)
                        // Frame and decoration are both looked up from roleFrames; when either is
                        // null, its url is passed as null.
                        val frame = RoleFrames.frameFor(roleFrames)
                        val frameUrl = frame?.url()
                        val badges = user.badges
                        val levelIcon = badges.levelBadge.icon
                        val wealthIcon = badges.wealthBadge.icon
                        val nobleBadge = badges.nobleBadge
                        // Level and wealth badges are read directly, but the noble badge may be
                        // absent, which gives a null icon.
                        val nobleIcon = nobleBadge?.icon
                        val decoration = RoleFrames.decorationFor(roleFrames)
                        AvatarViews.BadgedAvatar(
                            frameUrl, levelIcon, wealthIcon, nobleIcon, decoration?.url(), user.avatarUrl, null,
                            0L, 0L, 0L, 0L, 0L, null, false, composer, 0, 0, 16320
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val header = arg0 as ProfileHeaderState
                val nickname = arg1 as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val color = Palette.textSecondary
                    val user = header.user
                    // Without a user, colors and effect are both null and Nickname falls back to
                    // the secondary colour alone.
                    val colors = user?.nicknameStyle?.colors
                    val effect = user?.nicknameStyle?.effect
                    UiKit.Nickname(nickname, colors, null, effect, color, 15.sp, null, null, 0.0f, 0.0f, 1, null, composer, 196608, 48, 6084)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val positionState = arg0 as MutableValueState
                val uiState = arg1 as ValueState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = (uiState.value as VoiceRoomUiState).title
                    // The position writer is rebuilt only when positionState changes or the slot
                    // is empty, so no new lambda is made on each recomposition.
                    val stateChanged = composer.changed(positionState)
                    var onPositioned = composer.nextSlot()
                    if (stateChanged || onPositioned === emptySlot) {
                        onPositioned = StateWriter(positionState, 14)
                        composer.updateSlot(onPositioned)
                    }
                    LayoutKit.RoomTitle(title, LayoutKit.onPositioned(emptyModifier, onPositioned as Function1<*, *>), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any caseIndex outside 0..28, including negative values, ends up here and renders
                // an Item.
                ItemViews.Item(arg0 as ItemState, arg1 as Modifier, p1 as Composer, ChangedFlags.update(49))
                Unit
            }
        }
    }
}
