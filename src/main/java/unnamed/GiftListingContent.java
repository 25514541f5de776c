/*
 * Renders the confirm-listing content of a bottom modal as a Jetpack Compose function object that
 * takes a BoxScope, the Composer and an int of change flags. When the composer allows execution,
 * invoke emits one full-width column. From top to bottom it holds a title, the gift image and
 * title from texts, a quantity row, a price row with a nested centered row, a description, and
 * buttons wired to onConfirm and onCancel. Every layout node follows the same steps: read the key
 * hash and locals, start a reusable node, create or reuse it, apply the setters, emit children,
 * then end it.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The five constructor values are captured once and read on every invoke, so showing different
 * values needs a new instance.
 */
public final class GiftListingContent implements ClickCallback2 {

    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final int price;
    public final int quantity;
    public final GiftOrder texts;

    public GiftListingContent(GiftOrder texts, Function0 onConfirm, Function0 onCancel, int quantity, int price) {
        this.texts = texts;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxScope $this$SkyBottomModal = (BoxScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // Dereferences the scope so a null receiver fails early; the scope is not used after this.
        $this$SkyBottomModal.getClass();
        // changed is false only when bits 0x11 equal exactly 16; e.g. intValue 16 gives false and
        // 17 gives true. It is passed to shouldExecute together with bit 0.
        boolean changed = (intValue & 0x11) != 16;
        int flags = intValue & 1;
        Composer composerImpl = (Composer) composer;
        // When this is false, the whole body is skipped and composerImpl.skipToGroupEnd() keeps the previous
        // output.
        if (composerImpl.shouldExecute(changed, flags)) {
            Modifier.Companion companion = Modifier.Companion;
            // Outer column
            Modifier fillWidth = ModifierExtensions.fillMaxWidth(companion, 1.0F);
            HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Outer column: top arrangement with horizontal centering; this policy becomes the
            // node's measure policy below.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            // The key hash, composition locals and materialized modifier are read before
            // startReusableNode. Each nested node repeats this with its own values.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap modifierAnimate = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposerInternals.COMPANION.getClass();
            Function0 composeNodeCallback = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the ComposeUiNode constructor; during
            // recomposition the existing node is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCallback);
            } else {
                composerImpl.useNode();
            }
            // These setters and composeNodeCallback are fetched once here and reused for all three
            // nested rows.
            Function2 setModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, columnPolicy, setModifier);
            Function2 setModifier2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, modifierAnimate, setModifier2);
            Integer keyHashValue = keyHash;
            Function2 setModifier3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, keyHashValue, setModifier3);
            KeyHashApplier setModifier4 = ComposeNodeAppliers.APPLY_KEY_HASH;
            ComposeUpdater.applyKeyHash(composerImpl, setModifier4);
            Function2 setModifier5 = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, modifier, setModifier5);
            // The title comes from R.string.confirm_listing_detail at 17 sp with the emphasized
            // weight. The value j, read from ColorKt.q, is reused for the gift title, the quantity
            // and the description.
            String title = StringResources_androidKt.stringResource(R.string.confirm_listing_detail, composerImpl, 0);
            long j = ColorKt.q;
            long titleSize = TextUnitKt.getSp(17);
            FontWeightValues fontWeight = FontWeightValues.EMPHASIZED;
            TextKt.b(title, null, j, null, titleSize, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            ColumnContent columnScope = ColumnContent.INSTANCE;
            // Spacing down the column: 30 after the title, 8 after the image, 12 after the gift
            // title, 8 after each row, and 30 after the description before the buttons.
            Spacers.verticalSpace(columnScope, 30.0F, null, composerImpl, 54);
            GiftOrder giftOrder = this.texts;
            // The image source comes from texts.imageUrl, with a size modifier of 93.
            LongConverter.image(giftOrder.imageUrl, ModifierExtensions.size(companion, 93.0F), null, null, null, null, null, null, composerImpl, 48, 252);
            Spacers.verticalSpace(columnScope, 8.0F, null, composerImpl, 54);
            TextKt.b(giftOrder.title, null, j, null, TextUnitKt.getSp(15), null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            Spacers.verticalSpace(columnScope, 12.0F, null, composerImpl, 54);

            // Quantity row
            Modifier fillWidth2 = ModifierExtensions.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            HorizontalArrangement start = Arrangement.INSTANCE.getStart();
            // Start arrangement with vertical centering; start and centerVertically are reused by
            // the price row.
            RowMeasurePolicy weight = RowLayouts.measurePolicy(start, centerVertically, composerImpl, 48);
            int keyHash1 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap modifierInspectable = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier8 = ComposedModifierKt.materializeModifier(composerImpl, fillWidth2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCallback);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, weight, setModifier);
            ComposeUtils.set(composerImpl, modifierInspectable, setModifier2);
            // setKeyHash receives the same key hash setter and APPLY_KEY_HASH applier that the
            // outer column passed in two separate calls.
            ComposeOutlines.setKeyHash(keyHash1, composerImpl, setModifier3, composerImpl, setModifier4);
            ComposeUtils.set(composerImpl, modifier8, setModifier5);
            String quantityLabel = StringResources_androidKt.stringResource(R.string.listing_quantity, composerImpl, 0);
            long labelColor = ColorKt.w;
            TextKt.b(quantityLabel, null, labelColor, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // Applies padding 4 to the quantity value, then chains an element carrying weight 1.0
            // capped at Float.MAX_VALUE, so the number takes the row width left after its label.
            Modifier modifier9 = PaddingModifiers.padding(companion, 4.0F, 0.0F, 2);
            // This check fails only for a weight that is not above zero; the literal 1.0F passes.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            Modifier weightModifier = modifier9.then(new SizeElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            TextKt.b(String.valueOf(this.quantity), weightModifier, j, null, TextUnitKt.getSp(15), null, null, 0L, new TextAlignment(6), 0L, 2, false, 1, 0, null,
                    composerImpl, 24576, 24960, 240616);
            // Closes the quantity row; the next spacer belongs to the outer column again.
            composerImpl.endNode();
            Spacers.verticalSpace(columnScope, 8.0F, null, composerImpl, 54);

            // Price row
            Modifier fillWidth3 = ModifierExtensions.fillMaxWidth(companion, 1.0F);
            // Uses the same arrangement and alignment as the quantity row; only the value side
            // differs, because it nests another row.
            RowMeasurePolicy weight2 = RowLayouts.measurePolicy(start, centerVertically, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap modifierInspectable2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier10 = ComposedModifierKt.materializeModifier(composerImpl, fillWidth3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCallback);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, weight2, setModifier);
            ComposeUtils.set(composerImpl, modifierInspectable2, setModifier2);
            ComposeOutlines.setKeyHash(keyHash2, composerImpl, setModifier3, composerImpl, setModifier4);
            ComposeUtils.set(composerImpl, modifier10, setModifier5);
            TextKt.b(StringResources_androidKt.stringResource(R.string.price, composerImpl, 0), null, labelColor, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24576, 0, 262122);
            // Same padding and weight as the quantity value, but here they are applied to the
            // inner row node rather than to a text.
            Modifier modifier11 = PaddingModifiers.padding(companion, 4.0F, 0.0F, 2);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            Modifier weightModifier2 = modifier11.then(new SizeElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true));
            // The inner row centers its children both horizontally and vertically within the
            // weighted width.
            RowMeasurePolicy weight3 = RowLayouts.measurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int keyHash3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap modifierInspectable3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier12 = ComposedModifierKt.materializeModifier(composerImpl, weightModifier2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeCallback);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, weight3, setModifier);
            ComposeUtils.set(composerImpl, modifierInspectable3, setModifier2);
            ComposeOutlines.setKeyHash(keyHash3, composerImpl, setModifier3, composerImpl, setModifier4);
            ComposeUtils.set(composerImpl, modifier12, setModifier5);
            // A fixed resource id and a size-16 modifier come before the price inside the inner
            // row.
            IconKt.l(2131231331, ModifierExtensions.size(companion, 16.0F), null, null, null, 0.0F, composerImpl, 48, 60);
            // The price is passed at 17 sp with the emphasized weight and the value from
            // ColorKt.U.
            TextKt.b(String.valueOf(this.price), null, ColorKt.U, null, TextUnitKt.getSp(17), null, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composerImpl,
                    1597440, 24960, 241578);
            // The first endNode closes the inner centered row and the second closes the price row;
            // dropping either would leave later nodes nested under the wrong parent.
            composerImpl.endNode();
            composerImpl.endNode();
            Spacers.verticalSpace(columnScope, 8.0F, null, composerImpl, 54);
            // The description comes from R.string.gift_listing_detail_desc at 13 sp.
            TextKt.b(StringResources_androidKt.stringResource(R.string.gift_listing_detail_desc, composerImpl, 0), null, j, null, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24576, 0, 262122);
            Spacers.verticalSpace(columnScope, 30.0F, null, composerImpl, 54);
            // The button row gets padding values of 40 and 0.
            Modifier modifier14 = PaddingModifiers.padding(companion, 40.0F, 0.0F, 2);
            // The confirm label pairs with onConfirm and the cancel label with onCancel, in that
            // argument order.
            DialogButtons.buttonRow(StringResources_androidKt.stringResource(R.string.confirm, composerImpl, 0), StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), this.onConfirm, this.onCancel, modifier14, false, composerImpl, 24576, 32);
            // Closes the outer column that was opened before the title.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
