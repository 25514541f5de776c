/*
 * Composable content for one skill row inside a column. It emits a row layout node with padding
 * whose height is the minimum intrinsic height of its children. Inside the row come the skill
 * title, a 12 dp spacer, a weighted details section and, only when isOrdered is set, an order
 * button. invoke follows the composer protocol: when the changed flags allow, it skips everything.
 * Otherwise it creates or reuses the row node, sets the node's measure policy, composition locals,
 * key hash and modifier, emits the children and closes the node.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import com.pk.model.UserSkillData;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

public final class SkillOrderContent implements Function3 {
    public final UserSkillData skillData;
    public final boolean isSelected;
    public final Function0 onClick;
    public final boolean isHighlighted;
    public final boolean isOrdered;
    public final Function0 onOrder;

    public SkillOrderContent(UserSkillData skillData, boolean isSelected, Function0 onClick, boolean isHighlighted, boolean isOrdered, Function0 onOrder) {
        this.skillData = skillData;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.isHighlighted = isHighlighted;
        this.isOrdered = isOrdered;
        this.onOrder = onOrder;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // Bits 0x11 equal to 16 mean the inputs are unchanged, and the composer may then skip the
        // whole row.
        boolean parametersChanged = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(parametersChanged, skipFlag)) {
            DpValue leadingPadding = new DpValue(12.0F);
            DpValue middlePadding = new DpValue(16.0F);
            DpValue trailingPadding = new DpValue(12.0F);
            Modifier.Companion modifier = Modifier.Companion;
            // The three dp values fill the padding slots as placed here. IntrinsicSizeMode.Min
            // makes the row exactly as tall as its children's minimum intrinsic height.
            Modifier rowModifier = IntrinsicSizeModifiers.height(PaddingModifiers.padding(modifier, null, leadingPadding, null, middlePadding, null, null, trailingPadding, 53), IntrinsicSizeMode.Min);
            Alignment.Vertical verticalAlignment = ArgumentDelegate.verticalAlignment;
            RowMeasurePolicy2 measurePolicy = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the constructor; otherwise the existing
            // node is reused, and the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            // These setters must run between startReusableNode and endNode so that they apply to
            // the node opened above.
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.applyInitializer(composerImpl, ComposeNodeFactory.applyOnDeactivated);
            ComposeUtils.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            UserSkillData skillData = this.skillData;
            String name = skillData.skill.name;
            // A null skill name is shown as an empty string.
            TimeoutUtils.skillTitle(0, composerImpl, null, name == null ? "" : name, this.onClick, this.isSelected);
            ComposeUiHelpers2.spacer(composerImpl, SizeModifiers.width(modifier, 12.0F));
            // Weight 1 with fill true lets the details take whatever width remains after the
            // title, the spacer and the button.
            SizeElement weight = new SizeElement(1.0F, true);
            TimeoutUtils.skillDetails(skillData, isHighlighted, weight, composerImpl, 0);
            // Each branch opens a replace group with its own key, so the button can appear or
            // disappear between compositions while the group structure stays consistent.
            if (isOrdered) {
                composerImpl.startReplaceGroup(-273543421);
                // The button text is R.string.order_action, and onOrder is passed to the button
                // along with it.
                MenuBuilder.actionButton(StringResources_androidKt.stringResource(R.string.order_action, composerImpl, 0), onOrder, null, false, null, 0L, 0L, null, 0L, 14.0F, 4.0F, composerImpl, 805306368, 6, 508);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-273300815);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
