/*
 * Supplies many small composable bodies through one render entry point, with the body fixed at
 * construction by an integer and reached through a switch. Each branch casts its three arguments
 * the same way: the first is the lambda's receiver or item, the second is the Composer, and the
 * third is the changed-flag bitmask as a Number. Every numbered case tests those flags and then
 * either emits UI or skips its group, and returns Unit. The UI is icons, empty-state panels, a
 * skeleton, a toggle, a progress bar or a small row. The default branch instead looks up a coupon
 * label and returns that string.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.model.AdData;
import com.pk.playone.R;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

// Several composable content lambdas in one class; caseId picks which one render runs.
public final class ContentLambda5 implements ComposableContent {
    /**
     * Set once in the constructor. Values 0 to 28 pick a numbered case, and any other value falls
     * to the default branch, which expects a CouponType as the first argument.
     */
    public final int caseId;

    /**
     * Any int is accepted here. Which branch runs, and so which argument types render expects, is
     * settled only when render is called.
     */
    public ContentLambda5(int i) {
        this.caseId = i;
    }

    @Override // unnamed.ComposableContent
    public final Object render(Object obj, Object obj2, Object obj3) {
        int intValue;
        // Stays null unless the default branch resolves a coupon string, so the no-branch path in
        // that switch returns null.
        String label = null;
        // Sentinel that rememberedValue returns when the current slot holds nothing yet. Cases 20
        // and 28 compare against it so their callbacks are created only once.
        Object empty = Composer.Companion.getEmpty();
        // Starting point for the size, padding and fill modifier chains built in the branches
        // below.
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        // In the changed flags, bit 0 forces execution and the other bits tell whether the inputs changed.
        switch (this.caseId) {
            case 0: {
                String imageUrl = (String) obj;
                Composer composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                // Calling getClass on the argument throws NullPointerException for a null value
                // before anything is composed. The numbered cases repeat this check on their first
                // argument.
                imageUrl.getClass();
                // The group is skipped only when bit 4 is set and bit 0 is clear. Flags 16 give 16
                // & 17 = 16, so the group is skipped. Flags 0 or 17 give 0 or 17, so the body
                // runs.
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // The drawable is fixed, so every URL passed in gets the same default
                    // background.
                    DrawableIcon.draw(R.drawable.bg_default, null, null, null, null, 0.0f, composerImpl, 0, 62);
                } else {
                    // When skipping, skipToGroupEnd keeps what the previous run stored for this
                    // group, so the shown UI stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxLayoutScope emoneyBalanceButton = (BoxLayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                emoneyBalanceButton.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Empty-state panel with no icon and no text. Here the fill comes before the
                    // padding, while cases 4, 14 and 23 pad first and then fill. Modifiers apply
                    // in chain order, so keep each order when editing.
                    EmptyStates.show(Paddings.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 100.0f, 0.0f, 0.0f, 13), 0, null, 0.0f, null, null, null, composerImpl, 6, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedScope heightSpacer = (AnimatedScope) obj;
                Composer composer3 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                heightSpacer.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer3;
                // Fixed failed-banner icon; the animated scope receiver is only null-checked.
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    DrawableIcon.draw(R.drawable.ic_banner_banner_failed, null, null, null, null, 0.0f, composerImpl, 0, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AnimatedScope heightSpacer2 = (AnimatedScope) obj;
                Composer composer4 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                heightSpacer2.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer4;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // A 94-unit square box for the opened red-envelope animation.
                    Modifier size = SizeModifiers.size(modifierRoot, 94.0f);
                    AnimationRunner.play(R.drawable.anim_voice_room_red_envelop_opened, size, 1, null, null, null, null, composerImpl, 432, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BoxLayoutScope emoneyBalanceButton2 = (BoxLayoutScope) obj;
                Composer composer5 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                emoneyBalanceButton2.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer5;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Same panel as case 1, but the modifier chain pads first and then fills the
                    // width.
                    EmptyStates.show(SizeModifiers.fillMaxWidth(Paddings.padding(ModifierRoot.INSTANCE, 0.0f, 100.0f, 0.0f, 0.0f, 13), 1.0f), 0, null, 0.0f, null, null, null, composerImpl, 6, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ListItemScope items2 = (ListItemScope) obj;
                Composer composer6 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                items2.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer6;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Full-width panel with a top-side offset of 60, used when the playlist is
                    // empty.
                    Modifier padded = Paddings.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13);
                    String text = StringResources_androidKt.stringResource(R.string.playlist_empty, composerImpl, 0);
                    long fontSize = TextUnitKt.getSp(14);
                    long color = Palette.emptyText;
                    // The text style sets only the colour and a 14 sp size, and the other
                    // TextAppearance fields stay at zero or null.
                    EmptyStates.show(padded, R.drawable.ic_no_music, text, 0.0f, null, new TextAppearance(color, fontSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212), null, composerImpl, 6, 88);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 content = (Function2) obj;
                Composer composer7 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                // Bits 1 and 2 both clear (flags & 6 == 0) mean the caller gave no verdict for
                // content, so it is compared by identity and 4 (changed) or 2 (same) is recorded.
                // For example, flags 16 with a new lambda become 20, and 20 & 19 = 16 ≠ 18, so the
                // body runs. With the same lambda the flags become 18, which matches, and the
                // group is skipped.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer7).changedInstance(content) ? 4 : 2;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer7;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Only bits 1 to 3 (mask 14) are forwarded as the child's changed flags. The
                    // child learns whether it itself changed but does not inherit the force bit.
                    content.invoke(composerImpl, Integer.valueOf(intValue & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                BoxLayoutScope emoneyBalanceButton3 = (BoxLayoutScope) obj;
                Composer composer8 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                emoneyBalanceButton3.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer8;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Coupon list empty state: the coupon-empty icon with the no-available-coupon
                    // text.
                    EmptyStates.show(SizeModifiers.fillMaxWidth(Paddings.padding(ModifierRoot.INSTANCE, 0.0f, 60.0f, 0.0f, 0.0f, 13), 1.0f), R.drawable.ic_coupon_empty,
                            StringResources_androidKt.stringResource(R.string.no_available_coupon, composerImpl, 0), 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                BadgeItem item = (BadgeItem) obj;
                Composer composer9 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                item.getClass();
                if ((intValue & 6) == 0) {
                    // Uses changed, an equality check, rather than changedInstance. An equal but
                    // different BadgeItem instance therefore counts as unchanged.
                    intValue |= ((Composer) composer9).changed(item) ? 4 : 2;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer9;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0f);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Row measure policy: children are laid out from the start edge and centred
                    // vertically.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                    // The composer's long key hash is folded to an int because the node's
                    // composite-key setter takes an int.
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifiers against this composer, so it
                    // has to run here inside the current composition before the node is set up.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                    LayoutNodes.COMPANION.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the layout node's group. On first composition (inserting) a new node
                    // is built from the constructor factory. Otherwise the existing node is reused
                    // and only updated by the setters that follow.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals, key hash, attach callback and modifier are
                    // applied between the node start and endNode, so they target this row's node.
                    ComposeUtils.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.run(composerImpl, NodeSetters.onAttach);
                    ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The icon, the 12-unit spacer and the amount label are emitted before
                    // endNode, so they become this row's children in that order.
                    DrawableIcon.draw(item.iconRes, null, null, null, null, 0.0f, composerImpl, 0, 62);
                    Spacers.spacer(RowScopeHolder.INSTANCE, 12.0f, null, composerImpl, 54);
                    TextAppearance textAppearance = new TextAppearance(Palette.labelText, TextUnitKt.getSp(11), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    RoundedShape shape = new RoundedShape(16.0f);
                    // The gift or invite amount icon is chosen from item.isGift. The label text
                    // comes from item.textRes and is styled at 11 sp in the label colour with a
                    // 16-unit rounded shape.
                    UiHelpers.iconLabel(item.isGift ? R.drawable.ic_amount_gift : R.drawable.ic_amount_invite, 4.0f, StringResourcesKt.stringResource(composerImpl, item.textRes), textAppearance, null, null, shape, null, null, 1, false, 2, composerImpl, 806879280, 48, 1456);
                    // Closes the row node. Every startReusableNode in this class needs this
                    // matching call, or the group structure of the composition is left unbalanced.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ListItemScope items3 = (ListItemScope) obj;
                Composer composer10 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                items3.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer10;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Empty-state panel offset by 120 instead of 60, with the no-music icon and
                    // the generic empty hint.
                    EmptyStates.show(Paddings.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 120.0f, 0.0f, 0.0f, 13), R.drawable.ic_no_music, StringResources_androidKt.stringResource(R.string.empty_hint, composerImpl, 0), 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ListItemScope items4 = (ListItemScope) obj;
                Composer composer11 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                items4.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer11;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Skeleton placeholder block 118 units high, drawn for each list item slot it
                    // is used in.
                    Skeletons.block(composerImpl, SizeModifiers.height(modifierRoot, 118.0f));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                GridItemScope gameList = (GridItemScope) obj;
                Composer composer12 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                gameList.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer12;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Same layout as case 12; only the string differs (no_game_found here,
                    // games_not_found there).
                    EmptyStates.show(Paddings.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13), R.drawable.ic_game_empty,
                            StringResources_androidKt.stringResource(R.string.no_game_found, composerImpl, 0), 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                GridItemScope gameList2 = (GridItemScope) obj;
                Composer composer13 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                gameList2.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer13;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    EmptyStates.show(Paddings.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 0.0f, 60.0f, 0.0f, 0.0f, 13), R.drawable.ic_game_empty,
                            StringResources_androidKt.stringResource(R.string.games_not_found, composerImpl, 0), 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String it = (String) obj;
                Composer composer14 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                it.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer14;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Add-photo icon drawn whatever the string argument holds.
                    DrawableIcon.draw(R.drawable.ic_add_photo, null, null, null, null, 0.0f, composerImpl, 0, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ListItemScope items5 = (ListItemScope) obj;
                Composer composer15 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                items5.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer15;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    EmptyStates.show(SizeModifiers.fillMaxWidth(Paddings.padding(ModifierRoot.INSTANCE, 0.0f, 60.0f, 0.0f, 0.0f, 13), 1.0f), 0, null, 0.0f, null, null, null, composerImpl, 6, 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ProgressRowScope Row = (ProgressRowScope) obj;
                Composer composer16 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Row.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer16;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // A 20-unit circle filled with the accent colour, and it has no content.
                    Boxes.box(Backgrounds.background(SizeModifiers.size(modifierRoot, 20.0f), ColorValue.accent, CircleShapes.circle), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                AgentInfo it2 = (AgentInfo) obj;
                Composer composer17 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                it2.getClass();
                // Only when bits 1 and 2 are clear is the item compared. Bit 3 clear selects
                // changed (equality) and bit 3 set selects changedInstance (identity), and either
                // result records 4 or 2 as in the other cases.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer17).changed(it2) : ((Composer) composer17).changedInstance(it2)) ? 4 : 2;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer17;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    Modifier size = SizeModifiers.size(modifierRoot, 40.0f);
                    // Loads the agent's avatar URL into a 40-unit square.
                    RemoteImage.load(it2.avatarUrl, size, null, null, null, null, null, null, composerImpl, 48, 252);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CardModel it3 = (CardModel) obj;
                Composer composer18 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                it3.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer18).changed(it3) : ((Composer) composer18).changedInstance(it3)) ? 4 : 2;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer18;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Passes the item's bits 1 to 3 on with bit 3 also set. For example, flags 4
                    // become 4 & 14 | 8 = 12.
                    Cards.card(it3, null, composerImpl, intValue & 14 | 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AnimatedScope heightSpacer3 = (AnimatedScope) obj;
                Composer composer19 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                heightSpacer3.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer19;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    long tint = NeutralColors.gray;
                    // The right-arrow drawable rotated by 180 degrees so it points the other way.
                    // Case 19 draws the same arrow unrotated.
                    DrawableIcon.draw(R.drawable.ic_banner_arrow_right, Transforms.rotate(SizeModifiers.size(modifierRoot, 16.0f), 180.0f), null, null, new ColorValue(tint), 0.0f, composerImpl, 48, 44);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                AnimatedScope heightSpacer4 = (AnimatedScope) obj;
                Composer composer20 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                heightSpacer4.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer20;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Same 16-unit gray-tinted arrow as case 18 but without rotation.
                    long tint = NeutralColors.gray;
                    DrawableIcon.draw(R.drawable.ic_banner_arrow_right, SizeModifiers.size(modifierRoot, 16.0f), null, null, new ColorValue(tint), 0.0f, composerImpl, 48, 44);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ToggleItem it4 = (ToggleItem) obj;
                Composer composer21 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                it4.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer21).changed(it4) : ((Composer) composer21).changedInstance(it4)) ? 4 : 2;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer21;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0f);
                    ControlSize size = ControlSize.Tiny;
                    // The callback is created only while the slot is empty. Later recompositions
                    // get the stored instance back, so the toggle receives the same Function1 each
                    // time.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CallbackLambda(17);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // (intValue << 3) & 112 moves this lambda's bits 1 to 3 into bits 4 to 6 of
                    // the toggle's flags, so flags 4 become 32. The constant 3462 is OR-ed in
                    // unchanged.
                    Toggles.toggle(size, it4, (Function1) remembered, fillWidth, false, false, composerImpl, (intValue << 3) & 112 | 3462, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ProgressRowScope Row2 = (ProgressRowScope) obj;
                Composer composer22 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Row2.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer22;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // A 16-unit gray box with a fully rounded shape, and it has no content.
                    Boxes.box(Backgrounds.background(SizeModifiers.size(modifierRoot, 16.0f), NeutralColors.gray, RoundShapes.full), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ProgressRowScope Row3 = (ProgressRowScope) obj;
                Composer composer23 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Row3.getClass();
                if ((intValue & 6) == 0) {
                    // The scope itself is the compared argument because its progress and spec are
                    // read to draw the bar.
                    intValue |= ((intValue & 8) == 0 ? ((Composer) composer23).changed(Row3) : ((Composer) composer23).changedInstance(Row3)) ? 4 : 2;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer23;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Share of the maximum reached. For example, progress 30 with max 120 gives
                    // 0.25.
                    float fraction = Row3.progress.floatValue() / Row3.spec.max;
                    // Track: full width, 4 units high, clipped to a fully rounded shape, then
                    // painted with the track colour.
                    Modifier track = UiHelpers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, 1.0f), 4.0f), RoundShapes.full);
                    long trackColor = Palette.track;
                    CornerShape shape = CornerShapes.rounded;
                    Modifier trackBackground = Backgrounds.background(track, trackColor, shape);
                    // Box policy that aligns its single child to the start, so the inner bar grows
                    // from the leading edge.
                    BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.boxStart, false);
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    LocalsMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, trackBackground);
                    LayoutNodes.COMPANION.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.run(composerImpl, NodeSetters.onAttach);
                    ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The inner bar's width fraction is clamped to 0..1. Progress 150 of 120 gives
                    // 1.25, which becomes 1.0, so the bar never overflows the track, and a
                    // negative value becomes 0.
                    Boxes.box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, Ranges.coerceIn(fraction, 0.0f, 1.0f)), 4.0f), BrandColors.progress, shape), composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                BoxLayoutScope emoneyBalanceButton4 = (BoxLayoutScope) obj;
                Composer composer24 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                emoneyBalanceButton4.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer24;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Same padded panel as case 7, with the game-empty icon and the
                    // no-recent-contact text.
                    EmptyStates.show(SizeModifiers.fillMaxWidth(Paddings.padding(ModifierRoot.INSTANCE, 0.0f, 60.0f, 0.0f, 0.0f, 13), 1.0f), R.drawable.ic_game_empty,
                            StringResources_androidKt.stringResource(R.string.no_recent_contact, composerImpl, 0), 0.0f, null, null, null, composerImpl, 6, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ListItemScope items6 = (ListItemScope) obj;
                Composer composer25 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                items6.getClass();
                if ((intValue & 6) == 0) {
                    // items6 is compared because the panel's modifier is derived from it through
                    // fillParentWidth.
                    intValue |= ((Composer) composer25).changed(items6) ? 4 : 2;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer25;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    String hint = StringResources_androidKt.stringResource(R.string.empty_manager_hint, composerImpl, 0);
                    // Sized by the list item's fillParentWidth rather than a fixed padding. The
                    // style sets only one field, to 3, and leaves the rest at zero or null.
                    EmptyStates.show(ListItemScope.fillParentWidth(items6), R.drawable.ic_no_music, hint, 0.0f, null,
                            new TextAppearance(0L, 0L, null, null, 0L, 0L, null, 3, 0, 0L, null, 16744447), null, composerImpl, 0, 88);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                BoxLayoutScope emoneyBalanceButton5 = (BoxLayoutScope) obj;
                Composer composer26 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                emoneyBalanceButton5.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer26;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    String hint2 = StringResources_androidKt.stringResource(R.string.empty_manager_hint, composerImpl, 0);
                    TextAppearance textAppearance = new TextAppearance(0L, 0L, null, null, 0L, 0L, null, 3, 0, 0L, null, 16744447);
                    // Same hint and style as case 24, but on the bare modifier with no fill or
                    // padding.
                    EmptyStates.show(ModifierRoot.INSTANCE, R.drawable.ic_no_music, hint2, 0.0f, null, textAppearance, null, composerImpl, 6, 88);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                StateScope emptyState = (StateScope) obj;
                Composer composer27 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                emptyState.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer27;
                // Nothing is emitted here. The flag test only decides whether skipToGroupEnd is
                // called.
                if (!composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                StateScope emptyState2 = (StateScope) obj;
                Composer composer28 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                emptyState2.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer28;
                // Same no-content body as case 26.
                if (!composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Modifier modifier = (Modifier) obj;
                Composer composer29 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                modifier.getClass();
                if ((intValue & 6) == 0) {
                    // Records 2 when the modifier equals the previous one and 4 when it differs,
                    // the same bits as the other cases.
                    intValue |= !((Composer) composer29).changed(modifier) ? 2 : 4;
                }
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = (Composer) composer29;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Two fixed entries are built on every execution rather than remembered. One
                    // is a header stamped with the current time and the other is an ad entry with
                    // zero and empty fields. Each run therefore passes a new list.
                    FeedEntry[] entries = {new HeaderEntry(new DateHeader("", Objects.requireNonNull(LocalDateTime.now()))), new AdEntry(new AdData(0, "", "", ""))};
                    List includeShimmerCarousel = Lists.of(entries);
                    // The two remembered slots are read in this fixed order because
                    // rememberedValue returns values by position. Reordering them, or making one
                    // conditional, would misalign which stored callback each read gets back.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new CallbackLambda(19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new ActionLambda(23);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    // (intValue << 9) & 7168 moves the modifier's bits 1 to 3 into bits 10 to 12,
                    // so flags 4 become 2048. The constant 432 is OR-ed in unchanged.
                    StringResourcesKt.shimmerCarousel((intValue << 9) & 7168 | 432, composerImpl, modifier, includeShimmerCarousel, (Function0) rememberedAction, function1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CouponType couponType = (CouponType) obj;
                Composer composer30 = (Composer) obj2;
                ((Number) obj3).intValue();
                couponType.getClass();
                Composer composerImpl = (Composer) composer30;
                // Opens a replace group that endReplaceGroup closes after the string lookup, so
                // the resource read is tracked as one group.
                composerImpl.startReplaceGroup(-1849768736);
                int textRes;
                // Available and Expired each map to their own string resource, and any other
                // constant goes to WhenErrors.noBranch.
                switch (couponType) {
                    case Available:
                        textRes = R.string.available_coupon;
                        break;
                    case Expired:
                        textRes = R.string.expired_coupon;
                        break;
                    default:
                        WhenErrors.noBranch();
                        return label;
                }
                // Unlike the numbered cases, this branch returns the resolved label string itself.
                label = StringResourcesKt.stringResource(composerImpl, textRes);
                composerImpl.endReplaceGroup();
                return label;
            }
        }
    }
}
