/*
 * Builds the body of a purchase dialog as composable content. It emits a column with a cancel
 * label and a quantity picker driven by the stock counter. Below that sit a balance badge that
 * starts the recharge action, a total-price row with a diamond icon and the price, and a buy
 * button. The button is enabled only when the balance covers the price. Pressing it flips a
 * remembered boolean state, and while that state is true a confirmation dialog is shown whose
 * confirm action calls onConfirm with the product and counter. Remembered values are read in a
 * fixed slot order on every composition, so the order of the remember blocks must not change.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.TextUnitKt;

public final class BalanceDialogContent implements Function3 {
    public final Function0 onCancelClick;
    public final String title;
    public final String subtitle;
    public final GiftEvent product;
    public final Function0 onRechargeClick;
    /**
     * Stored as a double and compared with the int price widened to double to decide whether
     * buying is allowed.
     */
    public final double balance;
    public final Counter2 stock;
    public final int price;
    public final Function2 onConfirm;

    public BalanceDialogContent(Function0 onCancelClick, String title, String subtitle, GiftEvent product, Function0 onRechargeClick, double balance, Counter2 stock, int price, Function2 onConfirm) {
        this.onCancelClick = onCancelClick;
        this.title = title;
        this.subtitle = subtitle;
        this.product = product;
        this.onRechargeClick = onRechargeClick;
        this.balance = balance;
        this.stock = stock;
        this.price = price;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        Composer composerImpl = (Composer) composer;
        // The body runs unless the flags say that nothing changed and skipping is allowed;
        // otherwise the whole group is skipped.
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the full width, and insets are applied to it before the node is
            // built.
            Modifier columnModifier = BuiltinSerializers.withInsets(SizeModifiers.fillWidth(modifierCompanion, 1.0f));
            ScrollState columnPolicy = RememberComponents.columnMeasurePolicy(AlignmentDefaults.columnArrangement, ArgumentDelegate.columnAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposerInternals.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The column node is reused when recomposing and created only while inserting. Its
            // measure policy, locals, key hash and modifier are then updated in that order. The
            // node stays open until the last endNode at the bottom of the method.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composerImpl, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.applyDeferred);
            ComposeUtils.updateIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The cancel label is made clickable so that tapping it runs onCancelClick.
            TextComponents2.text(StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), ClickableKt.clickable(modifierCompanion, this.onCancelClick, false, 7), ColorValues.textPrimary, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
            Spacers.verticalSpace(ColumnScope.INSTANCE, 15.0f, null, composerImpl, 54);
            Counter2 counter = this.stock;
            int count = counter.getCount();
            // Each rememberedValue call reads the next slot, so the two counter actions are
            // created on the first composition only and then reused from their slots.
            Object cachedCounterAction0 = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedCounterAction0 == empty) {
                cachedCounterAction0 = new CounterAction(counter, 0);
                composerImpl.updateRememberedValue(cachedCounterAction0);
            }
            Function0 counterAction0 = (Function0) cachedCounterAction0;
            Object cachedCounterAction1 = composerImpl.rememberedValue();
            if (cachedCounterAction1 == empty) {
                cachedCounterAction1 = new CounterAction(counter, 1);
                composerImpl.updateRememberedValue(cachedCounterAction1);
            }
            Function0 counterAction1 = (Function0) cachedCounterAction1;
            GiftEvent giftEvent = this.product;
            // The select action is rebuilt whenever the product differs from the one seen in the
            // last composition, so it never captures a stale product.
            boolean productChanged = composerImpl.changed(giftEvent);
            Object cachedSelect = composerImpl.rememberedValue();
            if (productChanged || cachedSelect == empty) {
                cachedSelect = new ActionLambda4(23, giftEvent, counter);
                composerImpl.updateRememberedValue(cachedSelect);
            }
            Function1 onSelect = (Function1) cachedSelect;
            String title = this.title;
            String subtitle = this.subtitle;
            // The count passed here is the value read from the counter at the start of this
            // composition.
            PaddingLayout.quantityPicker(count, title, subtitle, giftEvent, counterAction0, counterAction1, onSelect, composerImpl, 221184);
            Spacers.verticalSpace(ColumnScope.INSTANCE, 24.0f, null, composerImpl, 54);
            Modifier rechargeModifier = ClickableKt.clickable(modifierCompanion, this.onRechargeClick, false, 7);
            // The label joins the balance string resource, a full-width colon and the balance
            // formatted with digit grouping.
            String balanceLabel = HashCombiner.join(StringResources_androidKt.stringResource(R.string.my_balance, composerImpl, 0), "：", VoiceRoomComposablesKt.formatDecimalGrouped(this.balance));
            long balanceColor = ColorValues.balanceText;
            TextStyle textStyle = new TextStyle(balanceColor, TextUnitKt.getSp(11), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            HorizontalAlignment horizontalAlignment = HorizontalAlignment.End;
            // The badge carries the recharge click modifier, so tapping the balance runs
            // onRechargeClick.
            ComposeScreens.BadgeLabel(R.drawable.bg_gradient_00d4aa_00aaff, 2.0f, balanceLabel, textStyle, rechargeModifier, horizontalAlignment, new DpValue(12.0f), new Color2(balanceColor), null, 0, false, 0, composerImpl, 1769520, 0, 3840);
            Spacers.verticalSpace(ColumnScope.INSTANCE, 8.0f, null, composerImpl, 54);
            Modifier rowModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
            VerticalAlign rowAlignment = ArgumentDelegate.rowAlignment;
            RowArrangement rowArrangement = AlignmentDefaults.rowArrangement;
            // The row policy, key hash, locals and modifier are prepared before the node starts,
            // in the same order as for the column.
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Analytics.updateKeyHash(rowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeFactory.applyDeferred);
            ComposeUtils.updateIfChanged(composerImpl, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            TextComponents2.text(StringResources_androidKt.stringResource(R.string.total_price_diamond, composerImpl, 0), null, ColorValues.textSecondary, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            Spacers.horizontalSpace(RowLayoutScope.INSTANCE, 2.0f, null, composerImpl, 54, 2);
            // The weight of 1 lets the inner price row take whatever width is left after the label
            // and spacer.
            Modifier weightedModifier = RowLayoutScope.INSTANCE.weight(1.0f, modifierCompanion, true);
            RowMeasurePolicy2 priceRowPolicy = ComposeStyles.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48);
            int priceRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap priceRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weightedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, priceRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, priceRowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Analytics.updateKeyHash(priceRowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeFactory.applyDeferred);
            ComposeUtils.updateIfChanged(composerImpl, priceRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            IconComponents.icon(R.drawable.ic_diamond, SizeModifiers.paddingAll(modifierCompanion, 16.0f), null, null, null, 0.0f, composerImpl, 48, 60);
            int price = this.price;
            FlowLayout.numberText(price, TextUnitKt.getSp(20), ColorValues.priceText, null, FontWeightValues.priceWeight, null, 1, 2, composerImpl, 14180400, 40);
            // This closes only the inner price row. The outer row stays open, so the buy button
            // and the dialog after this point are still its children.
            composerImpl.endNode();
            Object cachedDialogState = composerImpl.rememberedValue();
            if (cachedDialogState == empty) {
                // The dialog is hidden at first, and this state outlives recompositions because it
                // is held in a remembered slot.
                cachedDialogState = androidx.compose.runtime.e.e(Boolean.FALSE);
                composerImpl.updateRememberedValue(cachedDialogState);
            }
            SnapshotStateSerializer3 dialogVisible = (SnapshotStateSerializer3) cachedDialogState;
            String buyLabel = StringResources_androidKt.stringResource(R.string.buy, composerImpl, 0);
            // For example, a balance of 99.5 with a price of 100 gives false, and the buy button
            // is shown disabled.
            boolean canAfford = this.balance >= ((double) this.price);
            Object cachedOpenDialog = composerImpl.rememberedValue();
            if (cachedOpenDialog == empty) {
                cachedOpenDialog = new StateSetterAction(dialogVisible, 14);
                composerImpl.updateRememberedValue(cachedOpenDialog);
            }
            // The remembered action is the button's click handler; the dialog is shown only while
            // the state read below holds true.
            MenuBuilder.primaryButton(buyLabel, (Function0) cachedOpenDialog, null, canAfford, null, 0L, 0L, null, 0L, 24.0f, 4.0f, composerImpl, 805306416, 6, 500);
            if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                // Each branch uses its own replace-group key, so the slot table stays consistent
                // when the dialog appears or disappears; the empty group keeps the hidden branch
                // the same shape.
                composerImpl.startReplaceGroup(1019120153);
                int quantity = this.product.quantity;
                int stockCount = this.stock.getCount();
                Function2 onConfirm = this.onConfirm;
                // The non-short-circuit OR makes both change checks run on every pass, so each one
                // reads its slot even when the first already reports a change.
                boolean confirmChanged = composerImpl.changedInstance(onConfirm) | composerImpl.changed(this.product);
                Object cachedConfirm = composerImpl.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    // The confirm action captures the callback, product, dialog state and counter,
                    // and is rebuilt when the callback instance or product changes.
                    ActionLambda2 confirmAction = new ActionLambda2(onConfirm, this.product, dialogVisible, this.stock, 5);
                    composerImpl.updateRememberedValue(confirmAction);
                    cachedConfirm = confirmAction;
                }
                Function0 onConfirmClick = (Function0) cachedConfirm;
                Object cachedDismiss = composerImpl.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateSetterAction(dialogVisible, 15);
                    composerImpl.updateRememberedValue(cachedDismiss);
                }
                // The quantity comes from the product and the stock count from the counter at this
                // composition; price is the value shown in the price row.
                ComposeUiHelpers.confirmDialog(subtitle, title, quantity, stockCount, price, onConfirmClick, (Function0) cachedDismiss, null, composerImpl, 1572864);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1019742881);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Closes the column node opened first, which balances the three startReusableNode
            // calls.
            composerImpl.endNode();
            return Unit.INSTANCE;
        }
        // A skipped pass keeps the previous output without emitting anything new.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
