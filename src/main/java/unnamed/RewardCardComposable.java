/*
 * Draws one reward entry inside a parent scope. A column takes weight 1 and full height, and holds
 * two rows: the title, the localized win label and amount-times-quantity, then a small icon and
 * the subtitle. After the column comes a square async image as tall as the row. ItemSize.BIG
 * raises the text from 11 to 14 units, makes the first row clickable and pads the image; other
 * sizes use a plain modifier. When the composer reports no changed input, the whole body is
 * skipped.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public final class RewardCardComposable implements ClickCallback2 {
    /**
     * Drives three choices in render: font size, first-row click handling and image padding.
     */
    public final ItemSize rewardSize;
    public final String imageUrl;
    /**
     * Attached to the first row only when rewardSize is BIG; otherwise it is never invoked.
     */
    public final Function0<Unit> onClick;
    /**
     * Captured into the remembered interaction source object in the BIG branch of render.
     */
    public final Counter2 rewardIcon;
    public final String title;
    public final String amount;
    public final int quantity;
    public final String subtitle;

    public RewardCardComposable(ItemSize rewardSize, String imageUrl, Function0<Unit> onClick, Counter2 rewardIcon, String title, String amount, int quantity, String subtitle) {
        this.rewardSize = rewardSize;
        this.imageUrl = imageUrl;
        this.onClick = onClick;
        this.rewardIcon = rewardIcon;
        this.title = title;
        this.amount = amount;
        this.quantity = quantity;
        this.subtitle = subtitle;
    }

    /**
     * Receives the parent scope, the Composer and the change flags, in that order, and always
     * returns Unit.
     */
    @Override
    public final Object render(Object o, Object o1, Object o2) {
        ComposeScope scope = (ComposeScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When the caller has not settled whether scope changed (bits 1 and 2 both clear), ask the
        // composer and record 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changedInstance(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, meaning the checked inputs are
        // reported unchanged and the force bit 0 is clear. Any other combination runs the body.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipFlag = changed & 1;
        Composer compose = (Composer) composer;
        if (compose.shouldExecute(shouldRun, skipFlag)) {
            ItemSize size = this.rewardSize;
            long mTextFontSize;
            // BIG gives 14; every other size, null included, gives 11.
            if (size == ItemSize.BIG) {
                mTextFontSize = TextUnitKt.textSize(14);
            } else {
                mTextFontSize = TextUnitKt.textSize(11);
            }
            Modifier.Companion modifier0 = Modifier.Companion;
            // Weight 1 with fill true and full height, then a 2.0 padding value passed in the
            // third slot of paddingValues.
            Modifier columnPadding = ModifierExtensions.paddingValues(scope.weight(1.0F, SizeModifiers.fillMaxHeight(modifier0, 1.0F), true), 0.0F, 0.0F, 2.0F, 0.0F, 11);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AlignmentDefaults.TOP, Alignment.Companion.getStart(), compose, 6);
            // Read before the node is emitted, so the node stores the key hash of this position in
            // the composition.
            int currentCompositeKeyHash = Long.hashCode(compose.getCompoundKeyHash());
            PersistentCompositionLocalMap currentCompositionLocalMap = compose.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeUtilsKt.layoutModifier(compose, columnPadding);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // emit the outer column node
            compose.startReusableNode();
            // The first composition creates a new layout node; later passes reuse the node already
            // stored in the slot table.
            if (compose.getInserting()) {
                compose.createNode(constructor);
            } else {
                compose.useNode();
            }
            // These four setters are reused for both rows below, so every node gets its measure
            // policy, locals, key hash and modifier in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(compose, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(compose, currentCompositionLocalMap, setCompositionLocals);
            Integer keyHash = currentCompositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(compose, keyHash, setKeyHash);
            NodeInitializer init = ComposeNodeAppliers.INIT;
            Updater.init(compose, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(compose, columnModifier, setModifier);
            Modifier clipped = ClipModifiers.clipToBounds(modifier0);
            Modifier rowExtra;
            // Each branch opens a replace group with its own key, and the else branch opens an
            // empty one. Switching between BIG and other sizes then replaces the group instead of
            // misaligning stored slots such as the remembered value.
            if (size == ItemSize.BIG) {
                compose.startReplaceGroup(366530816);
                Object rewardIconLambda = compose.rememberedValue();
                // Built only while the slot is empty, so it is created once per slot and later
                // rewardIcon values do not replace it.
                if (rewardIconLambda == Composer.Companion.getEmpty()) {
                    rewardIconLambda = new RewardIconLambda(this.rewardIcon, 3);
                    compose.updateRememberedValue(rewardIconLambda);
                }
                // Uses the remembered object as the InteractionSource and onClick as the action,
                // making the first row clickable.
                rowExtra = PaddingModifiers.clickable(modifier0, (InteractionSource) rewardIconLambda, 0.0F, false, this.onClick, 111);
                compose.endReplaceGroup(false);
            } else {
                compose.startReplaceGroup(366848225);
                compose.endReplaceGroup(false);
                rowExtra = RewardCardDefaults.plainModifier;
            }
            // The first row is always clipped to its bounds; only BIG adds click behaviour on top.
            Modifier firstRowModifier = clipped.then(rowExtra);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            HorizontalArrangement start = AlignmentDefaults.START;
            // Rows place children from the start and center them vertically. The same vertical
            // alignment later centers the image.
            RowMeasurePolicy rowPolicy = ComposeStyles.rowMeasurePolicy(start, centerVertically, compose, 48);
            int currentCompositeKeyHash2 = Long.hashCode(compose.getCompoundKeyHash());
            PersistentCompositionLocalMap currentCompositionLocalMap2 = compose.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUtilsKt.layoutModifier(compose, firstRowModifier);
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(constructor);
            } else {
                compose.useNode();
            }
            ComposeUtils.set(compose, rowPolicy, setMeasurePolicy);
            ComposeUtils.set(compose, currentCompositionLocalMap2, setCompositionLocals);
            NodeUpdates.setKeyHashAndInit(currentCompositeKeyHash2, compose, setKeyHash, compose, init);
            ComposeUtils.set(compose, rowModifier, setModifier);
            long textColor = Color2.PRIMARY;
            FontWeightValues fontWeight = FontWeight.Companion.getBold();
            // All first-row texts use Color2.PRIMARY and the size chosen above; title and count
            // are passed the bold weight.
            MeasurementBase.Text(this.title, null, textColor, mTextFontSize, fontWeight, null, 0, 1, 0, null, null, compose, 100688256, 7906);
            ComposeScreens.Spacer(compose, SizeModifiers.width(modifier0, 2.0F));
            Texts.Text(StringResources_androidKt.stringResource(R.string.win, compose, 0), null, textColor, null, mTextFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, compose, 384, 0,
                    262122);
            ComposeScreens.Spacer(compose, SizeModifiers.width(modifier0, 2.0F));
            // Joins amount and quantity with an x: amount "100" and quantity 3 give "100x3".
            MeasurementBase.Text(this.amount + "x" + this.quantity, null, textColor, mTextFontSize, fontWeight, null, 0, 1, 0, null, null, compose, 100688256, 7906);
            // Ends the group of the first row before the second row's node starts.
            compose.endReplaceGroup(true);
            RowMeasurePolicy rowPolicy2 = ComposeStyles.rowMeasurePolicy(start, centerVertically, compose, 48);
            int currentCompositeKeyHash3 = Long.hashCode(compose.getCompoundKeyHash());
            PersistentCompositionLocalMap currentCompositionLocalMap3 = compose.getCurrentCompositionLocalMap();
            Modifier rowModifier2 = ComposeUtilsKt.layoutModifier(compose, modifier0);
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(constructor);
            } else {
                compose.useNode();
            }
            ComposeUtils.set(compose, rowPolicy2, setMeasurePolicy);
            ComposeUtils.set(compose, currentCompositionLocalMap3, setCompositionLocals);
            NodeUpdates.setKeyHashAndInit(currentCompositeKeyHash3, compose, setKeyHash, compose, init);
            ComposeUtils.set(compose, rowModifier2, setModifier);
            // An 8-unit square icon placed ahead of the subtitle.
            IconImages.Icon(2131231568, SizeModifiers.size(modifier0, 8.0F), null, null, null, 0.0F, compose, 48, 60);
            ComposeScreens.Spacer(compose, SizeModifiers.width(modifier0, 2.0F));
            MeasurementBase.Text(this.subtitle, null, textColor, mTextFontSize, fontWeight, null, 0, 1, 0, null, null, compose, 100688256, 7906);
            // These two calls end the second row and then the outer column, the reverse of their
            // opening order.
            compose.endReplaceGroup(true);
            compose.endReplaceGroup(true);
            // fillMaxHeight with aspect ratio 1 makes the image a square as tall as the row. BIG
            // first adds a 6.0 padding value in the same third slot used for the column.
            Modifier imageModifier = scope.align(AspectRatio.aspectRatio(SizeModifiers.fillMaxHeight(size == ItemSize.BIG ? ModifierExtensions.paddingValues(modifier0, 0.0F, 0.0F, 6.0F, 0.0F, 11) : modifier0, 1.0F), 1.0F), centerVertically);
            StateHolder8 webp = StateHolder8.Webp;
            // Loads imageUrl asynchronously with the WebP option.
            LongConverter.AsyncImage(this.imageUrl, imageModifier, null, null, null, null, null, webp, compose, 12582912, 124);
        } else {
            // Inputs are unchanged, so the composer keeps this group's previous output.
            compose.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
