/*
 * Draws one of two action slots as a composable lambda that takes a scope, a Composer and change
 * flags. caseIndex 0 draws the first slot and any other value the second. Each slot emits one
 * layout node and fills it according to uiState.editMode. Every button wraps onClick in an
 * OnClickAction with its own selector number, remembered in the composition. When the change flags
 * allow skipping, the whole body is skipped and the previous output is kept.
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
import androidx.compose.ui.unit.TextUnitKt;

public final class SelectionActionsLambda implements Function3 {
    /**
     * 0 selects the first slot's body, and any other value selects the second.
     */
    public final int caseIndex;
    /**
     * Only editMode, deleteEnabled and allSelected are read from it, and only during composition.
     */
    public final EditUiState uiState;
    /**
     * Never called here directly. It is captured into each OnClickAction together with a selector
     * number.
     */
    public final Function1 onClick;

    public SelectionActionsLambda(EditUiState uiState, Function1 onClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = uiState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // The composer's empty sentinel marks a remembered slot that has not been filled yet, so
        // the first composition always creates the click action.
        Object companion = Composer.Companion.getEmpty();
        final Function1 function1 = onClick;
        final EditUiState uiState = this.uiState;
        switch (i) {
            case 0: {
                yb1 scope = (yb1) obj;
                Composer composerArg = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // Worked values for (flags & 17) != 16: flags 16 gives 16, so shouldRun is false.
                // Flags 17 gives 17 and flags 0 gives 0, so both make it true.
                boolean shouldRun = (intValue & 17) != 16;
                int changedFlag = intValue & 1;
                Composer composer = (Composer) composerArg;
                // Bit 0 of the flags is also passed on its own. When shouldExecute returns false,
                // the composer skips to the group end and keeps the last output.
                if (composer.shouldExecute(shouldRun, changedFlag)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Only this padding differs from the second slot, which passes its 16 as the
                    // third edge value. The rest of the node setup is the same in both slots.
                    Modifier paddedModifier = BaseKeyValue.padding(modifierCompanion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    // The measure policy comes from ArgumentDelegate.boxAlignment with false as
                    // the second argument, the same as in the other slot.
                    sz8 measurePolicy = BoxFactory.measurePolicy(ArgumentDelegate.boxAlignment, false);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, because the setters below write them into it.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap mNodeHolder = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposerInternals.instance.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be matched by endNode after the children. Every path
                    // through the edit-mode switch either reaches endNode or throws.
                    composer.startReusableNode();
                    // On first composition a new UI node is built from the constructor. On later
                    // compositions the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.updateIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composer, mNodeHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateIfChanged(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.runOnce(composer, ComposeNodeFactory.applyOnAttach);
                    ComposeUtils.updateIfChanged(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Each branch opens a replace group with its own key, so switching edit mode
                    // replaces the slot's content instead of matching it against the old branch.
                    switch (uiState.editMode) {
                        case None: {
                            composer.startReplaceGroup(675578672);
                            AlignmentValue alignmentVar = ArgumentDelegate.iconAlignment;
                            Modifier modifier = SizeModifiers.paddingAll(AlignScope.instance.align(modifierCompanion, alignmentVar), 24.0f);
                            // The click action is rebuilt on first composition or when onClick
                            // changed. Otherwise the remembered instance is reused, so the
                            // modifier keeps the same handler.
                            boolean changed = composer.changed(function1);
                            Object clickAction = composer.rememberedValue();
                            if (changed || clickAction == companion) {
                                clickAction = new OnClickAction(function1, 10);
                                composer.updateRememberedValue(clickAction);
                            }
                            // The icon is first aligned with ArgumentDelegate.iconAlignment, then
                            // padded by 24 on all sides, and the debounced click handler is
                            // attached last.
                            Modifier debouncedClickable = UiHelpers.debouncedClickable(modifier, (Function0) clickAction, false, 7);
                            long color = ColorValues.contentColor;
                            // ic_more is tinted with ColorValues.contentColor, and its click uses
                            // selector 10.
                            IconComponents.drawableIcon(R.drawable.ic_more, debouncedClickable, null, null, new Color2(color), 0.0f, composer, 0, 44);
                            composer.endReplaceGroup();
                            break;
                        }
                        // ChangeOrder and Delete share this branch, so both modes show the same
                        // cancel button with selector 3.
                        case ChangeOrder:
                        case Delete: {
                            composer.startReplaceGroup(676322238);
                            // The label is looked up from resources on each composition, so it
                            // follows the current configuration.
                            String cancel = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                            long color2 = ColorValues.contentColor;
                            long fontSize = TextUnitKt.getSp(17);
                            boolean changed2 = composer.changed(function1);
                            Object clickAction2 = composer.rememberedValue();
                            if (changed2 || clickAction2 == companion) {
                                clickAction2 = new OnClickAction(function1, 3);
                                composer.updateRememberedValue(clickAction2);
                            }
                            TextComponents2.text(cancel, UiHelpers.debouncedClickable(modifierCompanion, (Function0) clickAction2, false, 7), color2, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                            composer.endReplaceGroup();
                            break;
                        }
                        default:
                            // Any other edit mode ends this slot's composition with the exception
                            // returned by ObjectUtils.startReplaceGroup.
                            throw ObjectUtils.startReplaceGroup(composer, 1822905707, false);
                    }
                    // Closes the node opened by startReusableNode after its single child group.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The second slot shows a delete icon, a complete label or a select-all label,
            // depending on the edit mode.
            default: {
                yb1 scope2 = (yb1) obj;
                Composer composerArg2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                boolean shouldRun2 = (intValue2 & 17) != 16;
                int changedFlag2 = intValue2 & 1;
                Composer composer2 = (Composer) composerArg2;
                if (composer2.shouldExecute(shouldRun2, changedFlag2)) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // Same node setup as the first slot, except that the 16 padding is passed as
                    // the third edge value.
                    Modifier paddedModifier2 = BaseKeyValue.padding(modifierCompanion2, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    sz8 measurePolicy2 = BoxFactory.measurePolicy(ArgumentDelegate.boxAlignment, false);
                    int keyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap mNodeHolder2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, paddedModifier2);
                    ComposerInternals.instance.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.updateIfChanged(composer2, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.updateIfChanged(composer2, mNodeHolder2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.updateIfChanged(composer2, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.runOnce(composer2, ComposeNodeFactory.applyOnAttach);
                    ComposeUtils.updateIfChanged(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    switch (uiState.editMode) {
                        case None:
                            composer2.startReplaceGroup(1160184255);
                            // In None mode the delete icon appears only when deleteEnabled is
                            // true. Unlike the first slot's icon, it gets no tint colour, and it
                            // uses selector 7.
                            if (uiState.deleteEnabled) {
                                composer2.startReplaceGroup(1160236304);
                                Modifier modifier2 = SizeModifiers.paddingAll(modifierCompanion2, 24.0f);
                                boolean changed3 = composer2.changed(function1);
                                Object clickAction3 = composer2.rememberedValue();
                                if (changed3 || clickAction3 == companion) {
                                    clickAction3 = new OnClickAction(function1, 7);
                                    composer2.updateRememberedValue(clickAction3);
                                }
                                IconComponents.drawableIcon(R.drawable.ic_delete, UiHelpers.debouncedClickable(modifier2, (Function0) clickAction3, false, 7), null, null, null, 0.0f, composer2, 0, 60);
                                composer2.endReplaceGroup();
                            } else {
                                // An empty group with its own key stands in for the hidden icon,
                                // so the two deleteEnabled states keep distinct group structures.
                                composer2.startReplaceGroup(1160685091);
                                composer2.endReplaceGroup();
                            }
                            composer2.endReplaceGroup();
                            break;
                        case ChangeOrder: {
                            composer2.startReplaceGroup(1160813896);
                            // In ChangeOrder mode the slot shows a complete label whose click uses
                            // selector 8.
                            String complete = StringResources_androidKt.stringResource(R.string.complete, composer2, 0);
                            long color3 = ColorValues.contentColor;
                            long fontSize2 = TextUnitKt.getSp(17);
                            boolean changed4 = composer2.changed(function1);
                            Object clickAction4 = composer2.rememberedValue();
                            if (changed4 || clickAction4 == companion) {
                                clickAction4 = new OnClickAction(function1, 8);
                                composer2.updateRememberedValue(clickAction4);
                            }
                            TextComponents2.text(complete, UiHelpers.debouncedClickable(modifierCompanion2, (Function0) clickAction4, false, 7), color3, null, fontSize2, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241640);
                            composer2.endReplaceGroup();
                            break;
                        }
                        case Delete: {
                            composer2.startReplaceGroup(1161526214);
                            // The label follows allSelected: unselect_all when everything is
                            // selected, select_all otherwise. Both labels use the same selector 9.
                            String selectAll = ParcelReader.getString(composer2, uiState.allSelected ? R.string.unselect_all : R.string.select_all);
                            long color4 = ColorValues.contentColor;
                            long fontSize3 = TextUnitKt.getSp(17);
                            boolean changed5 = composer2.changed(function1);
                            Object clickAction5 = composer2.rememberedValue();
                            if (changed5 || clickAction5 == companion) {
                                clickAction5 = new OnClickAction(function1, 9);
                                composer2.updateRememberedValue(clickAction5);
                            }
                            // Unlike the other buttons, this one uses UiHelpers.clickable rather
                            // than debouncedClickable.
                            TextComponents2.text(selectAll, UiHelpers.clickable(modifierCompanion2, (Function0) clickAction5), color4, null, fontSize3, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241640);
                            composer2.endReplaceGroup();
                            break;
                        }
                        default:
                            // Edit modes not matched above throw here, as in the first slot.
                            throw ObjectUtils.startReplaceGroup(composer2, 591614130, false);
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
