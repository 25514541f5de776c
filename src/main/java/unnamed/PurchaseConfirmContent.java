/*
 * Builds a purchase confirmation panel with Jetpack Compose by emitting layout nodes through the
 * Composer by hand. The panel is a centered column holding a bold heading, an image, a message,
 * three label/value rows (price, quantity, total), a note and a confirm/cancel button pair. The
 * constructor stores seven immutable values, and invoke reads them while it builds the tree. Every
 * layout node follows the same sequence: start a reusable node, create or reuse it, set its
 * measure policy, composition locals, key hash and modifier, emit its children, then end the node.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

/**
 * A three-argument function object whose invoke expects a ColumnScope2, a Composer and a boxed
 * Integer change mask, in that order, and always returns Unit.INSTANCE.
 */
public final class PurchaseConfirmContent implements Function3 {
    /**
     * Despite its name, this string is never shown as text; it is passed as the first argument of
     * the image call under the heading.
     */
    public final String $title;
    public final String $message;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onCancel;
    /**
     * Shown verbatim through String.valueOf with no grouping or currency formatting, so 1200
     * renders as "1200" and a negative value keeps its minus sign.
     */
    public final int $price;
    public final int $quantity;
    /**
     * Displayed as given; nothing here derives it from $price and $quantity, so a price of 50 with
     * quantity 3 shows whatever total the caller passed, not necessarily 150.
     */
    public final int $total;

    public PurchaseConfirmContent(String title, String message, Function0<Unit> onConfirm, Function0<Unit> onCancel, int price, int quantity, int total) {
        this.$title = title;
        this.$message = message;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$price = price;
        this.$quantity = quantity;
        this.$total = total;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Wrong argument types fail here with ClassCastException, and a null changedArg fails with
        // NullPointerException when it is unboxed on the third line.
        ColumnScope2 columnScope2 = (ColumnScope2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass() on the scope throws NullPointerException when the scope is null, so a
        // missing scope fails before any node is emitted.
        columnScope2.getClass();
        // Skip recomposition when the inputs are unchanged and nothing forces it
        boolean shouldRender = (changed & 0x11) != 16;
        // Bits 0 and 4 of the mask decide skipping: a mask of 16 gives 16 & 0x11 == 16, so
        // shouldRender is false; a mask of 17 gives 17, so shouldRender is true. Bit 0 is also
        // passed on as the force flag.
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            ColorTokenHolder alignment = ArgumentDelegate.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnStyles.columnMeasurePolicy(AlignmentDefaults.top, alignment, composerImpl, 48);
            // The composer's compound key hash is a long, and Long.hashCode folds it to an int,
            // (int)(v ^ (v >>> 32)), because the key-hash setter below is fed an Integer.
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap nodeHolder = composerImpl.getCurrentCompositionLocalMap();
            // The modifier is materialized against the current composer before the node starts, so
            // composed modifier elements resolve in the column's own context.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            // This constructor and the four setters fetched below are read once here and reused
            // for every nested row, so the row blocks depend on these locals being assigned first.
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition the composer is inserting and needs a new node; on later passes
            // useNode attaches to the existing node so its state is kept.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Properties are set in a fixed order (measure policy, composition locals, key hash,
            // reuse update, modifier), and each nested row repeats that order.
            ComposeUtils.set(composerImpl, columnPolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, nodeHolder, nodeSetter2);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, columnKeyHashValue, nodeSetter3);
            NodeRecomposer nodeRecomposer = ComposeNodeFactory.reuseUpdate;
            ComposeUtils.update(composerImpl, nodeRecomposer);
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, columnMaterialized, nodeSetter4);
            // The heading comes from a string resource rather than $title, and it shares the
            // primary color, bold weight and 17 sp size with the price and total values.
            String titleText = StringResources_androidKt.stringResource(R.string.confirm_transaction_detail, composerImpl, 0);
            long primaryColor = ColorValues.primaryText;
            long titleSize = TextUnitKt.getSp(17);
            FontWeightValues boldWeight = FontWeight.Companion.getBold();
            TextComponents2.text(titleText, null, primaryColor, null, titleSize, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            // The spacer call gets the shared ColumnScope instance rather than the scope passed to
            // invoke.
            Spacer.verticalSpace(columnScope, 30.0f, null, composerImpl, 54);
            Modifier imageModifier = SizeModifiers.size(modifierCompanion, 93.0f);
            ColorUtils.image(this.$title, imageModifier, null, null, null, null, null, null, composerImpl, 48, 252);
            Spacer.verticalSpace(columnScope, 8.0f, null, composerImpl, 54);
            long messageSize = TextUnitKt.getSp(15);
            // The message reuses the heading's bold weight and flag set, but at 15 sp instead of
            // 17.
            TextComponents2.text(this.$message, null, primaryColor, null, messageSize, null, boldWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            Spacer.verticalSpace(columnScope, 12.0f, null, composerImpl, 54);

            // Price row
            Modifier priceRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment constantAlignment = ArgumentDelegate.centerVertically;
            HorizontalArrangement startArrangement = AlignmentDefaults.start;
            // Every label/value row uses start arrangement and vertical centering; value
            // containers switch to end arrangement so their contents sit at the trailing edge.
            RowMeasurePolicy2 priceRowPolicy = ComposeStyles.rowMeasurePolicy(startArrangement, constantAlignment, composerImpl, 48);
            int priceRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap priceRowHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, priceRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, priceRowPolicy, nodeSetter);
            ComposeUtils.set(composerImpl, priceRowHolder, nodeSetter2);
            // One call here takes the key hash, the key-hash setter and the reuse-update object,
            // which the column applied through two separate calls.
            NodeKeyUtils.setKeyHash(priceRowKeyHash, composerImpl, nodeSetter3, composerImpl, nodeRecomposer);
            ComposeUtils.set(composerImpl, priceRowMaterialized, nodeSetter4);
            String priceLabel = StringResources_androidKt.stringResource(R.string.price, composerImpl, 0);
            long secondaryColor = ColorValues.secondaryText;
            TextComponents2.text(priceLabel, null, secondaryColor, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            Modifier priceValuePadding = BaseKeyValue.padding(modifierCompanion, 4.0f, 0.0f, 2);
            WeightScope weightScope = WeightScope.INSTANCE;
            // The value container gets weight 1.0 with the fill flag set, on top of padding of 4
            // on each horizontal side, so it takes the width the label leaves free.
            Modifier priceValueModifier = weightScope.weight(1.0f, priceValuePadding, true);
            HorizontalArrangement endArrangement = AlignmentDefaults.end;
            RowMeasurePolicy2 priceValuePolicy = ComposeStyles.rowMeasurePolicy(endArrangement, constantAlignment, composerImpl, 54);
            int priceValueKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap priceValueHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier priceValueMaterialized = ComposedModifierKt.materializeModifier(composerImpl, priceValueModifier);
            // This container is nested inside the price row, so two endNode calls follow the price
            // text: the first closes this container, the second closes the row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, priceValuePolicy, nodeSetter);
            ComposeUtils.set(composerImpl, priceValueHolder, nodeSetter2);
            NodeKeyUtils.setKeyHash(priceValueKeyHash, composerImpl, nodeSetter3, composerImpl, nodeRecomposer);
            ComposeUtils.set(composerImpl, priceValueMaterialized, nodeSetter4);
            // The 16-unit icon uses the same drawable resource id as the one in the total row,
            // drawn before the number.
            IconComponents.icon(2131231331, SizeModifiers.size(modifierCompanion, 16.0f), null, null, null, 0.0f, composerImpl, 48, 60);
            String priceText = String.valueOf(this.$price);
            long highlightColor = ColorValues.highlight;
            // The value text passes 2 and 1 in slots the labels leave at 0, and it carries extra
            // flag bits (24960) in its second mask.
            TextComponents2.text(priceText, null, highlightColor, null, TextUnitKt.getSp(17), null, boldWeight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 1597440, 24960,
                    241578);
            // startReusableNode and endNode calls must pair exactly; a missing or extra endNode
            // would attach later children to the wrong parent.
            composerImpl.endNode();
            composerImpl.endNode();
            Spacer.verticalSpace(columnScope, 8.0f, null, composerImpl, 54);

            // Quantity row
            Modifier quantityRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            RowMeasurePolicy2 quantityRowPolicy = ComposeStyles.rowMeasurePolicy(startArrangement, constantAlignment, composerImpl, 48);
            int quantityRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap quantityRowHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier quantityRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, quantityRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, quantityRowPolicy, nodeSetter);
            ComposeUtils.set(composerImpl, quantityRowHolder, nodeSetter2);
            NodeKeyUtils.setKeyHash(quantityRowKeyHash, composerImpl, nodeSetter3, composerImpl, nodeRecomposer);
            ComposeUtils.set(composerImpl, quantityRowMaterialized, nodeSetter4);
            TextComponents2.text(StringResources_androidKt.stringResource(R.string.purchase_quantity_simple, composerImpl, 0), null, secondaryColor, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // Unlike the price and total rows, quantity has no inner container: the weighted
            // modifier goes straight on the value text, so this row needs only one endNode.
            Modifier quantityValueModifier = weightScope.weight(1.0f, BaseKeyValue.padding(modifierCompanion, 4.0f, 0.0f, 2), true);
            // The quantity is printed with String.valueOf, the same way as price and total, and
            // this text alone also gets a ClickAction(6) argument.
            TextComponents2.text(String.valueOf(this.$quantity), quantityValueModifier, primaryColor, null, TextUnitKt.getSp(15), null, null, 0L, new ClickAction(6), 0L, 2, false, 1, 0,
                    null, composerImpl, 24576, 24960, 240616);
            composerImpl.endNode();
            Spacer.verticalSpace(columnScope, 8.0f, null, composerImpl, 54);

            // Total row
            Modifier totalRowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            RowMeasurePolicy2 totalRowPolicy = ComposeStyles.rowMeasurePolicy(startArrangement, constantAlignment, composerImpl, 48);
            int totalRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap totalRowHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier totalRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, totalRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, totalRowPolicy, nodeSetter);
            ComposeUtils.set(composerImpl, totalRowHolder, nodeSetter2);
            NodeKeyUtils.setKeyHash(totalRowKeyHash, composerImpl, nodeSetter3, composerImpl, nodeRecomposer);
            ComposeUtils.set(composerImpl, totalRowMaterialized, nodeSetter4);
            // The total row repeats the price row's structure: a label, then a weighted,
            // end-arranged container holding the icon and the highlighted bold number.
            TextComponents2.text(StringResources_androidKt.stringResource(R.string.total_price_diamond, composerImpl, 0), null, secondaryColor, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, 24576, 0, 262122);
            Modifier totalValueModifier = weightScope.weight(1.0f, BaseKeyValue.padding(modifierCompanion, 4.0f, 0.0f, 2), true);
            RowMeasurePolicy2 totalValuePolicy = ComposeStyles.rowMeasurePolicy(endArrangement, constantAlignment, composerImpl, 54);
            int totalValueKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap totalValueHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier totalValueMaterialized = ComposedModifierKt.materializeModifier(composerImpl, totalValueModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, totalValuePolicy, nodeSetter);
            ComposeUtils.set(composerImpl, totalValueHolder, nodeSetter2);
            NodeKeyUtils.setKeyHash(totalValueKeyHash, composerImpl, nodeSetter3, composerImpl, nodeRecomposer);
            ComposeUtils.set(composerImpl, totalValueMaterialized, nodeSetter4);
            IconComponents.icon(2131231331, SizeModifiers.size(modifierCompanion, 16.0f), null, null, null, 0.0f, composerImpl, 48, 60);
            // Formatting here matches the price value (highlight color, 17 sp, bold), so a change
            // to one should be mirrored in the other.
            TextComponents2.text(String.valueOf(this.$total), null, highlightColor, null, TextUnitKt.getSp(17), null, boldWeight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                    1597440, 24960, 241578);
            composerImpl.endNode();
            // The two end calls close the total value container and then the total row, leaving
            // the outer column as the open node.
            composerImpl.endNode();
            Spacer.verticalSpace(columnScope, 8.0f, null, composerImpl, 54);
            // The closing note uses the smallest size on the panel, 13 sp, in the primary color
            // and without the bold weight.
            TextComponents2.text(StringResources_androidKt.stringResource(R.string.gift_transaction_detail_desc, composerImpl, 0), null, primaryColor, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            Spacer.verticalSpace(columnScope, 30.0f, null, composerImpl, 54);
            Modifier buttonsModifier = BaseKeyValue.padding(modifierCompanion, 40.0f, 0.0f, 2);
            // The confirm and cancel labels come from string resources, and the two stored
            // callbacks are forwarded unchanged, so pressing a button runs whatever the
            // constructor received.
            ConfirmButtons.buttons(StringResources_androidKt.stringResource(R.string.confirm, composerImpl, 0), StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), this.$onConfirm, this.$onCancel, buttonsModifier, false, composerImpl, 24576, 32);
            // This endNode closes the outer column started before the heading; it must stay after
            // the buttons so they stay inside the column.
            composerImpl.endNode();
        } else {
            // When the skip test fails, skipToGroupEnd keeps the previously emitted nodes, so
            // field values are not re-read on that pass.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
