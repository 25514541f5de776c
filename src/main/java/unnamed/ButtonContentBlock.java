/*
 * Draws a centred box whose content is a clickable back-arrow icon followed by a horizontal row
 * holding a second icon, a spacer and a text label. invoke is the Compose content lambda: it reads
 * the stability bits in changed, then either emits both layout nodes or skips the whole group. A
 * remembered float holder is shared between the click handler and the row's horizontal padding.
 * The box node must be opened before the row node and closed after it, which is why the two
 * endNode calls come last.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Immutable content block; the three constructor values are read on every composition that is not
 * skipped, so a new instance is needed to show a different icon, label or colour.
 */
public final class ButtonContentBlock implements Function3 {
    public final long color;
    public final int iconRes;
    public final String label;

    public ButtonContentBlock(long color, int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
        this.color = color;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope2 columnScope2 = (ColumnScope2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope2.getClass();
        // Keeps only bit 0 and bit 4 of the change flags. Composition can be skipped only when the
        // masked value is exactly 16: changed = 16 gives shouldExecute(false, 0), while 0 or 17
        // forces execution.
        int changedMask = changed & 17;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changedMask != 16, changed & 1)) {
            long color = this.color;
            String label = this.label;
            int iconRes = this.iconRes;
            // The first remembered slot holds the float holder, starting at 0.0f and created only
            // on first composition. Slots are read by position, so the order of rememberedValue
            // calls here and at the click handler must stay fixed.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (objRememberedValue == composerEmpty) {
                objRememberedValue = ObjectUtils.rememberFloatHolder(0.0f, composerImpl);
            }
            AnchorSource anchorSource = (AnchorSource) objRememberedValue;
            // Box policy with centre alignment; the false argument is passed straight through to
            // BoxFactory.
            BoxAlignment boxAlignmentBoxMeasurePolicy = BoxFactory.boxMeasurePolicy(ArgumentDelegate.center, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            CompositionLocalMap modifierNodeHolderCurrentCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2RememberModifierScoped = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            UiNode.companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            // Standard node emission: during insertion a new UI node is built from the
            // ComposeUiNode constructor, otherwise the existing node is reused and only the
            // properties that changed are updated below.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, boxAlignmentBoxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, modifierNodeHolderCurrentCompositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = Integer.valueOf(keyHash);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateIfChanged(composerImpl, numValueOf, keyHashSetter);
            SetterTagOne setterTagOne = ComposeNodeFactory.keyHashInit;
            ComposeUpdater.runOnce(composerImpl, setterTagOne);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateIfChanged(composerImpl, modifier2RememberModifierScoped, modifierSetter);
            // The second remembered slot caches the click lambda around the same holder, so the
            // same handler instance survives recomposition.
            Object clickHandler = composerImpl.rememberedValue();
            if (clickHandler == composerEmpty) {
                clickHandler = new AnchorLambda(anchorSource, 19);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // Back-arrow icon made clickable with the cached handler; the 60 mask leaves the four
            // null or zero arguments at their defaults.
            IconComponents.IconImage(R.drawable.ic_arrow_back_new, Preconditions2.clickable(modifierCompanion, (Function1) clickHandler), null, null, null, 0.0f, composerImpl, 0, 60);
            // Horizontal padding is the holder's dp value minus 16, so a value of 56 gives 40 dp
            // on each side.
            Modifier modifier2PaddingHorizontal = SizeModifiers.paddingHorizontal(modifierCompanion, ((DpValue) anchorSource.getValue()).value - 16.0f);
            // The row centres its children both horizontally and vertically.
            RowMeasurePolicy2 rowMeasurePolicyRowMeasurePolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.centerArrangement, ArgumentDelegate.centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowCompositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2PaddingHorizontal);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateIfChanged(composerImpl, rowMeasurePolicyRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composerImpl, rowCompositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeHashUpdater.update(rowKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeNodeFactory.keyHashInit);
            ComposeUtils.updateIfChanged(composerImpl, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The caller-supplied icon gets 20 dp of padding on all sides.
            IconComponents.IconImage(iconRes, SizeModifiers.paddingAll(modifierCompanion, 20.0f), null, null, null, 0.0f, composerImpl, 48, 60);
            MediaUtils.PaddedSpacer(SpacerDefaults.spacerSize, 4.0f, null, composerImpl, 54, 2);
            long labelColor = Color2.labelColor;
            // The label is drawn with this block's colour and the shared Color2.labelColor; the
            // two trailing ints are flag masks passed through unchanged.
            ChargeNavigation.LabelText(label, color, null, labelColor, FontWeightValues.defaultStyle, 0, null, 0, composerImpl, 199680, 468);
            // The first endNode closes the row and the second closes the box; swapping or dropping
            // one would unbalance the node tree.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing relevant changed, the previously emitted nodes are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
