/*
 * Supplies four composable list bodies, chosen by caseIndex. Cases 0 and 1 are identical: each
 * string gets its own box node holding a text tag with a rounded background. Case 2 emits each
 * string as a small chip straight into the caller's layout. Any other index treats the items as
 * milestone models and shows each one's image in a group keyed by its id. Each branch skips its
 * work when the composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ItemListContent implements Function3 {

    /**
     * Values 0, 1 and 2 select the string branches; every other value, including negatives, falls
     * through to the milestone branch.
     */
    public final int caseIndex;
    /**
     * The element type must match the branch: strings for 0 to 2 and milestone models otherwise,
     * or the casts in the loops throw ClassCastException.
     */
    public final List items;

    public ItemListContent(int caseIndex, List items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int index = this.caseIndex;
        AlignScope alignScope = AlignScope.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        List list = this.items;
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // An empty list emits no nodes, and the body still returns normally.
                    for (String label : (List<String>) list) {
                        Modifier paddedModifier = SizeModifiers.paddingSymmetric$default(modifierCompanion, 40.0f, 0.0f, 2);
                        MeasurePolicy measurePolicy = BoxFactory.boxMeasurePolicy(ArgumentDelegate.boxAlignment, false);
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        ComposerInternals.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Each label opens its own reusable box node, which is closed by endNode
                        // at the end of the iteration, so there is one box per string in list
                        // order.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.updateIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.updateIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.updateIfChanged(composerImpl, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.runOnce(composerImpl, ComposeNodeFactory.applyDeferred);
                        ComposeUtils.updateIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The modifiers wrap from inside out: the text is aligned in the box,
                        // clipped to the round shape, given the tag background, then padded by 10
                        // and 6.
                        TextComponents2.text(label, BaseKeyValue.padding(PaddingModifiers.background(ComposeScreens.clip(alignScope.align(modifierCompanion, ArgumentDelegate.itemAlignment), PaddingFactory.roundShape), ColorValues.tagBackground, ShapeDefaults.tagShape), 10.0f, 6.0f), ColorValues.textPrimary, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
                        composerImpl.endNode();
                    }
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // Same output as case 0; the only difference is the separate branch index.
                    for (String label2 : (List<String>) list) {
                        Modifier paddedModifier2 = SizeModifiers.paddingSymmetric$default(modifierCompanion, 40.0f, 0.0f, 2);
                        MeasurePolicy measurePolicy2 = BoxFactory.boxMeasurePolicy(ArgumentDelegate.boxAlignment, false);
                        int keyHash2 = Long.hashCode(composerImpl2.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl2, paddedModifier2);
                        ComposerInternals.Companion.getClass();
                        Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                        composerImpl2.startReusableNode();
                        if (composerImpl2.getInserting()) {
                            composerImpl2.createNode(constructor2);
                        } else {
                            composerImpl2.useNode();
                        }
                        ComposeUtils.updateIfChanged(composerImpl2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUtils.updateIfChanged(composerImpl2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeUtils.updateIfChanged(composerImpl2, Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeUtils.runOnce(composerImpl2, ComposeNodeFactory.applyDeferred);
                        ComposeUtils.updateIfChanged(composerImpl2, materialized2, ComposeUiNode.Companion.getSetModifier());
                        TextComponents2.text(label2, BaseKeyValue.padding(PaddingModifiers.background(ComposeScreens.clip(alignScope.align(modifierCompanion, ArgumentDelegate.itemAlignment), PaddingFactory.roundShape), ColorValues.tagBackground, ShapeDefaults.tagShape), 10.0f, 6.0f), ColorValues.textPrimary, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 24576, 0, 262120);
                        composerImpl2.endNode();
                    }
                    return Unit.INSTANCE;
                }
                composerImpl2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) flagsArg).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    for (String label3 : (List<String>) list) {
                        // No box node is opened here. The chips go straight into the caller's
                        // layout, clipped to a 4-unit rounded shape and padded by 4 and 2.
                        TextComponents2.text(label3, BaseKeyValue.padding(PaddingModifiers.background(ComposeScreens.clip(modifierCompanion, PaddingFactory.uniform(4.0f)), ColorValues.chipBackground, ShapeDefaults.tagShape), 4.0f, 2.0f), Color2.chipText, null, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 24960, 0, 262120);
                    }
                    return Unit.INSTANCE;
                }
                composerImpl3.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Integer) flagsArg).intValue();
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        MilestoneModel milestoneModel = (MilestoneModel) iterator.next();
                        // Keying the movable group by the milestone id lets the composer keep each
                        // image's state with its item when the list is reordered.
                        composerImpl4.startMovableGroup(1646153522, milestoneModel.id);
                        // Each image is given a fixed size of 66 by 16.
                        ColorUtils.asyncImage(milestoneModel.image, SizeModifiers.sizeOf(modifierCompanion, 66.0f, 16.0f), null, null, null, null, null, null, composerImpl4, 48, 252);
                        composerImpl4.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                composerImpl4.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
