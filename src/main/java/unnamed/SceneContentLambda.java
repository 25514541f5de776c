/*
 * Supplies the body of several Compose column-scoped content lambdas from one Function3, choosing
 * what to draw by a variant number fixed at construction. The constructors store an integer amount
 * and two callbacks. invoke forwards the scope, Composer and change flags to renderContent, which
 * switches on the variant. Each branch first asks the Composer whether it must run and otherwise
 * skips its group. When a branch runs, it builds layout nodes by hand, opening each with
 * startReusableNode and closing it with endNode in nested order. It fills them with text, spacers,
 * icons and buttons wired to the stored amount and callbacks.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;

public final class SceneContentLambda implements Function3 {
    /**
     * Selects the branch of renderContent. Values 0 to 5 have their own cases; every other value,
     * including the 6 set by the Function1 constructor, runs the default case.
     */
    public final int $$delegatedProperties$variant;
    /**
     * Number each branch shows or hands on. It is zero-padded in case 0, drawn as a chip in case
     * 1, passed to a dialog in case 2, thousands-formatted in case 3, and shown beside the total
     * label in cases 4 and 5. In the default branch it is a format argument.
     */
    public final int $amount;
    /**
     * Always a Function0, read directly as this.$onCancel by every branch except case 2, which
     * passes it to the dialog.
     */
    public final Function0 $onCancel;
    /**
     * Typed Object because it holds either kind of callback. Each branch casts it to the type it
     * expects: Function0 in cases 0 to 5, Function1 in the default branch.
     */
    public final Object $onConfirm;

    /**
     * Variant 6: the Function1 goes to $onConfirm and the Function0 to $onCancel, so the default
     * branch receives a one-argument callback.
     */
    public SceneContentLambda(int i, Function0 function0, Function1 function1) {
        this.$$delegatedProperties$variant = 6;
        this.$amount = i;
        this.$onConfirm = function1;
        this.$onCancel = function0;
    }

    /**
     * Variant 1, the icon–chip–icon row. The first Function0 becomes $onCancel and the second
     * becomes $onConfirm.
     */
    public SceneContentLambda(Function0 function0, int i, Function0 function02) {
        this.$$delegatedProperties$variant = 1;
        this.$onCancel = function0;
        this.$amount = i;
        this.$onConfirm = function02;
    }

    /**
     * Variant 5. The callbacks have the same roles as in variant 1; only the parameter order
     * differs, with the amount last.
     */
    public SceneContentLambda(Function0 function0, Function0 function02, int i) {
        this.$$delegatedProperties$variant = 5;
        this.$onCancel = function0;
        this.$onConfirm = function02;
        this.$amount = i;
    }

    /**
     * General form: i2 is stored as the variant, so it can select any branch. It is the only
     * constructor that can produce 0, 2, 3 or 4. The first Function0 becomes $onCancel.
     */
    public SceneContentLambda(int i, int i2, Function0 function0, Function0 function02) {
        this.$$delegatedProperties$variant = i2;
        this.$amount = i;
        this.$onCancel = function0;
        this.$onConfirm = function02;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return renderContent(obj, obj2, obj3);
    }

    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        // Locals the branches reuse: the column scope instance for spacers, weight and align; the
        // default vertical arrangement for column measure policies; and the empty Modifier that
        // each modifier chain starts from.
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        VerticalArrangement defaultSpacing = AlignmentDefaults.DEFAULT_SPACING;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Read once into locals, so every branch sees the same amount and callback object; the
        // callback is cast per branch.
        int amount = this.$amount;
        Object callback = this.$onConfirm;
        switch (this.$$delegatedProperties$variant) {
            case 0: {
                Function0 function0 = (Function0) callback;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Skip test on flag bits 4 and 1. Flags of 16 (bit 4 set, bit 0 clear) give
                // changed = false, while flags of 0 or 17 give true. shouldExecute combines this
                // with bit 0. When it returns false, the else arm calls skipToGroupEnd instead of
                // emitting anything.
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Outer box: full width, with a two-stop linear gradient background from
                    // ColorValues.startColor to ColorValues.endColor, then padding offsets 0, 30,
                    // 0, 20.
                    Modifier fillWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    Modifier background = PaddingModifiers.background(fillWidth, GiftPanelLauncher.linearGradient(ColorLists.toList(new Color2[]{new Color2(ColorValues.startColor), new Color2(ColorValues.endColor)}), 0.0f, 0.0f, 14), null, 6);
                    Modifier paddingOffsets = BaseKeyValue.paddingOffsets(background, 0.0f, 30.0f, 0.0f, 20.0f, 5);
                    MeasurePolicy createMeasurePolicy = BoxFactory.createMeasurePolicy(ColumnScope2.topStart, false);
                    // Recipe for every layout node below. Capture the compound key hash, the
                    // current composition locals and the materialized modifier before opening the
                    // node, then push them into it once it is open.
                    int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, paddingOffsets);
                    ComposerInternals.composerLock.getClass();
                    Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A node is created from the ComposeUiNode constructor only while the Composer
                    // is inserting; on recomposition the existing node is reused. Each
                    // startReusableNode must be matched by an endNode at the same nesting level.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, locals, key hash and modifier each go through their
                    // ComposeUiNode setter via updateIfChanged. Layout direction goes through
                    // runOnce instead.
                    ComposeUtils.updateIfChanged(composerImpl, createMeasurePolicy, composeSetter);
                    ComposeSetter composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.updateIfChanged(composerImpl, currentCompositionLocalMap, composeSetter2);
                    ComposeSetter composeSetter3 = ComposeUiNode.Companion.getSetDensity();
                    ComposeUtils.updateIfChanged(composerImpl, Integer.valueOf(hashCode), composeSetter3);
                    ComposeSetter2 composeSetter4 = ComposeUiNode.Companion.getSetLayoutDirection();
                    ComposeUtils.runOnce(composerImpl, composeSetter4);
                    ComposeSetter composeSetter5 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.updateIfChanged(composerImpl, materialize, composeSetter5);
                    // Inner full-width column, nested inside the gradient box. It holds the
                    // confirm text, two height spacers and two buttons.
                    Modifier fillWidth2 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicyTwo rememberMeasurePolicy = RememberComponents.rememberMeasurePolicy(defaultSpacing, ColumnScope2.centerVertically, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, fillWidth2);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl, rememberMeasurePolicy, composeSetter);
                    ComposeUtils.updateIfChanged(composerImpl, currentCompositionLocalMap2, composeSetter2);
                    // Applies the key hash and layout direction in one call, replacing the two
                    // separate steps used for the outer node.
                    Analytics.updateHashAndDirection(hashCode2, composerImpl, composeSetter3, composerImpl, composeSetter4);
                    ComposeUtils.updateIfChanged(composerImpl, materialize2, composeSetter5);
                    // The amount is zero-padded to three digits before it goes into the lottery
                    // confirm string. For example, 7 gives "007" and 42 gives "042", while 1234
                    // stays "1234" because %03d sets only a minimum width.
                    TextComponents2.Text(ParcelReader.stringResourceArgs(R.string.lottery_number_picking_confirm, new Object[]{String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(amount)}, 1))}, composerImpl), null, Color2.UNSPECIFIED, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                    ComposeUiHelpers2.emitNode(composerImpl, SizeModifiers.fillHeight(modifierCompanion, 18.0f));
                    Modifier buttonWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 160.0f);
                    String stringResource = StringResources_androidKt.stringResource(R.string.confirm, composerImpl, 0);
                    // The button labelled R.string.confirm runs $onCancel, in the accent style, at
                    // width 160.
                    MenuBuilder.button(stringResource, this.$onCancel, buttonWidth, false, PlayoneButtonStyle.ACCENT, composerImpl, 384, 24);
                    ComposeUiHelpers2.emitNode(composerImpl, SizeModifiers.fillHeight(modifierCompanion, 20.0f));
                    Modifier buttonWidth2 = SizeModifiers.fillMaxWidth(modifierCompanion, 160.0f);
                    // The button labelled R.string.cancel runs the $onConfirm callback, in the
                    // secondary hollow style. Any change to the callbacks must be checked against
                    // these two labels.
                    TimeoutUtils.outlinedButton(StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), function0, buttonWidth2, false, PlayoneHollowButtonStyle.secondaryStyle, composerImpl, 384, 8);
                    // Closes the inner column, and the next endNode closes the gradient box, in
                    // reverse order of opening.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    // The group is skipped as a whole; content emitted for it earlier is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0) callback;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed2 = (intValue2 & 17) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    // Leading icon, clickable with $onCancel, passed through paddingOffsets with
                    // 14 in its third slot and then paddingAll 24.
                    IconComponents.Icon(2131231491, SizeModifiers.paddingAll(BaseKeyValue.paddingOffsets(ClickModifiers.clickable(modifierCompanion, this.$onCancel), 0.0f, 0.0f, 14.0f, 0.0f, 11), 24.0f), null, null, null, 0.0f, composerImpl2, 0, 60);
                    Modifier counterWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 82.0f);
                    long textSize = TextUnitKt.getSp(17);
                    long color = Color2.UNSPECIFIED;
                    // Chip showing the amount at 17 sp in an 82-wide slot. This branch opens no
                    // layout node, so the icons and chip are emitted straight into the caller's
                    // scope.
                    FlowLayout.Chip(this.$amount, textSize, color, counterWidth, null, null, 0, 0, composerImpl2, 3504, 240);
                    // Trailing icon, clickable with the $onConfirm callback, with 14 in the first
                    // paddingOffsets slot, mirroring the leading icon.
                    IconComponents.Icon(2131231530, SizeModifiers.paddingAll(BaseKeyValue.paddingOffsets(ClickModifiers.clickable(modifierCompanion, function0), 14.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f), null, null, null, 0.0f, composerImpl2, 0, 60);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) callback;
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                boolean changed3 = (intValue3 & 17) != 16;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(changed3, intValue3 & 1)) {
                    // Case 2 draws nothing itself. It hands the amount, $onCancel and the
                    // $onConfirm callback to OverAmountConfirmDialog, with 0 as its flags.
                    UiHelpers2.OverAmountConfirmDialog(this.$amount, this.$onCancel, function0, null, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 function0 = (Function0) callback;
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                boolean changed4 = (intValue4 & 17) != 16;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(changed4, intValue4 & 1)) {
                    // One column wraps the whole branch and is closed by the single endNode at its
                    // end. Unlike cases 4, 5 and the default, its modifier is the bare Modifier
                    // companion rather than a full-width one.
                    MeasurePolicyTwo rememberMeasurePolicy2 = RememberComponents.rememberMeasurePolicy(defaultSpacing, ColumnScope2.centerVertically, composerImpl4, 48);
                    int hashCode3 = Long.hashCode(composerImpl4.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion3 = Modifier.Companion;
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composerImpl4, modifierCompanion3);
                    ComposerInternals.composerLock.getClass();
                    Function0 composeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(composeConstructor2);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl4, rememberMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl4, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateIfChanged(composerImpl4, Integer.valueOf(hashCode3), ComposeUiNode.Companion.getSetDensity());
                    ComposeUtils.runOnce(composerImpl4, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUtils.updateIfChanged(composerImpl4, materialize3, ComposeUiNode.Companion.getSetModifier());
                    String title = StringResources_androidKt.stringResource(R.string.rebuild_cabin, composerImpl4, 0);
                    TextStyle textStyle = TitleStyles.DEFAULT;
                    long j = TitleColors.titleColor;
                    // The title style is a copy of TitleStyles.DEFAULT recoloured with
                    // TitleColors.titleColor. The same colour value j is reused for the fee hint
                    // below.
                    TextComponents2.Text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(textStyle, j, 0L, null, null, 0L, null, null, 0L, null, null, 16777214), composerImpl4, 0, 0, 131070);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 24.0f, null, composerImpl4, 54);
                    String feeHint = StringResources_androidKt.stringResource(R.string.rebuild_cabin_fee_hint, composerImpl4, 0);
                    TextStyle hintStyle = HintStyles.DEFAULT;
                    TextComponents2.Text(feeHint, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.copy(hintStyle, j, 0L, null, null, 0L, null, null, 0L, null, null, 16777214), composerImpl4, 0, 0, 131070);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 16.0f, null, composerImpl4, 54);
                    // The amount appears through formatThousandsOf inside a badge. The badge text
                    // uses the hint style recoloured with HintColors.hintColor, and the
                    // DpValue(20) is passed with it.
                    String formatThousandsOf = TextUnitKtHelper.formatThousandsOf(amount);
                    TextStyle m3 = TextStyle.copy(hintStyle, HintColors.hintColor, 0L, null, null, 0L, null, null, 0L, null, null, 16777214);
                    ComposeScreens.BadgeLabel(2131231331, 2.0f, formatThousandsOf, m3, null, null, new DpValue(20.0f), null, null, 0, false, 0, composerImpl4, 1572912, 0, 4016);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 24.0f, null, composerImpl4, 54);
                    // The button row gets its padding from paddingWithDefaults, which receives a
                    // single 36 value.
                    Modifier paddingWithDefaults = ModifierHelpers.paddingWithDefaults(modifierCompanion3, null, null, null, null, null, new DpValue(36.0f), null, 95);
                    // $onCancel goes in the third slot and the $onConfirm callback in the fourth.
                    // In the default branch these are the slots that pair with the first and
                    // second labels.
                    DialogButtons.confirmCancelRow(StringResources_androidKt.stringResource(R.string.confirm, composerImpl4, 0), StringResources_androidKt.stringResource(R.string.cancel, composerImpl4, 0), this.$onCancel, function0, paddingWithDefaults, false, composerImpl4, 0, 32);
                    composerImpl4.endNode();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 function0 = (Function0) callback;
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                boolean changed5 = (intValue5 & 17) != 16;
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(changed5, intValue5 & 1)) {
                    // Single full-width column holding a prompt, the total label joined to the
                    // amount, and the button row; one endNode closes it.
                    Modifier fillWidth3 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicyTwo rememberMeasurePolicy3 = RememberComponents.rememberMeasurePolicy(defaultSpacing, ColumnScope2.centerVertically, composerImpl5, 48);
                    int hashCode4 = Long.hashCode(composerImpl5.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap4 = composerImpl5.getCurrentCompositionLocalMap();
                    Modifier materialize4 = ComposedModifierKt.materializeModifier(composerImpl5, fillWidth3);
                    ComposerInternals.composerLock.getClass();
                    Function0 composeConstructor3 = ComposeUiNode.Companion.getConstructor();
                    composerImpl5.startReusableNode();
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(composeConstructor3);
                    } else {
                        composerImpl5.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl5, rememberMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composerImpl5, currentCompositionLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateIfChanged(composerImpl5, Integer.valueOf(hashCode4), ComposeUiNode.Companion.getSetDensity());
                    ComposeUtils.runOnce(composerImpl5, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUtils.updateIfChanged(composerImpl5, materialize4, ComposeUiNode.Companion.getSetModifier());
                    String withdrawConfirm = StringResources_androidKt.stringResource(R.string.withdraw_confirm, composerImpl5, 0);
                    long j2 = ColorValues.textColor;
                    TextComponents2.Text(withdrawConfirm, null, j2, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 24576, 0, 262122);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 20.0f, null, composerImpl5, 54);
                    // Label and amount are joined with one space. With an amount of 500, for
                    // example, the line reads as the total_amount text followed by " 500", in
                    // bold.
                    TextComponents2.Text(StringResources_androidKt.stringResource(R.string.total_amount, composerImpl5, 0) + " " + amount, null, j2, null, TextUnitKt.getSp(17), null, FontWeightValue.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 1597440, 0, 262058);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 30.0f, null, composerImpl5, 54);
                    // The button row is shifted with offsetModifier, given 40 in its first slot,
                    // and takes the callbacks in the same order as case 3.
                    Modifier offsetModifier = BaseKeyValue.offsetModifier(modifierCompanion, 40.0f, 0.0f, 2);
                    DialogButtons.confirmCancelRow(StringResources_androidKt.stringResource(R.string.confirm, composerImpl5, 0), StringResources_androidKt.stringResource(R.string.cancel, composerImpl5, 0), this.$onCancel, function0, offsetModifier, false, composerImpl5, 24576, 32);
                    composerImpl5.endNode();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 function0 = (Function0) callback;
                ColumnScope columnScope10 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                boolean changed6 = (intValue6 & 17) != 16;
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute(changed6, intValue6 & 1)) {
                    // Outer full-width column containing a prompt, a scrollable weighted column, a
                    // row with the total and the amount, and the button row. The nested scroll
                    // column and row are closed before the outer column's final endNode.
                    Modifier fillWidth4 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicyTwo rememberMeasurePolicy4 = RememberComponents.rememberMeasurePolicy(defaultSpacing, ColumnScope2.centerVertically, composerImpl6, 48);
                    int hashCode5 = Long.hashCode(composerImpl6.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap5 = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier materialize5 = ComposedModifierKt.materializeModifier(composerImpl6, fillWidth4);
                    ComposerInternals.composerLock.getClass();
                    Function0 composeConstructor4 = ComposeUiNode.Companion.getConstructor();
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(composeConstructor4);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeSetter composeSetter14 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.updateIfChanged(composerImpl6, rememberMeasurePolicy4, composeSetter14);
                    ComposeSetter composeSetter15 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.updateIfChanged(composerImpl6, currentCompositionLocalMap5, composeSetter15);
                    ComposeSetter composeSetter16 = ComposeUiNode.Companion.getSetDensity();
                    ComposeUtils.updateIfChanged(composerImpl6, Integer.valueOf(hashCode5), composeSetter16);
                    ComposeSetter2 composeSetter18 = ComposeUiNode.Companion.getSetLayoutDirection();
                    ComposeUtils.runOnce(composerImpl6, composeSetter18);
                    ComposeSetter composeSetter17 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.updateIfChanged(composerImpl6, materialize5, composeSetter17);
                    String withdrawConfirm2 = StringResources_androidKt.stringResource(R.string.withdraw_confirm, composerImpl6, 0);
                    long j3 = ColorValues.textColor;
                    TextComponents2.Text(withdrawConfirm2, null, j3, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 24576, 0, 262122);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 30.0f, null, composerImpl6, 54);
                    // weight(true) lets this column take the space the outer column has left.
                    // verticalScroll, with the state from FlowLayout.rememberScrollState, makes
                    // its content scrollable inside that space.
                    Modifier verticalScroll = FlowLayout.verticalScroll(columnScopeInstance.weight(modifierCompanion, true), FlowLayout.rememberScrollState(composerImpl6), 14);
                    MeasurePolicyTwo rememberMeasurePolicy5 = RememberComponents.rememberMeasurePolicy(defaultSpacing, ColumnScope2.centerHorizontally, composerImpl6, 0);
                    int hashCode6 = Long.hashCode(composerImpl6.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap6 = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier materialize6 = ComposedModifierKt.materializeModifier(composerImpl6, verticalScroll);
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        // composeConstructor4, fetched for the outer node, is reused for every
                        // nested node in this branch.
                        composerImpl6.createNode(composeConstructor4);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl6, rememberMeasurePolicy5, composeSetter14);
                    ComposeUtils.updateIfChanged(composerImpl6, currentCompositionLocalMap6, composeSetter15);
                    Analytics.updateHashAndDirection(hashCode6, composerImpl6, composeSetter16, composerImpl6, composeSetter18);
                    ComposeUtils.updateIfChanged(composerImpl6, materialize6, composeSetter17);
                    TextComponents2.Text(StringResources_androidKt.stringResource(R.string.withdraw_large_confirm_title, composerImpl6, 0), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 262142);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 30.0f, null, composerImpl6, 54);
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.withdraw_large_confirm_content, composerImpl6, 0);
                    long contentSize = TextUnitKt.getSp(14);
                    long contentLineHeight = TextUnitKt.getSp(21);
                    // The content text gets a fresh TextStyle in the branch colour j3, at 14 sp
                    // with a 21 sp line height, and OutlinedNumberedText renders it.
                    UiHelpers2.OutlinedNumberedText(stringResource3, new TextStyle(j3, contentSize, null, null, 0L, 0L, null, 0, 0, contentLineHeight, null, 16646140), null, null, null, null, composerImpl6, 0, 60);
                    // Closes the scroll column before the total row opens, so the row sits below
                    // the scroll area rather than inside it.
                    composerImpl6.endNode();
                    SpacingHelper.verticalSpacer(columnScopeInstance, 16.0f, null, composerImpl6, 54);
                    Modifier fillWidth5 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    Center center5 = ColumnScope2.verticalAlignment;
                    // Row measured with AlignmentDefaults.DEFAULT_ALIGNMENT and
                    // ColumnScope2.verticalAlignment, holding the bold label and the bold amount.
                    RowMeasurePolicy2 rememberRowMeasurePolicy = ComposeStyles.rememberRowMeasurePolicy(AlignmentDefaults.DEFAULT_ALIGNMENT, center5, composerImpl6, 48);
                    int hashCode7 = Long.hashCode(composerImpl6.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap7 = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier materialize7 = ComposedModifierKt.materializeModifier(composerImpl6, fillWidth5);
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(composeConstructor4);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl6, rememberRowMeasurePolicy, composeSetter14);
                    ComposeUtils.updateIfChanged(composerImpl6, currentCompositionLocalMap7, composeSetter15);
                    Analytics.updateHashAndDirection(hashCode7, composerImpl6, composeSetter16, composerImpl6, composeSetter18);
                    ComposeUtils.updateIfChanged(composerImpl6, materialize7, composeSetter17);
                    String totalAmount = StringResources_androidKt.stringResource(R.string.total_amount, composerImpl6, 0);
                    long totalSize = TextUnitKt.getSp(17);
                    FontWeightValue bold = FontWeightValue.BOLD;
                    TextComponents2.Text(totalAmount, null, j3, null, totalSize, null, bold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 1597440, 0, 262058);
                    // SizeElement(1.0f, true) is emitted as its own node between the label and the
                    // number.
                    ComposeUiHelpers2.emitNode(composerImpl6, new SizeElement(1.0f, true));
                    TextComponents2.Text(String.valueOf(amount), null, j3, null, TextUnitKt.getSp(17), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 1597440, 0, 262058);
                    // Closes the row; the endNode after the button row closes the outer column.
                    composerImpl6.endNode();
                    SpacingHelper.verticalSpacer(columnScopeInstance, 30.0f, null, composerImpl6, 54);
                    Modifier offsetModifier2 = BaseKeyValue.offsetModifier(modifierCompanion, 40.0f, 0.0f, 2);
                    DialogButtons.confirmCancelRow(StringResources_androidKt.stringResource(R.string.confirm, composerImpl6, 0), StringResources_androidKt.stringResource(R.string.cancel, composerImpl6, 0), this.$onCancel, function0, offsetModifier2, false, composerImpl6, 24576, 32);
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = (Function1) callback;
                ColumnScope columnScope14 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                boolean changed7 = (intValue7 & 17) != 16;
                // Bit 0 of the flags is kept in i6 and passed to shouldExecute together with
                // changed.
                int i6 = intValue7 & 1;
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute(changed7, i6)) {
                    Modifier fillWidth6 = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    MeasurePolicyTwo rememberMeasurePolicy6 = RememberComponents.rememberMeasurePolicy(defaultSpacing, ColumnScope2.centerVertically, composerImpl7, 48);
                    int hashCode8 = Long.hashCode(composerImpl7.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap8 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materialize8 = ComposedModifierKt.materializeModifier(composerImpl7, fillWidth6);
                    ComposerInternals.composerLock.getClass();
                    Function0 composeConstructor5 = ComposeUiNode.Companion.getConstructor();
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(composeConstructor5);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeSetter composeSetter18 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.updateIfChanged(composerImpl7, rememberMeasurePolicy6, composeSetter18);
                    ComposeSetter composeSetter19 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.updateIfChanged(composerImpl7, currentCompositionLocalMap8, composeSetter19);
                    ComposeSetter composeSetter20 = ComposeUiNode.Companion.getSetDensity();
                    ComposeUtils.updateIfChanged(composerImpl7, Integer.valueOf(hashCode8), composeSetter20);
                    ComposeSetter2 composeSetter21 = ComposeUiNode.Companion.getSetLayoutDirection();
                    ComposeUtils.runOnce(composerImpl7, composeSetter21);
                    ComposeSetter composeSetter22 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.updateIfChanged(composerImpl7, materialize8, composeSetter22);
                    String hiAll = StringResources_androidKt.stringResource(R.string.hi_all, composerImpl7, 0);
                    long textColor = ColorValues.textColor;
                    // Bold greeting at 17 sp. Below it, the say_hello_to_users string is formatted
                    // with the amount and drawn with ParagraphValue(3).
                    TextComponents2.Text(hiAll, null, textColor, null, TextUnitKt.getSp(17), null, FontWeightValue.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 1597440, 0, 262058);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 30.0f, null, composerImpl7, 54);
                    TextComponents2.Text(ParcelReader.stringResourceArgs(R.string.say_hello_to_users, new Object[]{amount}, composerImpl7), null, textColor, null, TextUnitKt.getSp(17), null, null, 0L, new ParagraphValue(3), 0L, 0, false, 0, 0, null, composerImpl7, 24576, 0, 261098);
                    SpacingHelper.verticalSpacer(columnScopeInstance, 10.0f, null, composerImpl7, 54);
                    // Holder for the typed text. Its current value feeds the character counter,
                    // the enabled state of the send button and the cached send callback.
                    NicknameHolder rememberNicknameHolder = DelayedEmitter.rememberNicknameHolder(null, composerImpl7, 0, 3);
                    // Input box: full width, 160 high, with a border-coloured background shaped by
                    // PaddingFactory.uniform(10) and then 10 padding. It becomes a column holding
                    // the weighted text box and the counter.
                    Modifier inputBox = BaseKeyValue.padding(PaddingModifiers.backgroundColor(SizeModifiers.fillHeight(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 160.0f), ColorValues.borderColor, PaddingFactory.uniform(10.0f)), 10.0f);
                    MeasurePolicyTwo rememberMeasurePolicy7 = RememberComponents.rememberMeasurePolicy(defaultSpacing, ColumnScope2.centerHorizontally, composerImpl7, 0);
                    int hashCode9 = Long.hashCode(composerImpl7.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap9 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materialize9 = ComposedModifierKt.materializeModifier(composerImpl7, inputBox);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(composeConstructor5);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl7, rememberMeasurePolicy7, composeSetter18);
                    ComposeUtils.updateIfChanged(composerImpl7, currentCompositionLocalMap9, composeSetter19);
                    Analytics.updateHashAndDirection(hashCode9, composerImpl7, composeSetter20, composerImpl7, composeSetter21);
                    ComposeUtils.updateIfChanged(composerImpl7, materialize9, composeSetter22);
                    // Box weighted to fill the input column above the counter; it holds only the
                    // text field.
                    Modifier weighted = columnScopeInstance.weight(modifierCompanion, true);
                    MeasurePolicy boxMeasurePolicy = BoxFactory.createMeasurePolicy(ColumnScope2.topStart, false);
                    int hashCode10 = Long.hashCode(composerImpl7.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap10 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier materialize10 = ComposedModifierKt.materializeModifier(composerImpl7, weighted);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(composeConstructor5);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeUtils.updateIfChanged(composerImpl7, boxMeasurePolicy, composeSetter18);
                    ComposeUtils.updateIfChanged(composerImpl7, currentCompositionLocalMap10, composeSetter19);
                    Analytics.updateHashAndDirection(hashCode10, composerImpl7, composeSetter20, composerImpl7, composeSetter21);
                    ComposeUtils.updateIfChanged(composerImpl7, materialize10, composeSetter22);
                    // The text field gets a transform built from KIND_THREE and 100, 12 sp text in
                    // the branch colour, and a hint string formatted with the same 100.
                    TextTransform inputTransform = TransformHelper.transformWith(NavigationHelper.KIND_THREE, 100);
                    long inputSize = TextUnitKt.getSp(12);
                    TextStyle inputStyle = new TextStyle(textColor, inputSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    TextFieldComponents.RenderAnimatedContent(rememberNicknameHolder, null, ParcelReader.stringResourceArgs(R.string.chat_recommend_greetings_hint, new Object[]{100}, composerImpl7), ColorValues.hintColor, false, inputTransform, inputStyle, null, null, null, null, null, null, null, composerImpl7, 1572864, 0, 130866);
                    // Closes the weighted box, so the counter that follows lands in the input
                    // column and is aligned to its end.
                    composerImpl7.endNode();
                    Modifier alignEnd = columnScopeInstance.align(modifierCompanion, ColumnScope2.alignEnd);
                    // The counter combines the holder's current text length with "/100", so it
                    // follows each edit of the text.
                    TextComponents2.Text(Analytics.format(rememberNicknameHolder.getValue().text.length(), "/100"), alignEnd, textColor, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 24576, 0, 262120);
                    // Closes the input column, returning to the outer column for the spacer and
                    // the button row.
                    composerImpl7.endNode();
                    SpacingHelper.verticalSpacer(columnScopeInstance, 30.0f, null, composerImpl7, 54);
                    Modifier offsetModifier3 = BaseKeyValue.offsetModifier(modifierCompanion, 40.0f, 0.0f, 2);
                    String stringResource4 = StringResources_androidKt.stringResource(R.string.gift_send, composerImpl7, 0);
                    String stringResource5 = StringResources_androidKt.stringResource(R.string.cancel, composerImpl7, 0);
                    // Send is enabled only when the text is non-empty; an empty holder disables
                    // the button.
                    boolean isNotEmpty = rememberNicknameHolder.getValue().text.length() > 0;
                    // The send callback is cached in the Composer's slot. It is rebuilt when
                    // function1 or the holder changes, or when the slot still holds Composer.Empty
                    // on first composition. Otherwise the same ComposeCallbackLambda instance is
                    // reused across recompositions.
                    boolean changedInstance = composerImpl7.changed(function1) | composerImpl7.changed(rememberNicknameHolder);
                    Object rememberedValue = composerImpl7.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ComposeCallbackLambda(function1, rememberNicknameHolder, 4);
                        composerImpl7.updateRememberedValue(rememberedValue);
                    }
                    // The cached send action sits in the third slot beside the gift_send label,
                    // and $onCancel sits in the fourth beside the cancel label.
                    DialogButtons.confirmCancelRow(stringResource4, stringResource5, (Function0) rememberedValue, this.$onCancel, offsetModifier3, isNotEmpty, composerImpl7, 24576, 0);
                    composerImpl7.endNode();
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
