/*
 * Draws several Compose pieces against the Composer API: a level badge, a user card, a tag grid,
 * game tabs and tiles, and a voice-room invitation card. Alongside them sit helpers for
 * coroutines, text cursor geometry, big-endian byte packing, reflection type parameters,
 * serializer lookup and Vorbis header parsing. Every composable follows one protocol: it opens a
 * restart group, folds each argument's change state into a flags word, and runs its body only when
 * shouldExecute allows, otherwise skipping to the group end. It then closes the group and
 * registers a lambda that can rerun it. The serializer lookup recurses between serializerOrNull,
 * typeArgumentSerializers and serializerOrThrow.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import com.pk.data.network.response.NetworkNicknameStyle
import com.pk.data.serialize.VoiceRoomInvitationStatus
import com.pk.playone.R

import java.util.WeakHashMap

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlin.reflect.KType
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.node.ObserverNodeOwnerScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.CollectionSerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerialModuleImpl
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

const val EMPTY_FLAGS = 0

const val ZERO = 0

/**
 * Returns `true` if the byte is not a UTF-8 continuation byte (0x80..0xBF).
 */
fun isNotContinuationByte(b: Byte): Boolean = b > -65

/**
 * 用户等级徽章
 */
fun LevelBadge(
    level: Int?,
    nickNameStyle: String?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    // Each composable here opens a restart group with a fixed key. It must reach endRestartGroup
    // on both the executing and the skipping path, or the composer's group stack falls out of
    // step.
    val impl = composer as Composer
    impl.startRestartGroup(-2089965960)
    // Each parameter owns three bits above bit 0. level uses bits 1–3, nickNameStyle bits 4–6 and
    // modifier bits 7–9. The values 4, 32 and 256 mark a changed argument; 2, 16 and 128 mark an
    // unchanged one.
    val flags = changed or (if (impl.changed(level)) 4 else 2) or (if (impl.changed(nickNameStyle)) 32 else 16) or
        (if (impl.changed(modifier)) 256 else 128)
    var levelValue = 0
    // Masking with 0x93 keeps bit 0 and the "unchanged" bit of each of the three slots. The result
    // equals 146 (0x92) only when all three arguments took the unchanged branch and bit 0 is
    // clear, and only then is the body skipped.
    if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        // The padding is chained after the rounded background, so the badge colour also fills the
        // padded area around the icon and text.
        val rowModifier = LayoutHelpers.symmetricPaddingWithDefaults(
            Backgrounds.background(modifier, AppColors.badgeBackground, Shapes.rounded(4.0f)), 4.0f, 0.0f, 2
        )
        val verticalAlignment = Alignment.CenterVertically
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, impl, 48)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(impl, rowModifier)
        val factory = NodeOps.constructor
        // The node is reused when the composer is not inserting and created otherwise. Measure
        // policy, composition locals, key hash and modifier are then pushed into it. Everything
        // emitted before endNode becomes a child of this row.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, measurePolicy, NodeOps.setMeasurePolicy)
        NodeUpdater.set(impl, localMap, NodeOps.setCompositionLocals)
        NodeUpdater.set(impl, keyHash, NodeOps.setCompositeKeyHash)
        NodeUpdater.apply(impl, NodeOps.deactivationCheck)
        NodeUpdater.set(impl, materialized, NodeOps.setModifier)
        // A null level leaves levelValue at 0, which takes the else branch and the first icon. For
        // example, level 3 picks the third entry and level 9 falls through to the last.
        if (level != null) {
            levelValue = level
        }
        // Levels up to 1 share the first icon, levels above 5 use the last one.
        val iconRes = if (levelValue > 0 && levelValue != 1) {
            when (levelValue) {
                2 -> 2131230869
                3 -> 2131230870
                4 -> 2131230871
                5 -> 2131230872
                else -> 2131230873
            }
        } else {
            2131230868
        }
        Images.image(iconRes, Sizing.size(Modifier, 16.0f), null, null, null, 0.0f, impl, 48, 60)
        Spacers.rowSpacer(RowScopeInstance.INSTANCE, 4.0f, null, impl, 54, 2)
        val fontSize = 12.sp
        val weight = TextWeight.standard
        // ((flags shr 3) and 0xe) moves nickNameStyle's slot (bits 4–6) down into bits 1–3, the
        // first parameter slot of the text call. A changed style sets 32 here, which arrives there
        // as 4, so the callee receives the change state already known here.
        Texts.text(
            nickNameStyle, null, AppColors.badgeText, fontSize, weight, null, 2, 1, 0, null, null, impl,
            ((flags shr 3) and 0xe) or 0x6c06c00, 7778
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read during the body can trigger a recomposition.
    // Otherwise the scope keeps a lambda that calls LevelBadge again with the same arguments and
    // the original changed value.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BadgeRestartLambda(level, nickNameStyle, modifier, changed, 2))
    }
}

/**
 * Lays out one user row: a 32 dp avatar with an optional frame, then a weighted column holding the
 * name row, a tag row and the caller's content. The name row holds a status icon, the nickname and
 * the level badge. onCloseClick is wired to the avatar and onLevelClick to the badge.
 */
fun UserInfoCard(
    user: UserCardState,
    onCloseClick: Function1<*, *>,
    onLevelClick: Function1<*, *>,
    content: ComposableLambda?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(257492717)
    var flags: Int
    // When bits 1–2 of changed are zero, the caller gave no verdict for user, so it is compared
    // here. Bit 3 then chooses changedInstance, an identity check, over changed, an equality
    // check.
    if ((changed and 6) == 0) {
        flags = (if (if ((changed and 8) == 0) impl.changed(user) else impl.changedInstance(user)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changedInstance(onCloseClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (impl.changedInstance(onLevelClick)) 256 else 128)
    }
    val modifierFlags = changed and 0xc00
    // The empty Modifier fills the fourth slot (bits 10–12), which a modifier argument would
    // otherwise use.
    val emptyModifier = Modifier
    if (modifierFlags == 0) {
        flags = flags or (if (impl.changed(emptyModifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (impl.changedInstance(content)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the unchanged bit of all five slots. 9362 (0x2492) means every slot
    // reported unchanged, which is the only case that skips the body.
    if (impl.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
        val rowModifier = LayoutHelpers.edgePaddingWithDefaults(
            Sizing.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13
        )
        val top = Alignment.Top
        val start = Arrangement.Start
        val rowPolicy = RowPolicies.rowMeasurePolicy(start, top, impl, 0)
        val rowHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
        val factory = NodeOps.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, rowPolicy, NodeOps.setMeasurePolicy)
        NodeUpdater.set(impl, rowLocals, NodeOps.setCompositionLocals)
        NodeUpdater.set(impl, rowHash, NodeOps.setCompositeKeyHash)
        NodeUpdater.apply(impl, NodeOps.deactivationCheck)
        NodeUpdater.set(impl, rowMaterialized, NodeOps.setModifier)
        // The mapped decoration list is remembered. It is mapped again only when the profile's
        // decoration list differs from the previous composition, or when the slot is still empty
        // on first composition. A null profile or null list gives an empty list.
        val profile = user.details().profile
        val decorationsChanged = impl.changed(profile?.decorations)
        var decorationKeys = impl.rememberedValue()
        val empty = Slots.EMPTY
        if (decorationsChanged || decorationKeys === empty) {
            val currentProfile = user.details().profile
            val decorations = currentProfile?.decorations
            decorationKeys = (decorations ?: emptyList<Any?>()).map { DecorationMapper.map(it as Decoration) }
            impl.updateRememberedValue(decorationKeys)
        }
        val decorationMap = DecorationResolver.rememberResolved(decorationKeys as List<*>, impl)
        var avatar = user.details().avatar
        val emptyText = ""
        // A missing avatar becomes an empty string before it reaches the avatar call, so that call
        // never sees null.
        if (avatar == null) {
            avatar = ""
        }
        val frame = DecorationLookup.avatarFrame(decorationMap)
        val frameUrl = frame?.url()
        val avatarModifier = Sizing.size(emptyModifier, 32.0f)
        val userFlags = flags and 0xe
        // The click lambda is rebuilt in three cases: the user slot reads 4, bit 3 is set and
        // changedInstance reports a new user, or onCloseClick's slot reads 32. Otherwise the
        // remembered lambda is reused, so the clickable modifier keeps the same instance across
        // recompositions.
        val avatarClickChanged =
            (if (userFlags != 4 && ((flags and 8) == 0 || !impl.changedInstance(user))) 0 else 1) or
                (if ((flags and 0x70) == 32) 1 else 0)
        var avatarClick = impl.rememberedValue()
        if (avatarClickChanged != 0 || avatarClick === empty) {
            avatarClick = UserClickLambda(user, onCloseClick, 0)
            impl.updateRememberedValue(avatarClick)
        }
        Avatars.avatar(avatar, Clickables.clickable(avatarModifier, avatarClick as Function0<*>, false, 7), frameUrl, null, impl, 0, 8)
        val rowScope = RowScopeInstance.INSTANCE
        Spacers.rowSpacer(rowScope, 8.0f, null, impl, 54, 2)
        // With fill set to true, the column takes all the width left after the avatar and the 8 dp
        // spacer.
        val columnModifier = rowScope.weight(1.0f, emptyModifier, true)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
        val columnFactory = NodeOps.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(columnFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setCompositionLocals
        NodeUpdater.set(impl, columnLocals, setLocals)
        val columnHashValue: Int = columnHash
        val setKeyHash = NodeOps.setCompositeKeyHash
        NodeUpdater.set(impl, columnHashValue, setKeyHash)
        val deactivation = NodeOps.deactivationCheck
        NodeUpdater.apply(impl, deactivation)
        val setModifier = NodeOps.setModifier
        NodeUpdater.set(impl, columnMaterialized, setModifier)
        val nameRowModifier = Sizing.fillMaxWidth(emptyModifier, 1.0f)
        val nameRowPolicy = RowPolicies.rowMeasurePolicy(start, Alignment.CenterVertically, impl, 48)
        val nameRowHash = impl.compoundKeyHash.hashCode()
        val nameRowLocals = impl.currentCompositionLocalMap
        val nameRowMaterialized = ModifierMaterializer.materialize(impl, nameRowModifier)
        // The name row reuses columnFactory, which is the same NodeOps.constructor used for the
        // outer row. Only the measure policy set next makes it a row.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(columnFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, nameRowPolicy, setMeasurePolicy)
        NodeUpdater.set(impl, nameRowLocals, setLocals)
        NodeHelpers.setKeyHashAndApply(nameRowHash, impl, setKeyHash, impl, deactivation)
        NodeUpdater.set(impl, nameRowMaterialized, setModifier)
        val status = user.details().status
        val ordinal = status.ordinal
        // Ordinal 0 emits nothing. Ordinals 1 and 2 each emit their own icon on their own rounded
        // background, followed by a 4 dp spacer. Any other ordinal throws through
        // unexpectedBranch.
        when (ordinal) {
            0 -> {
                // The empty replace group still gives this branch its own group key. Switching
                // between status branches therefore replaces the group's contents instead of
                // matching them against the other branch's slots.
                impl.startReplaceGroup(-1218475633)
                impl.endReplaceGroup()
            }
            else -> {
                val iconScale = ContentScales.iconScale
                when (ordinal) {
                    1 -> {
                        impl.startReplaceGroup(882025151)
                        Images.image(
                            2131231466,
                            LayoutHelpers.symmetricPadding(
                                Backgrounds.background(emptyModifier, AppColors.firstStatusBackground, Shapes.rounded(4.0f)),
                                3.0f, 2.0f
                            ),
                            iconScale, null, null, 0.0f, impl, 384, 56
                        )
                        Spacers.rowSpacer(rowScope, 4.0f, null, impl, 54, 2)
                        impl.endReplaceGroup()
                    }
                    2 -> {
                        impl.startReplaceGroup(882537829)
                        Images.image(
                            2131231451,
                            LayoutHelpers.symmetricPadding(
                                Backgrounds.background(emptyModifier, AppColors.secondStatusBackground, Shapes.rounded(4.0f)),
                                3.0f, 2.0f
                            ),
                            iconScale, null, null, 0.0f, impl, 384, 56
                        )
                        Spacers.rowSpacer(rowScope, 4.0f, null, impl, 54, 2)
                        impl.endReplaceGroup()
                    }
                    else -> throw GroupFailures.unexpectedBranch(impl, -1218477159, false)
                }
            }
        }
        // With fill set to false, the nickname may be narrower than its weighted share of the
        // remaining width.
        val nicknameModifier = rowScope.weight(1.0f, emptyModifier, false)
        val nickname = user.details().nickname
        val nicknameText = nickname ?: emptyText
        val nicknameColor = ColorValue.nicknameDefault
        // Gradient colours and shimmer colour both come from nicknameStyle, read twice. Each is
        // null when no style is set.
        val style: NetworkNicknameStyle? = user.details().nicknameStyle
        val gradientColors = style?.gradientColors
        val shimmerStyle: NetworkNicknameStyle? = user.details().nicknameStyle
        NicknameTexts.nicknameText(
            nicknameText, gradientColors, nicknameModifier, shimmerStyle?.shimmerColor, nicknameColor,
            12.sp, TextWeight.standard, null, 0.0f, 0.0f, 1, null, impl, 1794048, 48, 6016
        )
        val levelInfo = user.details().level
        // The badge needs both a level object and a non-empty name. Each missing case still opens
        // and closes its own replace group, so the three outcomes remain distinct groups.
        if (levelInfo == null) {
            impl.startReplaceGroup(883603236)
            impl.endReplaceGroup()
        } else {
            val levelName = levelInfo.name
            impl.startReplaceGroup(883603237)
            if (levelName != null && levelName.length > 0) {
                impl.startReplaceGroup(-319408809)
                // After a 4 dp gap, the width cap below works out to 90 dp on a 360 dp wide
                // screen, with no minimum width beyond 0.
                Spacers.rowSpacer(rowScope, 4.0f, null, impl, 54, 2)
                // The badge may take at most a quarter of the screen width.
                val badgeModifier = Sizing.widthInWithDefaults(emptyModifier, 0.0f, ScreenMetrics.screenWidthDp(impl) * 0.25f, 1)
                // Rebuilt when onLevelClick's slot (bits 7–9) reads 256, or when user changed by
                // the same test used for the avatar lambda.
                val badgeClickChanged = (if ((flags and 0x380) == 256) 1 else 0) or
                    (if (userFlags != 4 && ((flags and 8) == 0 || !impl.changedInstance(user))) 0 else 1)
                var badgeClick = impl.rememberedValue()
                if (badgeClickChanged != 0 || badgeClick === empty) {
                    badgeClick = UserClickLambda(user, onLevelClick, 1)
                    impl.updateRememberedValue(badgeClick)
                }
                val clickableBadge = Clickables.clickable(badgeModifier, badgeClick as Function0<*>, false, 7)
                val currentLevel = user.details().level
                // Passing 0 as changed gives LevelBadge no verdicts, so it compares level, name
                // and modifier itself.
                LevelBadge(currentLevel?.level, levelName, clickableBadge, impl, 0)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-318850468)
                impl.endReplaceGroup()
            }
            impl.endReplaceGroup()
        }
        // Closes the name row. The two endNode calls after the content close the column and then
        // the outer row, in that order.
        impl.endNode()
        val columnScope = ColumnScopeInstance.INSTANCE
        Spacers.columnSpacer(columnScope, 2.0f, null, impl, 54)
        val primary = DecorationLookup.primaryDecoration(decorationMap)
        val primaryUrl = primary?.url()
        // Each tag text is null when tags or that particular tag is missing. highlighted counts
        // only when it is exactly true, so null is treated as false.
        val primaryTagText = user.details().tags?.primaryTag?.text
        val secondaryTagText = user.details().tags?.secondaryTag?.text
        val extraTagText = user.details().tags?.extraTag?.text
        val secondary = DecorationLookup.secondaryDecoration(decorationMap)
        UserTagRows.tagRow(
            primaryUrl, primaryTagText, secondaryTagText, extraTagText, secondary?.url(),
            user.details().highlighted == true, null, 0L, 0L, 0L, 0L, 0L, null, false, impl, 0, 0, 16320
        )
        Spacers.columnSpacer(columnScope, 4.0f, null, impl, 54)
        // content must be non-null whenever the body runs, because !! throws otherwise. (flags shr
        // 12) and 0xe moves content's slot (bits 13–15) into bits 1–3 for the lambda call.
        content!!.invoke(impl, (flags shr 12) and 0xe)
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    // The restart lambda receives the original changed value, not the computed flags, so a restart
    // repeats every comparison from scratch.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupRestartLambda(user, onCloseClick, onLevelClick, content, changed))
    }
}

/**
 * Builds one remembered item click handler from the follow, chat, error, balance, report and
 * resource callbacks. It hands that handler, the list and the grid state to ListPanel. The first
 * ten parameters report through changed; balanceMessageHandler, onReportClick, handler and
 * modifier report through changed1.
 */
fun TagSection(
    user: LazyGridState,
    userId: UserProfileSource,
    list: List<*>,
    vipRes: ActionState,
    rankRes: ActionState,
    badgeRes: ActionState,
    onRequestFollow: FollowRequest?,
    onFollowFailed: FollowFailure?,
    onClickStartPrivateChatBarButton: PrivateChatStarter?,
    processErrorMessage: ErrorMessageProcessor?,
    balanceMessageHandler: BalanceMessageHandler?,
    onReportClick: Function0<*>,
    handler: ComposableLambda?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(22979171)
    // Ten three-bit slots fill bits 1–30 of the first word. For example, processErrorMessage is
    // the tenth parameter, so its changed mark is 536870912 (bit 29) and its unchanged mark is
    // 268435456 (bit 28).
    val flags = changed or (if (impl.changed(user)) 4 else 2) or (if (impl.changedInstance(userId)) 32 else 16) or
        (if (impl.changed(list)) 256 else 128) or (if (impl.changedInstance(vipRes)) 2048 else 1024) or
        (if (impl.changedInstance(rankRes)) 16384 else 8192) or (if (impl.changedInstance(badgeRes)) 131072 else 65536) or
        (if (impl.changed(onRequestFollow)) 1048576 else 524288) or
        (if (impl.changed(onFollowFailed)) 8388608 else 4194304) or
        (if (impl.changed(onClickStartPrivateChatBarButton)) 67108864 else 33554432) or
        (if (impl.changed(processErrorMessage)) 536870912 else 268435456)
    val handlerFlags = changed1 or (if (impl.changed(balanceMessageHandler)) 4 else 2)
    val reportFlags = if ((changed1 and 0x30) == 0) {
        handlerFlags or (if (impl.changedInstance(onReportClick)) 32 else 16)
    } else {
        handlerFlags
    }
    // Bit 13 of defaults (0x2000) means the caller omitted modifier. The slot is then marked
    // static with 0xc00, and the empty Modifier is used in the body.
    val modifierDefault = defaults and 0x2000
    val flags1: Int
    if (modifierDefault != 0) {
        flags1 = reportFlags or 0xc00
    } else {
        flags1 = reportFlags or (if (impl.changed(modifier)) 2048 else 1024)
    }
    // The body is skipped only when both words show every tracked slot unchanged and bit 0 is
    // clear. 306783378 is 0x12492492 and 1170 is 0x492.
    val actualModifier: Modifier?
    if (impl.shouldExecute((flags and 0x12492493) != 306783378 || (flags1 and 0x493) != 1170, flags and 1)) {
        actualModifier = if (modifierDefault != 0) Modifier else modifier
        // The handler is rebuilt when any callback or resource it captures reports its changed
        // mark, or when userId, vipRes, rankRes or badgeRes is a different instance. user and list
        // are not tested because the handler does not capture them.
        val itemOnClickChanged = (if ((flags1 and 0xe) != 4) 0 else 1) or
            (if ((flags and 0x70) != 32 && !impl.changedInstance(userId)) 0 else 1) or
            (if ((0x380000 and flags) != 1048576) 0 else 1) or
            (if ((flags and 0x1c00) != 2048 && !impl.changedInstance(vipRes)) 0 else 1) or
            (if ((0x1c00000 and flags) != 8388608) 0 else 1) or
            (if ((flags1 and 0x70) == 32) 1 else 0) or
            (if ((0xe000 and flags) != 16384 && !impl.changedInstance(rankRes)) 0 else 1) or
            (if ((0xe000000 and flags) != 67108864) 0 else 1) or
            (if ((0x70000000 and flags) != 536870912) 0 else 1) or
            (if ((0x70000 and flags) == 131072 || impl.changedInstance(badgeRes)) 1 else 0)
        var itemOnClick = impl.rememberedValue()
        if (itemOnClickChanged != 0 || itemOnClick === Slots.EMPTY) {
            val created = TagClickLambda(
                userId, badgeRes, handler, balanceMessageHandler, vipRes, onRequestFollow, onFollowFailed,
                onReportClick, rankRes, onClickStartPrivateChatBarButton, processErrorMessage
            )
            impl.updateRememberedValue(created)
            itemOnClick = created
        }
        // list's slot (bits 7–9) shifts right by 6 into slot 0, and user's slot (bits 1–3) shifts
        // left by 3 into slot 1. modifier's slot in the second word (bits 10–12) shifts right by 3
        // into slot 2. This matches ListPanel's parameter order.
        ListPanel(
            list, user, actualModifier, itemOnClick as Function2<*, *, *>, impl,
            ((flags shr 6) and 0xe) or ((flags shl 3) and 0x70) or ((flags1 shr 3) and 0x380)
        )
    } else {
        impl.skipToGroupEnd()
        // When the body is skipped, the passed modifier and the defaults bits go to the restart
        // lambda, so the default is resolved again on restart.
        actualModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TagSectionRestartLambda(
            user, userId, list, vipRes, rankRes, badgeRes, onRequestFollow, onFollowFailed,
            onClickStartPrivateChatBarButton, processErrorMessage, balanceMessageHandler, onReportClick, handler,
            actualModifier, changed, changed1, defaults
        ))
    }
}

/**
 * Grid of tag items; the bottom padding leaves room above the bottom insets.
 */
fun ListPanel(
    list: List<*>?,
    gridState: LazyGridState?,
    modifier: Modifier?,
    onItem: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1005711687)
    var flags: Int
    // Bits 1–2 of changed being zero means no verdict for list. Bit 3 chooses an identity check
    // over an equality check, as in UserInfoCard.
    if ((changed and 6) == 0) {
        flags = (if (if ((changed and 8) == 0) impl.changed(list) else impl.changedInstance(list)) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (impl.changed(gridState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (impl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (impl.changedInstance(onItem)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the unchanged bit of the four slots. 1170 (0x492) is the only value
    // that skips the body.
    if (impl.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
        val insetsCache: WeakHashMap<*, *> = WindowInsetsHolders.cache
        // The bottom padding is the bottom window inset plus 70 dp. With a 24 dp navigation bar,
        // the content can scroll until its end sits 94 dp above the grid's bottom edge.
        val contentPadding = LayoutHelpers.paddingValuesWithDefaults(
            0.0f, 0.0f, 0.0f,
            UiUtils.asPaddingValues(WindowInsetsProvider.current(impl).bottomInsets, impl).bottom() + 70.0f, 7
        )
        // The grid content lambda is rebuilt when list differs, by slot value or instance, or when
        // onItem's slot reads 2048. Otherwise the remembered one is passed again.
        val contentChanged = (if ((flags and 0xe) != 4 && ((flags and 8) == 0 || !impl.changedInstance(list))) 0 else 1) or
            (if ((flags and 0x1c00) != 2048) 0 else 1)
        var gridContent = impl.rememberedValue()
        if (contentChanged != 0 || gridContent === Slots.EMPTY) {
            gridContent = GridContentLambda(list, onItem, 0)
            impl.updateRememberedValue(gridContent)
        }
        // modifier's slot (bits 7–9) moves into slot 0, and gridState stays in bits 4–6 as slot 1.
        // This matches lazyVerticalGrid's first two parameters.
        LazyGrids.lazyVerticalGrid(
            modifier, gridState, contentPadding, null, null, null, false, gridContent as Function1<*, *>, impl,
            ((flags shr 6) and 0xe) or (flags and 0x70)
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupRestartLambda(list, gridState, modifier, onItem, changed, 26))
    }
}

fun ClickableRow(
    i: Int,
    onClick: Function0<*>,
    onItem: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1994656336)
    // or 0xc00 marks the modifier slot as static, so the modifier never counts as changed.
    val flags = changed or (if (impl.changed(i)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16) or
        (if (impl.changedInstance(onItem)) 256 else 128) or 0xc00
    val actualModifier: Modifier?
    if (impl.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
        val emptyModifier = Modifier
        // composableLambda with a fixed key keeps one remembered lambda instance and refreshes the
        // block it wraps. ((flags shr 6) and 0xe) moves onItem's slot into slot 0, because onItem
        // is also the dialog's first argument.
        Dialogs.dialog(
            onItem, Sizing.width(emptyModifier, 280.0f), 0L, 0.0f, 0.0f, 0.0f, null,
            composableLambda(impl, -312401771, true, DialogContentLambda(i, 3, onClick, onItem)), impl,
            ((flags shr 6) and 0xe) or 0xc00000, 124
        )
        // After a full run, the restart lambda receives the empty Modifier. The passed modifier is
        // kept only on the skipping path.
        actualModifier = emptyModifier
    } else {
        impl.skipToGroupEnd()
        actualModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowRestartLambda(i, changed, 5, actualModifier, onClick, onItem))
    }
}

fun SelectGamePrompt(
    changed: Int,
    composer: Composer,
    modifier: Modifier?,
    onSelectGameClick: Function0<*>?,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-6243487)
    // onSelectGameClick occupies slot 0 even though it is the last parameter. or 0x30 marks the
    // modifier slot as static.
    val flags = changed or (if (impl.changedInstance(onSelectGameClick)) 4 else 2) or 0x30
    // 0x13 keeps bit 0 and the unchanged bits of both slots. The body is skipped only when the
    // masked value is 18 (0x12).
    val actualModifier: Modifier?
    if (impl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val emptyModifier = Modifier
        val columnMaterialized = ModifierMaterializer.materialize(impl, emptyModifier)
        val factory = NodeOps.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setCompositionLocals
        NodeUpdater.set(impl, columnLocals, setLocals)
        val columnHashValue: Int = columnHash
        val setKeyHash = NodeOps.setCompositeKeyHash
        NodeUpdater.set(impl, columnHashValue, setKeyHash)
        val deactivation = NodeOps.deactivationCheck
        NodeUpdater.apply(impl, deactivation)
        val setModifier = NodeOps.setModifier
        NodeUpdater.set(impl, columnMaterialized, setModifier)
        // The clip comes first, then full width, aspect ratio, background and click. Everything
        // drawn after the clip stays inside the 4 dp rounded corners. A 215 dp wide tile comes out
        // 100 dp tall.
        val boxModifier = Clickables.clickableWithOptions(
            Backgrounds.background(
                AspectRatios.aspectRatio(
                    Sizing.fillMaxWidth(UiUtils.clip(emptyModifier, Shapes.rounded(4.0f)), 1.0f), 2.15f
                ),
                AppColors.selectGameBackground, CommonHelpers.defaultShape
            ),
            false, null, onSelectGameClick, 31
        )
        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val boxHash = impl.compoundKeyHash.hashCode()
        val boxLocals = impl.currentCompositionLocalMap
        val boxMaterialized = ModifierMaterializer.materialize(impl, boxModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, boxPolicy, setMeasurePolicy)
        NodeUpdater.set(impl, boxLocals, setLocals)
        NodeHelpers.setKeyHashAndApply(boxHash, impl, setKeyHash, impl, deactivation)
        NodeUpdater.set(impl, boxMaterialized, setModifier)
        val tint = AppColors.selectGameIconTint
        val iconModifier = Sizing.size(emptyModifier, 16.0f)
        val tintColor = ColorValue(tint)
        Images.image(2131231372, iconModifier, ContentScales.iconScale, null, tintColor, 0.0f, impl, 432, 40)
        impl.endNode()
        Spacers.columnSpacer(ColumnScopeInstance.INSTANCE, 4.0f, null, impl, 54)
        val label = StringResources.stringResource(impl, R.string.select_game)
        val fontSize = 12.sp
        // The label uses the same size, colour and trailing flag values as the game name in
        // GameItem, so the prompt tile lines up with game tiles.
        TextComponents.text(
            label, null, AppColors.captionText, null, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
            impl, 24576, 24960, 241642
        )
        impl.endNode()
        actualModifier = emptyModifier
    } else {
        impl.skipToGroupEnd()
        actualModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PromptRestartLambda(onSelectGameClick, actualModifier, changed, 16))
    }
}

/**
 * Turns each game into a tab item and appends the select-game tab last. It lays them out with
 * tabGrid, using a composable item lambda that captures onGameTabSelectedI.
 */
fun CategoryTabs(
    list: List<*>,
    onGameTabSelectedI: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1998115177)
    val flags = changed or (if (impl.changed(list)) 4 else 2) or (if (impl.changedInstance(onGameTabSelectedI)) 32 else 16)
    if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        // Slot 0 reads 4 only when impl.changed(list) returned true above. For example, two games
        // give three tabs, the third being SelectGameTabItem.INSTANCE.
        val listChanged = if ((flags and 0xe) == 4) 1 else 0
        var tabs = impl.rememberedValue()
        if (listChanged != 0 || tabs === Slots.EMPTY) {
            // Every element must be a Game; the cast throws ClassCastException for any other
            // element.
            val gameTabs = list.map { GameTabItem(it as Game) }
            tabs = gameTabs + SelectGameTabItem.INSTANCE
            impl.updateRememberedValue(tabs)
        }
        TabGrids.tabGrid(
            tabs as List<*>, 3, modifier, 14.0f, 10.0f,
            composableLambda(impl, -319157466, true, TabItemLambda(3, onGameTabSelectedI)), impl, 224688, 0
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TabsRestartLambda(list, onGameTabSelectedI, modifier, changed, 2))
    }
}

/**
 * 游戏Icon
 */
fun GameItem(game: Game, modifier: Modifier?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1011464527)
    // Slot 0 holds game, and or 0x30 marks the modifier slot as static.
    val flags = (if (impl.changed(game)) 4 else 2) or changed or 0x30
    val actualModifier: Modifier?
    if (impl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val emptyModifier = Modifier
        val columnMaterialized = ModifierMaterializer.materialize(impl, emptyModifier)
        val factory = NodeOps.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, columnPolicy, NodeOps.setMeasurePolicy)
        NodeUpdater.set(impl, columnLocals, NodeOps.setCompositionLocals)
        NodeUpdater.set(impl, columnHash, NodeOps.setCompositeKeyHash)
        NodeUpdater.apply(impl, NodeOps.deactivationCheck)
        NodeUpdater.set(impl, columnMaterialized, NodeOps.setModifier)
        // The icon uses the same clip, full width and 2.15 aspect ratio as the select-game tile,
        // so game tiles and that tile share one shape.
        AsyncImages.asyncImage(
            game.icon,
            AspectRatios.aspectRatio(Sizing.fillMaxWidth(UiUtils.clip(emptyModifier, Shapes.rounded(4.0f)), 1.0f), 2.15f),
            null, null, null, null, null, null, impl, 0, 252
        )
        Spacers.columnSpacer(ColumnScopeInstance.INSTANCE, 4.0f, null, impl, 54)
        val name = game.name
        val fontSize = 12.sp
        TextComponents.text(
            name, null, AppColors.captionText, null, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null,
            impl, 24576, 24960, 241642
        )
        impl.endNode()
        actualModifier = emptyModifier
    } else {
        impl.skipToGroupEnd()
        actualModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ItemRestartLambda(game, actualModifier, changed, 20))
    }
}

/**
 * Invitation card; the status line is only shown once the invitation has an answer.
 */
fun VoiceRoomInvitationMessage(
    roomTitle: String?,
    roomId: String,
    status: VoiceRoomInvitationStatus,
    roomCover: Int,
    onJoin0rDecline: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-892590108)
    // status is tracked by its ordinal, so only a move to another constant counts as a change.
    val flags = changed or (if (impl.changed(roomTitle)) 4 else 2) or (if (impl.changed(roomId)) 32 else 16) or
        (if (impl.changed(status.ordinal)) 256 else 128) or (if (impl.changed(roomCover)) 2048 else 1024) or
        (if (impl.changedInstance(onJoin0rDecline)) 16384 else 8192)
    // 0x12493 keeps bit 0 and the unchanged bit of six slots. The body is skipped only when the
    // masked value is 74898 (0x12492).
    if (impl.shouldExecute((0x12493 and flags) != 74898, flags and 1)) {
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap
        val columnMaterialized = ModifierMaterializer.materialize(impl, modifier)
        val factory = NodeOps.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, columnPolicy, NodeOps.setMeasurePolicy)
        NodeUpdater.set(impl, columnLocals, NodeOps.setCompositionLocals)
        NodeUpdater.set(impl, columnHash, NodeOps.setCompositeKeyHash)
        NodeUpdater.apply(impl, NodeOps.deactivationCheck)
        NodeUpdater.set(impl, columnMaterialized, NodeOps.setModifier)
        // The title is a remembered composable lambda that captures roomTitle, so the card renders
        // the title inside its own layout.
        val title = composableLambda(impl, 1448729375, true, TitleLambda(roomTitle, 11))
        val shifted = flags shr 6
        // roomId's slot (bits 4–6) shifts right by 3 into slot 0. shifted (flags shr 6) moves
        // roomCover's slot (bits 10–12) into bits 4–6 and onJoin0rDecline's slot (bits 13–15) into
        // bits 7–9. This matches the card's first three parameters.
        InvitationCards.invitationCard(
            roomId, roomCover, onJoin0rDecline, null, 0.0f, 0, title, impl,
            ((flags shr 3) and 0xe) or 0x180000 or (shifted and 0x70) or (shifted and 0x380), 56
        )
        // ACCEPTED, REJECTED and EXPIRED each map to their own string below an 8 dp spacer. The
        // when expression still names WAITING_FOR_RESPONSE because it must cover the whole enum.
        if (status != VoiceRoomInvitationStatus.WAITING_FOR_RESPONSE) {
            impl.startReplaceGroup(-1660567724)
            SpacerComponents.spacer(impl, Sizing.height(Modifier, 8.0f))
            val alignment = Alignments.statusAlignment
            val alignModifier = HorizontalAlignModifier(alignment)
            val text = when (status) {
                VoiceRoomInvitationStatus.WAITING_FOR_RESPONSE -> R.string.empty
                VoiceRoomInvitationStatus.ACCEPTED -> R.string.recipient_has_accepted_the_invitation
                VoiceRoomInvitationStatus.REJECTED -> R.string.recipient_has_rejected_the_invitation
                VoiceRoomInvitationStatus.EXPIRED -> R.string.private_voice_room_invitation_expired
            }
            TextComponents.text(
                StringResources.stringResource(impl, text), alignModifier, AppColors.statusText, null, 12.sp,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262120
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1660271736)
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(InvitationRestartLambda(roomTitle, roomId, status, roomCover, onJoin0rDecline, modifier, changed))
    }
}

/**
 * Suspends until the producer channel is closed, then runs [block].
 */
suspend fun awaitClose(scope: ProducerCoroutine, block: Function0<*>) {
    // The current coroutine's Job must be the producer itself, which holds inside the producer
    // block. From any other coroutine, illegalState is reported and the method returns without
    // running block.
    if (coroutineContext.get(JobKeys.job) !== scope) {
        Failures.illegalState("awaitClose() can only be invoked from the producer context")
        return
    }
    try {
        // The continuation is wrapped in a cancellable one, so cancelling the producer also ends
        // the wait. invokeOnClose registers a resume for when the channel closes. getResult either
        // suspends or returns at once if the close already happened.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = CancellableContinuationImpl(1, ContinuationInterception.intercepted(continuation))
            cancellable.initCancellability()
            scope.invokeOnClose(ResumeOnCloseLambda(cancellable, 3))
            cancellable.getResult()
        }
    } finally {
        // Runs from finally, so block executes after a normal close and also when the wait ends by
        // cancellation or failure.
        block.invoke()
    }
}

/**
 * Builds the type parameter table; parameters without upper bounds get the default bound.
 */
fun buildClassMap(
    classes: ArrayList<TypeParameterMetadata>,
    parent: TypeParameterTable?,
    emptyList: TypeParameterOwner,
    classLoader: ClassLoader,
): TypeParameterTable {
    val instances = classes.map {
        // Each parameter's owner is the declaring owner when emptyList is a CallableOwner, and
        // emptyList itself otherwise.
        val field = (emptyList as? CallableOwner)?.let { owner ->
            OwnerResolver.declaringOwner(owner)
        } ?: emptyList
        val name = it.name
        val variance = CommonHelpers.toVariance(it.variance)
        MetadataFlags.typeParameterFlag.getValue(it, MetadataFlags.delegatedProperties[52])
        TypeParameterImpl(field, name, variance)
    }
    // Maps each metadata id to the instance at the same index, so a bound that names a parameter
    // by id can find it in the table.
    val originalIndices = classes.withIndex()
        .associateBy({ it.value.id }, { instances[it.index] })

    val classMap = TypeParameterTable(instances, originalIndices, parent)

    // Bounds are filled only after the table exists. A bound may refer to any parameter of the
    // same list, including itself or a later one, as in T : Comparable<T>.
    instances.forEachIndexed { n, instance ->
        instance.upperBounds = classes[n].upperBounds.map {
            CommonHelpers.toType(it, classLoader, classMap, null, 8)
        }.ifEmpty { listOf(StandardTypes.defaultUpperBound) }
    }

    return classMap
}

fun areLongsEqual(lhs: Long, rhs: Long): Boolean {
    return lhs == rhs
}

/**
 * Returns the packed position of the cursor at [offset], clamped to the layout size.
 */
fun getBoundingBoxPacked(
    layoutResult: TextLayoutResult,
    offset: Int,
    rtl: Boolean,
    before: Boolean,
): Long {
    val str = layoutResult.multiParagraph
    val size = layoutResult.size
    val line = str.getLineForOffset(offset)
    // An offset whose line index is at or beyond lineCount returns the unspecified value instead
    // of a position.
    if (line >= str.lineCount) {
        // Unspecified offset.
        return 9205357640488583168L
    }
    // rtl != before chooses which character decides the bidi run: the one at offset, or the one
    // before it. max keeps offset 0 from reaching -1.
    val lineForOffset =
        layoutResult.getBidiRunDirection(if (rtl && !before || !rtl && before) offset else Math.max(offset - 1, 0))
    // isRtlCharAt holds the paragraph direction. Whether it equals the run direction is passed as
    // the second argument of getHorizontalPosition.
    val isRtlCharAt = layoutResult.getParagraphDirection(offset)
    // size packs the width in its high 32 bits and the height in its low 32 bits. x is clamped to
    // 0..width and the line bottom to 0..height.
    val rectX = Ranges.coerceIn(
        layoutResult.getHorizontalPosition(offset, lineForOffset === isRtlCharAt), 0.0f, (size shr 32).toInt().toFloat()
    )
    val rectY = Ranges.coerceIn(str.getLineBottom(line), 0.0f, (size and 0xffffffffL).toInt().toFloat())
    // The float bits of x go to the high word and those of y to the low word. Masking y with
    // 0xffffffff stops a negative bit pattern from sign-extending over x.
    return (rectX.toRawBits().toLong() shl 32) or (rectY.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Writes [value] big-endian into [bytes] at [offset].
 */
fun writeInt(value: Int, offset: Int, bytes: ByteArray) {
    // For example, 0x01020304 at offset 0 gives the bytes 01, 02, 03, 04. bytes needs at least
    // offset + 4 entries, or indexing throws.
    bytes[offset] = (value ushr 24).toByte()
    bytes[offset + 1] = (value ushr 16).toByte()
    bytes[offset + 2] = (value ushr 8).toByte()
    bytes[offset + 3] = value.toByte()
}

/**
 * Writes [value] big-endian into [bytes] at [offset].
 */
fun writeLong(value: Long, bytes: ByteArray, offset: Int) {
    // The high 32 bits go first at offset and the low 32 bits at offset + 4. So 0x0102030405060708
    // lands as the bytes 01 through 08, and the array needs offset + 8 entries.
    writeInt((value ushr 32).toInt(), offset, bytes)
    writeInt((value and 0xffffffffL).toInt(), offset + 4, bytes)
}

/**
 * Runs block while the owner's snapshot observer records which state objects it reads. A later
 * change to any of them calls onValueChanged for this node's scope.
 */
fun observeReads(node: ModifierNode, block: Function0<*>?) {
    // The owner scope is created once and stored on the node, so every call for the same node
    // observes under the same scope.
    var ownerScope = node.ownerScope
    if (ownerScope == null) {
        ownerScope = ObserverNodeOwnerScope(node as ObserverNode)
        node.ownerScope = ownerScope
    }
    // requireOwner needs the node to be attached, and the owner is cast to AndroidComposeView to
    // reach its snapshot observer.
    val snapshotObserver = (LayoutHelpers.requireOwner(node) as AndroidComposeView).getSnapshotObserver()
    val onChanged = ObserverCallbacks.onValueChanged
    snapshotObserver.observer.observeReads(ownerScope, onChanged, block)
}

/**
 * Serializer for built-in collection, pair and array classes, or a looked-up one.
 */
fun builtinSerializer(
    kClass: KClass<*>,
    serializers: ArrayList<Serializer>,
    elementClassProvider: Function0<*>,
): Serializer? {
    // serializers holds the type-argument serializers in order. Lists and sets read index 0; maps,
    // entries and pairs read 0 and 1; ValueTriple reads 0 to 2.
    val serializer: Serializer?
    if (kClass == Collection::class || kClass == List::class || kClass == MutableList::class ||
        kClass == ArrayList::class
    ) {
        // The trailing number differs between HashSet and the other set classes, and between
        // HashMap and the other map classes. Each group therefore gets its own variant of the same
        // serializer type.
        serializer = CollectionSerializer(serializers[0], 0)
    } else if (kClass == HashSet::class) {
        serializer = CollectionSerializer(serializers[0], 1)
    } else if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
        serializer = CollectionSerializer(serializers[0], 2)
    } else if (kClass == HashMap::class) {
        serializer = MapSerializer(serializers[0], serializers[1], 0)
    } else if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
        serializer = MapSerializer(serializers[0], serializers[1], 1)
    } else if (kClass == Map.Entry::class) {
        serializer = PairSerializer(serializers[0], serializers[1], 0)
    } else if (kClass == Pair::class) {
        serializer = PairSerializer(serializers[0], serializers[1], 1)
    } else if (kClass == ValueTriple::class) {
        serializer = TripleSerializer(serializers[0], serializers[1], serializers[2])
    } else if (kClass.java.isArray) {
        // The provider runs only for array classes, to supply the element class that the array
        // serializer needs.
        val elementClass = elementClassProvider.invoke()
        serializer = BuiltinSerializers.arraySerializer(elementClass as KClass<*>, serializers[0])
    } else {
        serializer = null
    }
    // Any other class falls back to constructSerializer with a copy of the argument serializers,
    // spread as varargs; that result may itself be null.
    if (serializer == null) {
        val serializerArray = serializers.toTypedArray()
        val copied = serializerArray.copyOf()
        return SerializerLookup.constructSerializer(kClass.java, *copied)
    }
    return serializer
}

/**
 * Builds the context from the scope plus an empty context and creates a producer over a new
 * channel. DEFAULT start schedules block with the producer acting as both receiver and completion.
 * The producer is returned to the caller.
 */
fun produce(scope: CoroutineScopeHandle, block: Function2<*, *, *>): ProducerCoroutine {
    val context = EmptyCoroutineContext
    val overflow = BufferOverflow.SUSPEND
    val start = CoroutineStart.DEFAULT
    val channel = Channels.channel(0, 4, overflow)
    val newContext: CoroutineContext = ContextHelpers.newCoroutineContext(scope, context)
    val producer = ProducerCoroutine(newContext, channel)
    start.invoke(block, producer, producer)
    return producer
}

/**
 * Reads a Vorbis comment header: the vendor string is skipped, the comments are returned.
 */
@Throws(ParserException::class)
fun readVorbisCommentHeader(data: ParsableByteArray, hasHeader: Boolean, hasFramingBit: Boolean): CommentHeader {
    var index = 0
    // With hasHeader set, the common header must announce packet type 3. quiet is false, so a
    // wrong header throws instead of returning false.
    if (hasHeader) {
        checkVorbisHeader(3, data, false)
    }
    // The vendor string is read and dropped. Every string here is a little-endian unsigned 32-bit
    // length followed by that many UTF-8 bytes.
    data.readString(data.readLittleEndianUnsignedInt().toInt(), TextCharsets.utf8)
    // The comment count uses the same encoding. A count of 0 gives an empty array and skips the
    // loop.
    val count = data.readLittleEndianUnsignedInt()
    val comments = arrayOfNulls<String>(count.toInt())
    while (index < count) {
        comments[index] = data.readString(data.readLittleEndianUnsignedInt().toInt(), TextCharsets.utf8)
        index++
    }
    // With hasFramingBit set, the byte after the last comment must have its lowest bit set, or
    // parsing fails.
    if (hasFramingBit && (data.readUnsignedByte() and 1) == 0) {
        throw ParserException.createForMalformedContainer(null, "framing bit expected to be set")
    }
    return CommentHeader(22, comments)
}

/**
 * Returns a saveable state holder remembered at this position and restored after recreation
 * through SaveableStateHolderImpl.saver. The inputs array is empty, so no key change resets it.
 */
fun rememberStateHolder(composer: Composer): SaveableStateHolderImpl {
    val impl = composer as Composer
    impl.startReplaceGroup(1967007413)
    val inputs = arrayOf<Any?>()
    var factory = impl.rememberedValue()
    // The factory lambda is created once and kept in the slot table, so rememberSaveable always
    // receives the same instance.
    if (factory === Slots.EMPTY) {
        factory = StateHolderFactoryLambda(11)
        impl.updateRememberedValue(factory)
    }
    val holder = Saveables.rememberSaveable(
        inputs, SaveableStateHolderImpl.saver, factory as Function0<*>, impl, 384
    ) as SaveableStateHolderImpl
    // The parent registry is refreshed on every call, after any restore, so the holder follows
    // whichever registry is current at this position.
    holder.parentRegistry = impl.consume(SaveableLocals.registry) as SaveableStateRegistry?
    impl.endReplaceGroup()
    return holder
}

/**
 * Returns a store owner scoped to the current composition position, wrapped when the parent
 * provides a default factory.
 */
fun rememberViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? {
    val impl = composer as Composer
    // The initializer lambda is created once and reused, so the same creation function is
    // registered on every composition.
    var initializer = impl.rememberedValue()
    val empty = Slots.EMPTY
    if (initializer === empty) {
        initializer = StoreInitializerLambda(24)
        impl.updateRememberedValue(initializer)
    }
    val createStore = initializer as Function1<*, *>
    // Without a parent owner, illegalState is reported and null is returned before any store is
    // touched.
    val parentOwner = LocalOwners.current(impl)
    if (parentOwner == null) {
        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        return null
    }
    val storeClass = OwnerStoreViewModel::class
    val initializers = LinkedHashMap<KClass<*>, ViewModelInitializer>()
    val initializerClass = OwnerStoreViewModel::class
    if (initializers.containsKey(initializerClass)) {
        ArgumentFailures.illegalArgument(
            "A `initializer` with the same `clazz` has already been added: ${initializerClass.qualifiedName}."
        )
        return null
    }
    // The single initializer goes into the factory that viewModel uses. The resulting
    // OwnerStoreViewModel lives in the parent owner's store, so its entries last as long as that
    // store does.
    initializers[initializerClass] = ViewModelInitializer(initializerClass, createStore)
    val values = initializers.values
    val initializerArray = values.toTypedArray()
    val store = ViewModels.viewModel(
        storeClass, parentOwner, null, InitializerFactory(2, initializerArray.copyOf()),
        CreationExtras.defaultExtras(parentOwner), impl
    ) as OwnerStoreViewModel
    // The entry key comes from the composer's position key in base 36, so each composition
    // position gets its own entry. For example, a key hash of 35 gives
    // rememberViewModelStoreOwner#z.
    val key = "rememberViewModelStoreOwner#" + impl.compoundKeyHash.toString(36)
    val lifecycle = (impl.consume(LifecycleLocals.owner) as LifecycleOwner).lifecycle()
    val currentOwner = LocalOwners.current(impl)
    val existing = store.entries.get(key) as OwnerEntry?
    var reusedOwner: ScopedOwner? = null
    // An existing entry is reused. If its params differ from Unit, they are replaced and its store
    // is cleared. Its lifecycle is then swapped for the current one.
    if (existing != null) {
        val owner = existing.owner
        if (Unit != existing.params) {
            existing.params = Unit
            owner.viewModelStore.clear()
        }
        val lifecycleState = existing.lifecycleState
        // The compare-and-set loop retries until it replaces the exact value it read, so a
        // concurrent write cannot leave a stale lifecycle in place.
        while (true) {
            val current = lifecycleState.getValue()
            if (lifecycleState.compareAndSet(current, lifecycle)) {
                break
            }
        }
        reusedOwner = owner
    }
    val scopedOwner: ScopedOwner
    if (reusedOwner != null) {
        scopedOwner = reusedOwner
    } else {
        val entry = OwnerEntry(store, key, Unit, lifecycle)
        // entries is replaced by a new map that includes the extra pair, rather than being changed
        // in place.
        store.entries = MapHelpers.plus(store.entries, Pair(key, entry))
        scopedOwner = entry.owner
    }
    // The remover, holding store and key, is remembered once for this position.
    var remover = impl.rememberedValue()
    if (remover === empty) {
        remover = OwnerEntryRemover(store, key)
        impl.updateRememberedValue(remover)
    }
    var result: Any? = scopedOwner
    // The result is recomputed when the parent owner or the scoped owner changes. A
    // DefaultFactoryOwner parent is wrapped around the scoped owner so its default factory stays
    // reachable; any other parent leaves the scoped owner as it is.
    val ownerChanged = impl.changed(currentOwner) or impl.changed(scopedOwner)
    var remembered = impl.rememberedValue()
    if (ownerChanged || remembered === empty) {
        if (currentOwner is DefaultFactoryOwner) {
            result = DefaultFactoryOwnerWrapper(scopedOwner, currentOwner)
        }
        impl.updateRememberedValue(result)
        remembered = result
    }
    return remembered as ViewModelStoreOwner
}

/**
 * Delegates with failOnMissing set, so a missing argument serializer throws from the nested
 * lookup. A null result for the type itself throws SerializerNotFoundException built from its
 * class.
 */
fun serializerOrThrow(module: SerialModule, type: KType): Serializer {
    val serializer = serializerOrNull(module, type, true)
    if (serializer == null) {
        val kClass = TypeClasses.classOf(type)
        throw SerializerNotFoundException(TypeClasses.notFoundMessage(kClass))
    }
    return serializer
}

/**
 * Looks the serializer up in the caches first, then among built-in and contextual serializers.
 */
fun serializerOrNull(module: SerialModule, type: KType, failOnMissing: Boolean): Serializer? {
    val kClass = TypeClasses.classOf(type)
    val nullable = type.isMarkedNullable
    val arguments = type.arguments
    val typeArguments = ArrayList<KType>(arguments.size)
    // Each type argument must carry a concrete type. A star projection has none, so it is reported
    // through starProjection and the lookup ends with null.
    for (projection in arguments) {
        val argumentType = projection.type
        if (argumentType != null) {
            typeArguments.add(argumentType)
            continue
        }
        TypeFailures.starProjection(argumentType, "Star projections in type arguments are not allowed, but had ")
        return null
    }
    val serializer: Serializer?
    if (typeArguments.isEmpty()) {
        // Without type arguments, an interface with a registered contextual serializer bypasses
        // the class caches. Every other class is looked up in the cache matching its nullability,
        // so nullable results come back already wrapped.
        if (!kClass.java.isInterface || module.getContextual(kClass, emptyList<Any?>()) == null) {
            val classCache = SerializerCaches.classCache
            if (nullable) {
                serializer = SerializerCaches.nullableClassCache.getSerializer(kClass)
            } else {
                serializer = classCache.getSerializer(kClass)
            }
        } else {
            serializer = null
        }
    } else if (!(module as SerialModuleImpl).skipCache) {
        // With type arguments, the parametrized caches are used unless skipCache is set. The cast
        // requires the module to be a SerialModuleImpl, and a cached failure becomes null through
        // getOrNull.
        val cached: Result<Serializer?> = if (!nullable) {
            SerializerCaches.parametrizedCache.getParametrizedSerializer(kClass, typeArguments)
        } else {
            SerializerCaches.nullableParametrizedCache.getParametrizedSerializer(kClass, typeArguments)
        }
        serializer = cached.getOrNull()
    } else {
        serializer = null
    }
    if (serializer != null) {
        return serializer
    }
    var resolved: Serializer?
    if (typeArguments.isEmpty()) {
        // On a cache miss without arguments, the built-in class lookup comes first, then the
        // module's contextual serializer. An interface then gets a polymorphic serializer;
        // anything else gets null.
        resolved = builtinSerializerOrNull(kClass)
        if (resolved == null) {
            resolved = module.getContextual(kClass, emptyList<Any?>())
            if (resolved == null) {
                resolved = if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
        }
    } else {
        // With arguments, each one is resolved first. In non-failing mode, one missing argument
        // makes the whole result null. For example, List<String?> resolves String? to a nullable
        // string serializer, and builtinSerializer then picks the list collection serializer.
        val argumentSerializers = typeArgumentSerializers(module, typeArguments, failOnMissing) ?: return null
        resolved = builtinSerializer(kClass, argumentSerializers, ElementClassLambda(typeArguments, 5))
        if (resolved == null) {
            resolved = module.getContextual(kClass, argumentSerializers)
            if (resolved == null) {
                resolved = if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
        }
    }
    if (resolved != null) {
        // Only serializers resolved here are wrapped for nullability. For example, List<Int>? gets
        // a nullable wrapper around the list serializer; cache hits were already returned above.
        if (nullable) {
            return BuiltinSerializers.nullable(resolved)
        }
        return resolved
    }
    return null
}

/**
 * Tries to construct a serializer for the class with no argument serializers, then falls back to
 * the primitive table keyed by class. Returns null when neither has one.
 */
fun builtinSerializerOrNull(kClass: KClass<*>): Serializer? {
    val noArguments = emptyArray<Serializer>()
    val serializer = SerializerLookup.constructSerializer(kClass.java, *noArguments)
    if (serializer == null) {
        return PrimitiveSerializers.byClass.get(kClass) as Serializer?
    }
    return serializer
}

/**
 * Resolves the serializers in the order of types. With failOnMissing set, the first missing one
 * throws through serializerOrThrow. Otherwise the first missing one returns null and the partial
 * list is dropped.
 */
fun typeArgumentSerializers(module: SerialModule, types: List<KType>, failOnMissing: Boolean): ArrayList<Serializer>? {
    if (failOnMissing) {
        val serializers = ArrayList<Serializer>(types.size)
        for (type in types) {
            serializers.add(serializerOrThrow(module, type))
        }
        return serializers
    }
    val serializers = ArrayList<Serializer>(types.size)
    for (type in types) {
        val serializer = serializerOrNull(module, type, false) ?: return null
        serializers.add(serializer)
    }
    return serializers
}

/**
 * Checks the common Vorbis header: packet type byte followed by "vorbis".
 * With [quiet] set, a mismatch returns `false` instead of throwing.
 */
@Throws(ParserException::class)
fun checkVorbisHeader(packetType: Int, data: ParsableByteArray, quiet: Boolean): Boolean {
    // Seven bytes are needed: one packet-type byte followed by six name characters.
    if (data.bytesLeft() < 7) {
        if (!quiet) {
            throw ParserException.createForMalformedContainer(null, "too short header: " + data.bytesLeft())
        }
    } else if (data.readUnsignedByte() != packetType) {
        if (!quiet) {
            throw ParserException.createForMalformedContainer(
                null, "expected header type " + Integer.toHexString(packetType)
            )
        }
    } else {
        // The six comparisons check, one byte each, the characters named in the error message
        // below. && stops at the first mismatch, and the bytes read so far stay consumed.
        if (data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 && data.readUnsignedByte() == 114 &&
            data.readUnsignedByte() == 98 && data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115
        ) {
            return true
        }
        if (!quiet) {
            throw ParserException.createForMalformedContainer(null, "expected characters 'vorbis'")
        }
    }
    // Reached only in quiet mode, after a short buffer, a wrong packet type or a wrong name.
    return false
}
