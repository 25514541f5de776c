/*
 * Draws a sheet of tappable actions followed by a separate cancel row, using Jetpack Compose.
 * ActionSheet emits an outer column that is padded, fills the width and is decorated with
 * remembered state. Inside it sits a clipped inner column with one SheetItem per SheetAction and
 * dividers between them, then a spacer and a bold cancel SheetItem wired to onCancel. SheetItem
 * renders one full-width clickable text row and fills in defaulted arguments from its defaults
 * bitmask. Both functions record a change state per parameter, skip their body when the composer
 * allows, and register a restart object that replays the call.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.playone.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;

public abstract class ActionSheetKt {
    /**
     * A uniform value of 14 that serves as the clip of the inner action column and as the shape
     * argument of the cancel row, so both are clipped alike.
     */
    public static final PaddingValues defaultPadding = PaddingFactory.uniform(14.0F);

    /**
     * actions may be null, which leaves the inner column empty. onCancel drives the cancel row and
     * is also captured in every action's click handler. After a run the restart scope receives
     * Modifier.Companion; after a skip it receives the caller's modifier.
     */
    public static final void ActionSheet(List actions, Function0 onCancel, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-409072690);
        // Each tracked parameter adds a two-bit state: actions adds 4 if the composer reports it
        // changed, else 2; onCancel adds 32 or 16. Example with i = 0 and both unchanged: 0 | 2 |
        // 16 | 0x180 = 0x192.
        int flags = i | (composerImpl.changed(actions) ? 4 : 2) | (composerImpl.changedInstance(onCancel) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // For the example, 0x192 & 0x93 = 0x92 = 146, so the first argument is false and the
        // composer may skip the body. A changed actions list gives 0x194 & 0x93 = 0x10, which
        // forces the body to run.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            DpValue largePadding = new DpValue(16.0F);
            DpValue smallPadding = new DpValue(10.0F);
            Modifier.Companion companion = Modifier.Companion;
            // Padding values of 16 and 10 fill two padding slots and the other slots get null. The
            // width is filled at fraction 1, and the result is decorated with state remembered in
            // this composition.
            Modifier sheetModifier = BuiltinSerializers.decorateModifier(ColorSchemeHolder.withState(SizeModifiers.fillWidth(PaddingModifiers.padding(companion, null, null, null, null, largePadding, smallPadding, null, 79), 1.0F), ColorSchemeHolder.rememberState(composerImpl), 14));
            HorizontalAlignment startAlignment = Alignment.Companion.getStart();
            VerticalArrangement top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, startAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sheetModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused on recomposition. The setters
            // below must run between startReusableNode and the matching endNode, so the node
            // receives its measure policy, composition locals, key hash and modifier before any
            // children are emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Debouncer.applySetter(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Debouncer.applySetter(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Debouncer.applySetter(composerImpl, keyHashValue, setKeyHash);
            NodeUpdater reuseUpdater = ComposeNodeFactory.applyOnReuse;
            Debouncer.applyUpdater(composerImpl, reuseUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Debouncer.applySetter(composerImpl, materialized, setModifier);
            // The inner column repeats the same node protocol with its own key hash, locals and
            // clipped modifier, reusing the outer setter functions. It holds the actions and
            // dividers and is closed by the first endNode below.
            Modifier clippedModifier = ComposeScreens.clip(companion, defaultPadding);
            MeasurePolicy innerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(top, startAlignment, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clippedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Debouncer.applySetter(composerImpl, innerPolicy, setMeasurePolicy);
            Debouncer.applySetter(composerImpl, innerLocalMap, setLocalMap);
            Analytics.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, reuseUpdater);
            Debouncer.applySetter(composerImpl, innerMaterialized, setModifier);
            // Different replace-group keys for the null and non-null cases keep the slot structure
            // apart when actions switches between null and a list.
            if (actions == null) {
                composerImpl.startReplaceGroup(156866419);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(156866420);
                int index = 0;
                for (Object item : actions) {
                    int nextIndex = index + 1;
                    // index only goes negative after int wraparound, which is reported through
                    // throwIndexOverflow.
                    if (index < 0) {
                        CollectionsThrower.throwIndexOverflow();
                        throw null;
                    }
                    SheetAction sheetAction = (SheetAction) item;
                    String label = sheetAction.label;
                    long labelColor = sheetAction.labelColor;
                    boolean enabled = sheetAction.enabled;
                    // The click lambda is rebuilt when this SheetAction instance changed or when
                    // onCancel's state bits equal 32, which means the composer reported it
                    // changed. Otherwise the lambda remembered in the previous composition is
                    // reused.
                    boolean invalid = composerImpl.changedInstance(sheetAction) | (flags & 0x70) == 32;
                    Object onClick = composerImpl.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new TaskRunner(9, sheetAction, onCancel);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // defaults 100 has the bits 4, 0x20 and 0x40 set, so the item keeps the
                    // action's color and enabled flag but takes a normal font weight and a uniform
                    // clip of 0.
                    SheetItem(label, (Function0) onClick, null, labelColor, enabled, null, null, composerImpl, 0, 100);
                    // A divider separates consecutive actions.
                    if (index != actions.size() - 1) {
                        // The last action gets an empty group instead of a divider, so every
                        // iteration still opens and closes exactly one replace group.
                        composerImpl.startReplaceGroup(-2020641629);
                        ComposeScreens.CardBackground(0.0F, 0, 3, ColorKt.dividerColor, composerImpl, null);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2020564749);
                        composerImpl.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the inner column, so the spacer and cancel row below land in the outer
            // column.
            composerImpl.endNode();
            Spacers.verticalSpace(ColumnScopeInstance.INSTANCE, 10.0F, null, composerImpl, 54);
            // defaults 28 sets the bits 8 and 0x10, so SheetItem replaces the passed 0L with
            // ColorKt.textColor and the passed false with enabled = true. The bits 0x20 and 0x40
            // are clear, so bold and defaultPadding are kept. The 0x1b0000 bits mark the weight
            // and shape as supplied, and flags & 0x70 forwards onCancel's change state into the
            // onClick slot.
            SheetItem(StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0), onCancel, null, 0L, false, FontWeight.Companion.getBold(), defaultPadding, composerImpl, 0x1b0000 | flags & 0x70, 28);
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart object replays ActionSheet with the caller's i rather than the computed
            // flags, so change detection runs again on recomposition.
            recomposeScope.updateScope(new RestartLambda(actions, onCancel, resultModifier, i, 1));
        }
    }

    /**
     * Draws one full-width clickable text row. For each parameter not already marked in changed,
     * the composer is asked whether it changed. Bits in defaults (8 for color, 0x10 for enabled,
     * 0x20 for weight, 0x40 for shape) ask for the default value, which is filled in inside the
     * startDefaults/endDefaults block.
     */
    public static final void SheetItem(String text, Function0 onClick, Modifier modifier, long color, boolean enabled,
            FontWeightValues fontWeight, PaddingValues shape, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(338389800);
        int textFlags;
        if ((changed & 6) == 0) {
            textFlags = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            textFlags = changed;
        }
        int flags = ((changed & 0x30) == 0 ? textFlags | (composerImpl.changedInstance(onClick) ? 32 : 16) : textFlags) | 0x180;
        if ((changed & 0xc00) == 0) {
            // color is compared only when it is not defaulted; a defaulted color is recorded as
            // unchanged (1024).
            flags |= (defaults & 8) == 0 && composerImpl.changed(color) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 0x20;
        FontWeightValues weight;
        if (fontWeightDefault != 0) {
            flags |= 0x30000;
            weight = fontWeight;
        } else if ((0x30000 & changed) == 0) {
            weight = fontWeight;
            flags |= composerImpl.changed(fontWeight) ? 131072 : 65536;
        } else {
            weight = fontWeight;
        }
        PaddingValues itemShape;
        if ((0x180000 & changed) == 0) {
            int shapeFlag;
            if ((defaults & 0x40) == 0) {
                itemShape = shape;
                if (composerImpl.changed(shape)) {
                    shapeFlag = 1048576;
                } else {
                    shapeFlag = 524288;
                }
            } else {
                itemShape = shape;
                shapeFlag = 524288;
            }
            flags |= shapeFlag;
        } else {
            itemShape = shape;
        }
        Modifier resultModifier;
        // 0x92493 selects bit 1 plus the lower bit of each two-bit state. The result equals 599186
        // only when every state is the unchanged value and bit 1 is clear, and only then may the
        // composer skip.
        if (composerImpl.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            composerImpl.startDefaults();
            // On a restart with bit 1 of changed set and valid defaults, the defaults block is
            // skipped and the state bits of defaulted color and shape are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
                if ((defaults & 0x40) != 0) {
                    flags &= ~0x380000;
                }
                resultModifier = modifier;
            } else {
                // On this path color becomes ColorKt.textColor, enabled becomes true, weight
                // becomes normal and the clip becomes a uniform 0, each only when its defaults bit
                // is set. resultModifier is Modifier.Companion in every case.
                if ((defaults & 8) != 0) {
                    color = ColorKt.textColor;
                    flags &= ~0x1c00;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (fontWeightDefault != 0) {
                    weight = FontWeight.Companion.getNormal();
                }
                int shapeDefault = defaults & 0x40;
                resultModifier = Modifier.Companion;
                if (shapeDefault != 0) {
                    itemShape = PaddingFactory.uniform(0.0F);
                    flags &= ~0x380000;
                }
            }
            composerImpl.endDefaults();
            // The clip is applied first, so the surface background and the click area stay inside
            // itemShape. The padding of 16 comes after clickable, so the clickable area spans the
            // whole padded row.
            Modifier itemModifier = InnerPadding.padding(Clickables.clickable(Backgrounds.background(SizeModifiers.fillWidth(ComposeScreens.clip(resultModifier, itemShape), 1.0F), Colors.surface, Shapes.rectangle), enabled, null, onClick, 30), 16.0F);
            long fontSize = TextUnitKt.getSp(16);
            // Disabled items are drawn at 30% opacity.
            TextComposables.text(text, itemModifier, enabled ? color : Colors.withAlpha(color, 0.3F), null, fontSize, null, weight, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composerImpl,
                    flags & 0xe | 0x6000 | flags << 3 & 0x380000, 0, 261032);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart object captures the resolved color, enabled, weight and shape together
            // with the original changed and defaults, so the defaults are filled in again when it
            // replays.
            recomposeScope.updateScope(new SheetItemRestart(text, onClick, resultModifier, color, enabled, weight, itemShape, changed, defaults));
        }
    }
}
