/*
 * Wraps one of many composable calls in a Function2 that takes a composer and a changed value, so
 * the call can be passed where such a function is expected. A constructor captures two arguments,
 * an int of flags and a kind. invoke casts its first parameter to Composer and switches on kind to
 * call the matching composable with the captured arguments. Most kinds hand the captured flags
 * onward, ORed with 1, through ComposeUtils2.changedFlags. Kinds 17 and 20 instead read the
 * incoming changed value and may skip their group. All fields are final, so each instance repeats
 * the same call every time it is invoked.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.feature.album.api.model.Album;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

// kind selects which composable this lambda invokes with arg1, arg2 and flags.
public final class DispatchLambda7 implements Function2 {
    /**
     * Set by the constructor. invoke switches on it, and any value without its own case falls to
     * the default branch, which calls ModifierLayout.roomInfoContent.
     */
    public final int kind;
    /**
     * Captured integer passed with each call. Most kinds OR it with 1 and pass it through
     * changedFlags. Kinds 5, 16, 19, 21, 24 and 27 pass it as a separate argument and give
     * changedFlags only 1. Kind 17 hands it to AnimationRunner.play, and kind 20 hands it to the
     * provider's render.
     */
    public final int flags;
    /**
     * First captured argument, whose expected type depends on kind. A mismatch only shows up as a
     * ClassCastException when invoke casts it.
     */
    public final Object arg1;
    /**
     * Second captured argument, usually the Modifier for the call. Kinds 12, 19, 20, 21 and 27
     * pass it on uncast.
     */
    public final Object arg2;

    /**
     * Fixes kind 20, so invoke runs its own skip check before rendering the provider.
     */
    public DispatchLambda7(int flags, ItemProvider arg1, Object arg2) {
        this.kind = 20;
        this.arg1 = arg1;
        this.flags = flags;
        this.arg2 = arg2;
    }

    /**
     * Returns Unit after the chosen call. For most kinds the changed value in object2 is only cast
     * to Integer, so a null or non-Integer throws; the captured flags decide what the callee
     * receives.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Any kind without its own case lands here and renders room info, with arg2 cast to a
            // Function1 callback.
            default: {
                var roomInfo = (InVoiceRoomInfo) this.arg1;
                var onAction = (Function1) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).intValue();
                ModifierLayout.roomInfoContent(roomInfo, onAction, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 0: {
                var album = (Album) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                AlbumComponents.albumContent(album, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 1: {
                var text = (StyledTextData) this.arg1;
                var items = (List) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                TextComponents.richText(text, items, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 2: {
                var medalGroup = (MedalGroup) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ComposeUiHelpers.medalGroup(medalGroup, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 3: {
                var chipInfo = (ChipInfo) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ChipComponents.chip(chipInfo, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 4: {
                var progressInfo = (ProgressInfo) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ProgressComponents.progress(progressInfo, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 5: {
                var ranking = (CampaignRanking) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                // Here flags go in as the first argument, ahead of the ranking, while changedFlags
                // gets only the constant 1.
                AlignmentLayoutBase.rankingItem(this.flags, ranking, modifier, composer, ComposeUtils2.changedFlags(1));
                break;
            }
            case 6: {
                var rankingInfo = (CampaignRankingInfo) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                AlignmentLayoutBase.rankingInfo(rankingInfo, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 7: {
                var promptState = (ChargePromptState) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                AppUtils.chargePrompt(promptState, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 8: {
                var menuItem = (MenuItemData) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ColumnLayout.menuItem(menuItem, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 9: {
                var itemState = (ItemState) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                CompositeEncoder.itemStateContent(itemState, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 10: {
                var target = (NavigationTarget) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ActivityNavigator.navigationTarget(target, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 11: {
                var menuItem = (MenuItemData2) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ActivityNavigator.menuEntry(menuItem, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 12: {
                var content = (ComposableLambda) this.arg1;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                // Unlike the other kinds, the 1 is ORed in after changedFlags has processed flags,
                // and arg2 reaches renderSection uncast.
                content.renderSection(this.arg2, composer, 1 | ComposeUtils2.changedFlags(this.flags));
                break;
            }
            case 13: {
                var navItem = (NavItem) this.arg1;
                var content = (Function2) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ActivityNavigator.navItem(navItem, content, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 14: {
                var navItems = (NavItem[]) this.arg1;
                var content = (ComposableLambda) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ActivityNavigator.navItems(navItems, content, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 15: {
                var summary = (GiftWallSummary) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                GiftWallUi.summary(summary, modifier, composer, ComposeUtils2.changedFlags(1 | this.flags));
                break;
            }
            case 16: {
                var guild = (GuildData) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                // flags comes after the changed value as a final argument instead of being merged
                // into it.
                ComposeScreens.guildItem(guild, modifier, composer, ComposeUtils2.changedFlags(1), this.flags);
                break;
            }
            case 17: {
                var title = (String) this.arg1;
                var subtitle = (String) this.arg2;
                var composer = (Composer) object;
                int changed = (Integer) object2;
                // Skipping is only allowed when the low two bits of changed equal 2. For example,
                // changed 6 gives 6 & 3 = 2, so shouldRender is false, while 7 gives 3 and
                // requires rendering.
                boolean shouldRender = (changed & 3) != 2;
                // The lowest bit is passed to shouldExecute with shouldRender; it is 0 for 6 and 1
                // for 7.
                int forceFlag = changed & 1;
                var composerImpl = (Composer) composer;
                // When shouldExecute returns false, the else branch skips the whole group and
                // keeps the row composed earlier.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Padded Modifier for the outer row node; the nested column uses the bare
                    // Modifier.Companion.
                    Modifier rowModifier = BaseKeyValue.paddingValues(modifierCompanion, 12.0f, 0.0f, 4.0f, 0.0f, 10);
                    Alignment.Vertical rowAlignment = ArgumentDelegate.rowAlignment;
                    RowMeasurePolicy2 rowPolicy = ComposeStyles.rowPolicy(AlignmentDefaults.rowArrangement, rowAlignment, composerImpl, 48);
                    // The compound key hash, the modifier nodes and the materialized modifier are
                    // all read before startGroup, then written into the row node below.
                    int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap rowNodes = composerImpl.getModifierNodes();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    ComposerInternals.Companion.getClass();
                    // The same node constructor serves both the row and the nested column.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startGroup();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    // The setters run in a fixed order: measure policy, modifier nodes, key hash,
                    // key hash update, then modifier. The column below repeats this order, with
                    // Analytics.applyKeyHash receiving the key hash, its setter and the update
                    // function in place of the two separate calls.
                    ComposeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
                    ComposeSetter setModifierNodes = ComposeNodeFactory.setModifierNodes;
                    ComposeUtils.set(composerImpl, rowNodes, setModifierNodes);
                    Integer rowKeyHashValue = rowKeyHash;
                    ComposeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl, rowKeyHashValue, setKeyHash);
                    ComposeFunction keyHashUpdate = ComposeNodeFactory.keyHashUpdate;
                    ComposeUtils.update(composerImpl, keyHashUpdate);
                    ComposeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl, rowMaterialized, setModifier);
                    // The column is opened while the row node is still open, which makes it the
                    // row's first child.
                    ColumnPolicy columnPolicy = RememberComponents.columnPolicy(AlignmentDefaults.columnArrangement, ArgumentDelegate.columnAlignment, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap columnNodes = composerImpl.getModifierNodes();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                    composerImpl.startGroup();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
                    ComposeUtils.set(composerImpl, columnNodes, setModifierNodes);
                    Analytics.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                    ComposeUtils.set(composerImpl, columnMaterialized, setModifier);
                    // Both texts use titleWeight. The title is 20 sp in ColorValues.primaryText,
                    // and the subtitle is 12 sp in Color2.secondaryText.
                    long titleColor = ColorValues.primaryText;
                    long titleSize = TextUnitKt.getSp(20);
                    FontWeightValues titleWeight = FontWeightValues.titleWeight;
                    TextComponents2.text(title, null, titleColor, null, titleSize, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                    TextComponents2.text(subtitle, null, Color2.secondaryText, null, TextUnitKt.getSp(12), null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                            1597824, 0, 262058);
                    // Ends the column node, so the spacer and animation that follow become
                    // children of the row, not of the column.
                    composerImpl.endNode();
                    // A weight of 1 with fill set to true lets the spacer take the row's remaining
                    // width, pushing the animation to the row's end.
                    ComposeUiHelpers2.spacer(composerImpl, new WeightElement(1.0f, true));
                    Modifier imageModifier = SizeModifiers.paddingAll(modifierCompanion, 60.0f);
                    // The animation gets the captured flags as its first argument, plus the
                    // Modifier built by SizeModifiers.paddingAll with 60.
                    AnimationRunner.play(this.flags, imageModifier, 0, null, null, null, null, composerImpl, 48, 124);
                    // Ends the row node opened first, closing the structure started by the outer
                    // startGroup.
                    composerImpl.endNode();
                } else {
                    // On a skipped recomposition, the row and its children stay as they were.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                var invitationState = (InvitationCodeUiState) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ModifierAspectRatio.invitationCode(invitationState, modifier, composer, ComposeUtils2.changedFlags(this.flags | 1));
                break;
            }
            case 19: {
                var slot = (ContentSlot) this.arg1;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                // The captured flags go to render ahead of arg2, with changedFlags(1) as the
                // changed value. Kinds 21 and 27 follow the same pattern.
                slot.render(this.flags, this.arg2, composer, ComposeUtils2.changedFlags(1));
                break;
            }
            case 20: {
                var provider = (ItemProvider) this.arg1;
                var composer = (Composer) object;
                int changed = (Integer) object2;
                // Same skip test as kind 17: changed & 3 equal to 2 allows the group to be
                // skipped.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                var composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The provider receives 0 as its changed value, once the skip decision has
                    // been made here.
                    provider.render(this.flags, this.arg2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                var holder = (SlotHolder) this.arg1;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                holder.render(this.flags, this.arg2, composer, ComposeUtils2.changedFlags(1));
                break;
            }
            case 22: {
                var items = (List) this.arg1;
                var onItem = (Function1) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ItemGroupUi.renderGroup(items, onItem, composer, ComposeUtils2.changedFlags(this.flags | 1));
                break;
            }
            case 23: {
                var cabin = (CabinSummary) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                ActivityNavigator.cabinSummary(cabin, modifier, composer, ComposeUtils2.changedFlags(this.flags | 1));
                break;
            }
            case 24: {
                var shape = (ShapeData) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                // As in kind 16, flags follows the changed value instead of being merged into it.
                ShapeDefaults.shapeItem(shape, modifier, composer, ComposeUtils2.changedFlags(1), this.flags);
                break;
            }
            case 25: {
                String label = (String) this.arg1;
                IconSpec icon = (IconSpec) this.arg2;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int changedFlags = ComposeUtils2.changedFlags(this.flags | 1);
                // No modifier is captured for this kind, so Modifier.Companion is passed in its
                // place.
                MeasurementBase.labeledIcon(label, icon, Modifier.Companion, composer, changedFlags);
                break;
            }
            case 26: {
                var photo = (PhotoModel) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                PhotoGrid.render(photo, modifier, composer, ComposeUtils2.changedFlags(this.flags | 1));
                break;
            }
            case 27: {
                var section = (SectionHolder) this.arg1;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                section.render(this.flags, this.arg2, composer, ComposeUtils2.changedFlags(1));
                break;
            }
            case 28: {
                var seat = (OccupiedSeat) this.arg1;
                var modifier = (Modifier) this.arg2;
                var composer = (Composer) object;
                ((Integer) object2).getClass();
                CrashReport.seatItem(seat, modifier, composer, ComposeUtils2.changedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind 5, a ranking item whose flags reach rankingItem separately from the changed
     * value.
     */
    public DispatchLambda7(int flags, CampaignRanking arg1, Modifier arg2, int unused) {
        this.kind = 5;
        this.flags = flags;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind 17, the inline row holding a title and subtitle column followed by an animation
     * that receives flags.
     */
    public DispatchLambda7(int flags, String arg1, String arg2) {
        this.kind = 17;
        this.flags = flags;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Takes kind from the caller. The chosen case must cast arg1 to a type the provider actually
     * has, or invoke throws a ClassCastException.
     */
    public DispatchLambda7(ItemProvider provider, int flags, Object arg2, int unused, int kind) {
        this.kind = kind;
        this.arg1 = provider;
        this.flags = flags;
        this.arg2 = arg2;
    }

    /**
     * The parameter order is swapped: the Modifier parameter becomes arg2 and the second parameter
     * becomes arg1. This matches the cases that cast arg2 to Modifier.
     */
    public DispatchLambda7(Modifier modifier, Object arg1, int unused, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = modifier;
        this.flags = flags;
    }

    /**
     * General form. kind and the argument types must agree with the matching case in invoke, which
     * checks them only by casting.
     */
    public DispatchLambda7(Object arg1, Object arg2, int flags, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Fixes kind 25. Only a label and an icon are captured, and invoke supplies the modifier.
     */
    public DispatchLambda7(String arg1, IconSpec arg2, int flags) {
        this.kind = 25;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Fixes kind 22, a list rendered with a per-item Function1 callback.
     */
    public DispatchLambda7(List arg1, Function1 arg2, int flags) {
        this.kind = 22;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }
}
