/*
 * Renders gift-wall rank content with Compose. RankSummaryCard draws a clickable card whose
 * content lambda receives the sender type, time range and summary data. RankSummaryDetails lays
 * out a fixed-height column with a title, a description and a leaderboard built from the summary's
 * rank list. Both functions pack per-parameter change bits into a dirty mask and skip their body
 * when every checked slot reports unchanged. Otherwise they emit a layout node by starting it,
 * creating or reusing it, setting it and ending it, and they finish by registering a restart block
 * that holds the same arguments. The title, the description and the title color come from the
 * sender type, through an ordinal switch map, and from whether the range is all-time or a specific
 * year.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSenderData;
import com.pk.feature.player_profile.gift_wall.model.GiftWallRankSummaryData;
import com.pk.model.TimeRange;
import com.pk.playone.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class GiftWallRankViewKt {
    /**
     * `changed` carries the caller's per-parameter state in three-bit slots: senderType uses bits
     * 0-2, range 3-5, data 6-8, modifier 9-11 and onClick 12-14.
     */
    public static final void RankSummaryCard(GiftWallSenderType senderType, TimeRange range, GiftWallRankSummaryData data,
            Modifiers2 modifier, Function0 onClick, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null data, so a null summary fails before
        // any group is started.
        data.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(423740912);
        int dirty;
        // When both low bits of a slot are clear, the caller has not settled it, so the composer
        // is asked. 4 marks the slot changed and 2 unchanged; for example, an unchanged senderType
        // yields changed | 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(senderType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 selects instance comparison instead of changed() for range. The result
            // lands as 32 (changed) or 16 (unchanged).
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(range) : composerImpl.changedInstance(range)) ? 32 : 16;
        }
        // data is handled the same way, giving 256 or 128. The modifier slot is forced to 0xc00,
        // so the modifier is never compared; the body builds its node from Modifier.Companion
        // instead.
        int dirtyAll = ((changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composerImpl.changed(data) : composerImpl.changedInstance(data)) ? 256 : 128)
                : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        Modifiers2 usedModifier;
        // 0x2493 keeps bit 0 plus the low "unchanged" bit of each of the five slots. The body is
        // skipped only when the masked value is exactly 0x2492, meaning every slot reports
        // 2/16/128/1024/8192 and bit 0 is clear. The forced 0xc00 always supplies the 1024.
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TOP_START, false);
            // The compound key hash is folded to an int and stored on the node below.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            PersistentCompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifiers2 materialized = ComposedModifierKt.materializeModifier(composerImpl, defaultModifier);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new node is constructed only while the composer is inserting. On recomposition the
            // existing node is reused, and the setters that follow update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.setUpdate(composerImpl, ComposeNodeFactory.UPDATE);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The card content is a composable lambda over senderType, range and data. `dirtyAll
            // >> 12 & 0xe` moves onClick's change bits into ClickableCard's first-parameter slot,
            // and a fixed 0xc00 is ORed in for the content lambda's slot.
            ClickableCardKt.ClickableCard(onClick, null, new CardStyle(true, new CardBorder(Color2.SURFACE, 14), null, 175),
                    ComposableLambdaKt.composableLambda(composerImpl, -1248076414, true, new ComposableContentLambda(senderType, range, data, 22)),
                    composerImpl, dirtyAll >> 12 & 0xe | 0xc00, 2);
            composerImpl.endNode();
            usedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when this group cannot be restarted. Otherwise the scope is
        // given a RankSummaryCardRestart built from the same arguments and the original changed
        // value, plus the modifier actually used: Modifier.Companion if the body ran, or the
        // caller's modifier if it was skipped.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RankSummaryCardRestart(senderType, range, data, usedModifier, onClick, changed));
        }
    }

    /**
     * Bit 8 of `defaults` marks the modifier argument as omitted. Unlike RankSummaryCard,
     * senderType, range and data are always compared here, whatever the caller's bits say.
     */
    public static final void RankSummaryDetails(GiftWallSenderType senderType, TimeRange range, GiftWallRankSummaryData data,
            Modifiers2 modifier, Composer composer, int changed, int defaults) {
        data.getClass();
        List rankList = data.rankList;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1417451806);
        int dirty = (composerImpl.changed(senderType.ordinal()) ? 4 : 2) | changed | (composerImpl.changed(range) ? 32 : 16)
                | (composerImpl.changedInstance(data) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifiers2 usedModifier;
        // An omitted modifier gets its slot forced to 0xc00 and is not compared. The default is
        // substituted only inside the executed body, so a skipped call keeps the caller's value.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        // 0x493 keeps bit 0 and the "unchanged" bit of four slots. The body is skipped only when
        // all four report unchanged, that is, when the masked value equals 0x492 (1170).
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                usedModifier = defaultModifier;
            }
            // The modifier is wrapped in this order: clip, Color2.SURFACE background, full width,
            // height 540, then padding. Reordering would change whether the background follows the
            // clip shape and whether the padding sits inside the fixed height.
            Modifiers2 columnModifier = MarginKt.padding(Modifiers.height(Modifiers.fillMaxWidth(BackgroundKt.background(
                    DrawModifiers.clip(usedModifier, CornerShapes.rounded(14.0F, 14.0F, 0.0F, 0.0F, 12)), Color2.SURFACE,
                    Shapes.RECTANGLE), 1.0F), 540.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            ScrollState measurePolicy = ColorValues.columnMeasurePolicy(AlignmentDefaults.TOP, Alignment.START, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            PersistentCompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifiers2 materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.setUpdate(composerImpl, ComposeNodeFactory.UPDATE);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            HorizontalAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
            HorizontalAlignModifier titleModifier = new HorizontalAlignModifier(centerHorizontally);
            TimeRange.AllTime allTime = TimeRange.AllTime.INSTANCE;
            String title;
            int[] switchMap;
            // The title resource depends on both range and senderType. Each range branch runs in
            // its own replace group, so switching between all-time and yearly replaces that
            // group's slots.
            if (range.equals(allTime)) {
                composerImpl.startReplaceGroup(-305006260);
                switchMap = GiftWallRankViewSwitchMap.$SwitchMap$unnamed$GiftWallSenderType;
                int titleRes;
                // The switch map turns senderType.ordinal() into 1 or 2; any other value ends in
                // Unreachable.fail().
                switch (switchMap[senderType.ordinal()]) {
                    case 1:
                        titleRes = R.string.gift_wall_first_sender_rank_all_time;
                        break;
                    case 2:
                        titleRes = R.string.gift_wall_most_sender_rank_all_time;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                title = StringResourcesKt.getStringResource(composerImpl, titleRes);
                composerImpl.endReplaceGroup();
            } else {
                // A range that is neither AllTime nor Yearly throws the exception built by
                // noWhenBranchMatched.
                if (!(range instanceof TimeRange.Yearly)) {
                    throw ComposeErrors.noWhenBranchMatched(composerImpl, 1791275136, false);
                }
                composerImpl.startReplaceGroup(-304612653);
                switchMap = GiftWallRankViewSwitchMap.$SwitchMap$unnamed$GiftWallSenderType;
                int titleRes;
                switch (switchMap[senderType.ordinal()]) {
                    case 1:
                        titleRes = R.string.gift_wall_first_sender_rank_of_the_year;
                        break;
                    case 2:
                        titleRes = R.string.gift_wall_most_sender_rank_of_the_year;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                // The year is passed to the format as String.valueOf of the Yearly range's year
                // field.
                title = StringResourcesKt.getFormattedString(titleRes,
                        new Object[]{String.valueOf(((TimeRange.Yearly) range).year)}, composerImpl);
                composerImpl.endReplaceGroup();
            }
            long titleSize = TextUnitKt.getSp(18);
            long titleColor;
            // switchMap was assigned in whichever branch ran, so it is always set here. The title
            // color follows the sender type only, not the range.
            switch (switchMap[senderType.ordinal()]) {
                case 1:
                    titleColor = ColorKt.FIRST_SENDER_TITLE;
                    break;
                case 2:
                    titleColor = ColorKt.MOST_SENDER_TITLE;
                    break;
                default:
                    Unreachable.fail();
                    return;
            }
            TextComponents2.Text(title, titleModifier, titleColor, null, titleSize, null, TextDefaults.TITLE_WEIGHT, 0L, null, 0L,
                    0, false, 0, 0, null, composerImpl, 1597440, 0, 262056);
            ComposeHelpers.Spacer(composerImpl, Modifiers.height(defaultModifier, 10.0F));
            HorizontalAlignModifier descriptionModifier = new HorizontalAlignModifier(centerHorizontally);
            int descriptionRes;
            // The description repeats the range and sender choice, but it reads a plain string
            // with no year argument and opens no replace group.
            if (range.equals(allTime)) {
                switch (switchMap[senderType.ordinal()]) {
                    case 1:
                        descriptionRes = R.string.gift_wall_first_sender_rank__all_time_description;
                        break;
                    case 2:
                        descriptionRes = R.string.gift_wall_most_sender_rank_all_time_description;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
            } else {
                if (!(range instanceof TimeRange.Yearly)) {
                    Unreachable.fail();
                    return;
                }
                switch (switchMap[senderType.ordinal()]) {
                    case 1:
                        descriptionRes = R.string.gift_wall_first_sender_rank_description;
                        break;
                    case 2:
                        descriptionRes = R.string.gift_wall_most_sender_rank_description;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
            }
            String description = StringResourcesKt.getStringResource(composerImpl, descriptionRes);
            long descriptionSize = TextUnitKt.getSp(12);
            TextComponents2.Text(description, descriptionModifier, ColorKt.DESCRIPTION_TEXT, null, descriptionSize, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
            ComposeHelpers.Spacer(composerImpl, Modifiers.height(defaultModifier, 10.0F));
            GiftWallRankSenderData myRank = data.myRank;
            // The two remembered values below take the composer's remembered slots in a fixed
            // order. Reordering them, or calling one only conditionally, would hand each the
            // other's cached value.
            boolean rankListChanged = composerImpl.changed(rankList);
            Object rememberedItems = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            // The list is rebuilt only when rankList compares as changed or on first composition,
            // when the slot still holds the empty marker; otherwise the cached LeaderboardItem
            // list is reused.
            if (rankListChanged || rememberedItems == empty) {
                Iterable senders = (Iterable) rankList;
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(senders, 10));
                rememberedItems = items;
                for (GiftWallRankSenderData sender : (Iterable<GiftWallRankSenderData>) senders) {
                    Long rank;
                    // A null rank becomes Long.MAX_VALUE. The third field is always an empty
                    // string, and the gift count is preformatted through
                    // CursorColumns.formatCount.
                    items.add(new LeaderboardItem((rank = sender.rank) != null ? rank.longValue() : Long.MAX_VALUE,
                            sender.avatar, "", sender.nickname, CursorColumns.formatCount(sender.giftCount)));
                }
                composerImpl.updateRememberedValue(rememberedItems);
            }
            List items = (List) rememberedItems;
            boolean myRankChanged = composerImpl.changed(myRank);
            Object rememberedMyItem = composerImpl.rememberedValue();
            // myRank is cached the same way. A null myRank is stored as null, so LeaderboardList
            // receives null for its fourth argument.
            if (myRankChanged || rememberedMyItem == empty) {
                if (myRank != null) {
                    Long rank;
                    rememberedMyItem = new LeaderboardItem((rank = myRank.rank) != null ? rank.longValue() : Long.MAX_VALUE,
                            myRank.avatar, "", myRank.nickname, CursorColumns.formatCount(myRank.giftCount));
                } else {
                    rememberedMyItem = null;
                }
                composerImpl.updateRememberedValue(rememberedMyItem);
            }
            // The items and the user's own entry go to LeaderboardList, with 20 as its second
            // argument.
            LeaderboardListKt.LeaderboardList(items, 20, null, (LeaderboardItem) rememberedMyItem, composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block carries the resolved modifier: Modifier.Companion if the modifier was
        // defaulted and the body ran, otherwise the caller's.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(senderType, range, data, usedModifier, changed, defaults, 3));
        }
    }
}
