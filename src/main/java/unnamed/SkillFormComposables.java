/*
 * Jetpack Compose UI for a skill publishing form. SkillPublishForm stacks a title, clickable
 * skill, level, gender and price rows built with TitledValueRow, a QuantityStepper, a
 * LimitedTextField for the description, an optional dispatch hint and a publish button in one
 * column. Each function packs per-argument change slots into dirty ints, skips its body when every
 * slot reports unchanged, and hands a restart object to the scope so it can be re-invoked with the
 * same arguments. The publish button's enabled flag and the text field's MutableStateHolder are
 * remembered across recompositions.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.model.CostOption;
import com.pk.model.SimpleSkillData;
import com.pk.playone.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public abstract class SkillFormComposables {
    /**
     * Draws a rounded, padded box holding a full-width row with title at the start and value at
     * the end, both at 16sp, with an 8-wide spacer between them. Callers in this class pass 0L for
     * both colors and 0 for changedFlags, so the default branch below supplies the colors.
     */
    public static final void TitledValueRow(String title, String value, Modifier modifier, long backgroundColor,
            long textColor, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1750948940);
        // Each argument owns a 3-bit slot in dirty: a changed value adds the higher bit (4, 32,
        // 256) and an unchanged one the lower (2, 16, 128). 0x6400 fills the two color slots
        // without comparing them, and the caller's bits in changedFlags are kept.
        int dirty = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(value) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | 0x6400;
        // The mask 0x2493 picks bit 0 and the low bit of each slot; it equals 9362 only when every
        // slot reads unchanged and bit 0 is clear, so any change or a set bit 0 runs the body.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            int textFlags;
            // When bit 0 of changedFlags is set and the composer reports defaults valid, the
            // passed colors are kept; otherwise they are replaced by AppColors.inputBackground and
            // TextColors.primary.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                textFlags = dirty & ~0x1c00;
            } else {
                backgroundColor = AppColors.inputBackground;
                textFlags = dirty & ~0x1c00;
                textColor = TextColors.primary;
            }
            composerImpl.endDefaults();
            // Clipping comes first, then the background, then the padding, so the background fills
            // the rounded clip including the padded area around the content.
            Modifier boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(
                    ClipModifiers.clip(modifier, RoundedShapes.rounded(10.0F)), backgroundColor, BasicShapes.Rectangle),
                    17.0F, 11.0F);
            MeasurePolicy boxPolicy = MaybeCachedBox.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeSetters.Constructor;
            // Emits the box node: a new node is created only while the composer is inserting,
            // otherwise the existing one is reused; the setters that follow must run after this
            // and before the matching endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            // Measure policy, composition locals, key hash, the reuse reconcile and the
            // materialized modifier are written into the node in this order.
            ComposeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeUtils.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeUtils.set(composerImpl, keyHashValue, setKeyHash);
            NodeUpdate reuseUpdate = ComposeUiNodeSetters.ApplyOnReuse;
            Updater.reconcile(composerImpl, reuseUpdate);
            Function2 setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeUtils.set(composerImpl, materialized, setModifier);
            Modifier.Companion baseModifier = Modifier.Companion;
            // The inner row fills the box width and spreads its children with SpaceBetween, so
            // title sits at the start and value at the end, vertically centered.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            RowMeasurePolicy3 rowPolicy = ComposeStyles.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignment.Companion.getCenterVertically(), composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, rowLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuseUpdate);
            ComposeUtils.set(composerImpl, rowMaterialized, setModifier);
            // textFlags & 0xe forwards the title slot as the slot of the first argument of
            // Texts.text.
            Texts.text(title, null, textColor, null, TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, textFlags & 0xe | 0x6180, 0, 262122);
            Spacers.spacer(composerImpl, SizeModifiers.width(baseModifier, 8.0F));
            // textFlags >> 3 moves the value slot down into the first slot position for this call.
            Texts.text(value, null, textColor, null, TextUnitKt.getSp(16), null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composerImpl, textFlags >> 3 & 0xe | 0x6180, 24960, 241642);
            // The first endNode closes the row and the second the box, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own; the restart object
        // re-invokes TitledValueRow with the same arguments, including the colors as reassigned
        // above.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledValueRowRestart(title, value, modifier, backgroundColor, textColor, changedFlags));
        }
    }

    /**
     * Draws a rounded input box with a basic text field filling its width and a character counter
     * at the bottom end; stateHolder is attached to the field's modifier. Example: text "hello"
     * shows the counter "5/50".
     */
    public static final void LimitedTextField(String text, MutableStateHolder stateHolder, Function1 onValueChange,
            Modifier modifier, int maxLength, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1565338526);
        int dirty;
        // Each slot is compared only when the caller left it empty in changedFlags; a slot the
        // caller already filled is taken as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // The second slot is compared against the constant true, so on later calls at the same
            // position it reads unchanged.
            dirty |= composerImpl.changed(true) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(stateHolder) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // 0x30000 fills the maxLength slot with fixed bits so it is never compared.
        int dirtyAll = ((changedFlags & 0x6000) == 0 ? dirty | (composerImpl.changed(modifier) ? 16384 : 8192) : dirty)
                | 0x30000;
        // 74898 is 0x12492: all six slots unchanged and bit 0 clear; any difference runs the body.
        if (composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            // Uses the same rounded, padded shape as TitledValueRow, always with
            // AppColors.inputBackground.
            Modifier boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(
                    ClipModifiers.clip(modifier, RoundedShapes.rounded(10.0F)), AppColors.inputBackground,
                    BasicShapes.Rectangle), 17.0F, 11.0F);
            BoxAlignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = MaybeCachedBox.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNodeSetters.SetMeasurePolicy);
            ComposeUtils.set(composerImpl, localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals);
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            Updater.reconcile(composerImpl, ComposeUiNodeSetters.ApplyOnReuse);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNodeSetters.SetModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion baseModifier = Modifier.Companion;
            // The field aligns to the box's top start and fills its width; the flag arguments take
            // the text slot directly and shift other slots of dirtyAll into the positions the
            // field expects.
            TextFields.basicTextField(text, onValueChange,
                    SizeModifiers.fillMaxWidth(HolderModifiers.withHolder(boxScope.align(baseModifier, topStart), stateHolder),
                            1.0F),
                    null, false,
                    new TextStyle(TextColors.primary, TextUnitKt.getSp(16), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212),
                    null, null, false, 0, 50, 0, null,
                    ComposableLambdaKt.composableLambda(composerImpl, 1037863271, true, new ComposableContentLambda(27, (byte) 0)),
                    null, null, composerImpl, dirtyAll & 0xe | 0x180000 | dirtyAll >> 6 & 0x70,
                    dirtyAll >> 12 & 0x70 | 0x6000, 243640);
            // The counter sits in its own replace group, aligned to the box's bottom end in 12sp
            // hint-colored text; its denominator is the literal 50 rather than maxLength.
            composerImpl.startReplaceGroup(709704308);
            Modifier counterModifier = boxScope.align(baseModifier, Alignment.Companion.getBottomEnd());
            Texts.text(text.length() + "/50", counterModifier, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    new TextStyle(AppColors.hintText, TextUnitKt.getSp(12), null, null, 0L, 0L, null, 0, 0, 0L, null,
                            16777212),
                    composerImpl, 0, 0, 131068);
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // maxLength is set to 50 after drawing, so the restart object below receives 50
            // whatever the caller passed.
            maxLength = 50;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object captures the original changedFlags together with the current
        // arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestartLambda(text, stateHolder, onValueChange, modifier, maxLength, changedFlags,
                    10));
        }
    }

    /**
     * Builds the whole publish form in one column. dirty holds the slots for title through
     * onLevelClick, dirty1 those for onPriceClick through dispatchLimit; defaultMask bits 0x10000
     * and 0x20000 mark dispatchCount and dispatchLimit as omitted, and they then take 0 and 5.
     */
    public static final void SkillPublishForm(String title, SimpleSkillData data, List levels, GenderEnumB gender,
            CostOption costOption, int quantity, String description, Function0 onTitleClick, Function0 onLevelClick,
            Function0 onGenderClick, Function0 onPriceClick, Function0 onDecrease, Function0 onIncrease,
            Function1 onDescriptionChange, Function0 onPublishClick, Modifier modifier, int dispatchCount,
            int dispatchLimit, Composer composer, int changedFlags, int changedFlags1, int defaultMask) {
        // centerHorizontally is read once and used for both the dispatch hint and the publish
        // button.
        HorizontalBias centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1415474343);
        // The title slot is always compared, whatever changedFlags holds.
        boolean titleChanged = composerImpl.changed(title);
        int dirty = (titleChanged ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(data) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // With bit 0x200 set by the caller, levels is compared by identity through
            // changedInstance, otherwise through changed.
            dirty |= ((changedFlags & 0x200) == 0 ? composerImpl.changed(levels) : composerImpl.changedInstance(levels))
                    ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // Gender is compared by its ordinal, with -1 standing for null, so two calls with null
            // count as unchanged.
            dirty |= composerImpl.changed(gender == null ? -1 : gender.ordinal()) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((changedFlags & 0x8000) == 0 ? composerImpl.changed(costOption)
                    : composerImpl.changedInstance(costOption)) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(quantity) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composerImpl.changed(description) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onTitleClick) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onLevelClick) ? 67108864 : 33554432;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composerImpl.changedInstance(onPriceClick) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onDecrease) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onIncrease) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onDescriptionChange) ? 2048 : 1024;
        }
        // modifier is always compared, whatever changedFlags1 holds.
        dirty1 = ((changedFlags1 & 0x6000) == 0
                ? dirty1 | (composerImpl.changedInstance(onPublishClick) ? 16384 : 8192) : dirty1)
                | (composerImpl.changed(modifier) ? 131072 : 65536);
        int countDefault = defaultMask & 0x10000;
        // An omitted dispatchCount gets the fixed slot bits 0x180000 instead of a comparison.
        if (countDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changed(dispatchCount) ? 1048576 : 524288;
        }
        // An omitted dispatchLimit is never compared and gets the unchanged bit 4194304; a passed
        // one is compared.
        dirty1 = dirty1 | ((defaultMask & 0x20000) == 0 && composerImpl.changed(dispatchLimit) ? 8388608 : 4194304);
        // The body is skipped only when both masked words equal their all-unchanged patterns; any
        // reported change in either word, or bit 0 of dirty, runs it.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            // Defaults are applied only when bit 0 is clear or the composer reports them invalid;
            // otherwise the passed dispatchCount and dispatchLimit stand, and only an omitted
            // dispatchLimit has its slot bits cleared.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 0x20000) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the dispatchLimit slot, so the flags later
                    // forwarded for it to the title text carry no change bits.
                    dirty1 &= 0xfe3fffff;
                }
            } else {
                if (countDefault != 0) {
                    dispatchCount = 0;
                }
                if ((defaultMask & 0x20000) != 0) {
                    dirty1 &= 0xfe3fffff;
                    dispatchLimit = 5;
                }
            }
            composerImpl.endDefaults();
            // The MutableStateHolder is created once, when the remembered slot is still empty, and
            // the same instance is handed to LimitedTextField on every later pass.
            Object rememberedHolder = composerImpl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (rememberedHolder == empty) {
                rememberedHolder = new MutableStateHolder();
                composerImpl.updateRememberedValue(rememberedHolder);
            }
            MutableStateHolder stateHolder = (MutableStateHolder) rememberedHolder;
            // These flags combine the data, levels, costOption and quantity slots; the outer | is
            // non-short-circuit, so each changed() call on this path runs even when an earlier
            // term is already true, keeping its remembered comparison value in step.
            boolean inputsChanged = composerImpl.changed(data)
                    | ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composerImpl.changed(levels));
            // (0xe000 & dirty) == 16384 and (0x70000 & dirty) == 131072 test the costOption and
            // quantity slots for the changed pattern.
            boolean enabledInputsChanged = ((0xe000 & dirty) == 16384
                    || (dirty & 0x8000) != 0 && composerImpl.changed(costOption)) | inputsChanged
                    | (0x70000 & dirty) == 131072;
            Object rememberedEnabled = composerImpl.rememberedValue();
            // The flag is recomputed only on a reported change or on the first pass. Example: data
            // and costOption set with quantity 3 gives true; quantity 0 gives false.
            if (enabledInputsChanged || rememberedEnabled == empty) {
                // Publishing needs a skill, a price and a non-zero quantity.
                rememberedEnabled = data != null && costOption != null && quantity != 0;
                composerImpl.updateRememberedValue(rememberedEnabled);
            }
            boolean publishEnabled = (Boolean) rememberedEnabled;
            // The form is a column stacked from the top and aligned to the start, laid out with
            // the caller's modifier.
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy;
            ComposeUtils.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNodeSetters.SetResolvedCompositionLocals;
            ComposeUtils.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
            ComposeUtils.set(composerImpl, keyHashValue, setKeyHash);
            NodeUpdate reuseUpdate = ComposeUiNodeSetters.ApplyOnReuse;
            Updater.reconcile(composerImpl, reuseUpdate);
            Function2 setModifier = ComposeUiNodeSetters.SetModifier;
            ComposeUtils.set(composerImpl, materialized, setModifier);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier titleModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            long titleSize = TextUnitKt.getSp(16);
            // dispatchLimit is wrapped in MaxLines for the title text, so it is 5 when omitted;
            // dirty1 >> 21 & 0xe hands its slot bits to this call.
            Texts.text(title, titleModifier, TextColors.primary, null, titleSize, null, FontWeights.Normal, 0L,
                    new MaxLines(dispatchLimit), 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x1861b0,
                    dirty1 >> 21 & 0xe, 261032);
            Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, 14.0F));
            // Each row below is a TitledValueRow made clickable with its own callback; a missing
            // value is shown as an empty string.
            Modifier skillModifier = SizeModifiers.fillMaxWidth(
                    ClickableModifiers.clickable(baseModifier, onTitleClick, false, 7), 1.0F);
            String skillLabel = StringResources_androidKt.stringResource(R.string.skill_item_title, composerImpl, 0);
            String skillName;
            if (data != null) {
                skillName = data.name;
            } else {
                skillName = null;
            }
            TitledValueRow(skillLabel, skillName == null ? "" : skillName, skillModifier, 0L, 0L, composerImpl, 0);
            Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, 10.0F));
            Modifier levelModifier = SizeModifiers.fillMaxWidth(
                    ClickableModifiers.clickable(baseModifier, onLevelClick, false, 7), 1.0F);
            String levelLabel = StringResources_androidKt.stringResource(R.string.level, composerImpl, 0);
            String levelText;
            // An empty list shows the no_limit string, null shows an empty string, and a non-empty
            // list is joined with ", " after each item passes through a TransformLambda remembered
            // once.
            if (levels != null && levels.isEmpty()) {
                levelText = GroupHelpers.groupedStringResource(composerImpl, -1627949683, R.string.no_limit,
                        composerImpl, false);
            } else {
                // Each branch opens a replace group with its own key, so switching between null
                // and non-null levels replaces that group's content instead of matching it against
                // the other branch's slots.
                composerImpl.startReplaceGroup(-1627873950);
                String joinedLevels;
                if (levels == null) {
                    composerImpl.startReplaceGroup(-1627849709);
                    composerImpl.endReplaceGroup();
                    joinedLevels = null;
                } else {
                    composerImpl.startReplaceGroup(-1160889938);
                    Iterable levelItems = levels;
                    Object rememberedTransform = composerImpl.rememberedValue();
                    if (rememberedTransform == empty) {
                        rememberedTransform = new TransformLambda(15);
                        composerImpl.updateRememberedValue(rememberedTransform);
                    }
                    joinedLevels = CollectionsKt.N(levelItems, ", ", null, null, (Function1) rememberedTransform, 30);
                    composerImpl.endReplaceGroup();
                }
                levelText = joinedLevels == null ? "" : joinedLevels;
                composerImpl.endReplaceGroup();
            }
            TitledValueRow(levelLabel, levelText, levelModifier, 0L, 0L, composerImpl, 0);
            // The gender and price rows share one horizontal row, each with weight 1, so they
            // split what the 10-wide spacer leaves. Example: a 330-wide row leaves 320, giving 160
            // to each.
            Modifier rowModifier = GroupHelpers.spaceThenFillWidth(baseModifier, 10.0F, composerImpl, baseModifier,
                    1.0F);
            RowMeasurePolicy3 rowPolicy = ComposeStyles.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeUtils.set(composerImpl, rowLocalMap, setLocalMap);
            ComposeHelpers.setKeyHashAndReconcile(rowKeyHash, composerImpl, setKeyHash, composerImpl, reuseUpdate);
            ComposeUtils.set(composerImpl, rowMaterialized, setModifier);
            Modifier genderClickable = ClickableModifiers.clickable(baseModifier, onGenderClick, false, 7);
            // With the weight fixed at 1.0 this check passes and the clamp below leaves 1.0.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier genderModifier = genderClickable
                    .then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String genderLabel = StringResources_androidKt.stringResource(R.string.gender, composerImpl, 0);
            String genderText;
            // Gender and price each show an empty value when null; the non-null branches get their
            // text from GenderLabels and CostOptionLabels inside their own replace groups.
            if (gender == null) {
                composerImpl.startReplaceGroup(-1653031864);
                composerImpl.endReplaceGroup();
                genderText = null;
            } else {
                composerImpl.startReplaceGroup(1609244377);
                genderText = GenderLabels.label(gender, composerImpl);
                composerImpl.endReplaceGroup();
            }
            TitledValueRow(genderLabel, genderText == null ? "" : genderText, genderModifier, 0L, 0L, composerImpl, 0);
            Spacers.spacer(composerImpl, SizeModifiers.width(baseModifier, 10.0F));
            Modifier priceClickable = ClickableModifiers.clickable(baseModifier, onPriceClick, false, 7);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier priceModifier = priceClickable
                    .then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            String priceLabel = StringResources_androidKt.stringResource(R.string.price_title, composerImpl, 0);
            String priceText;
            if (costOption == null) {
                composerImpl.startReplaceGroup(-1652690616);
                composerImpl.endReplaceGroup();
                priceText = null;
            } else {
                composerImpl.startReplaceGroup(1609255385);
                priceText = CostOptionLabels.label(costOption, composerImpl);
                composerImpl.endReplaceGroup();
            }
            TitledValueRow(priceLabel, priceText == null ? "" : priceText, priceModifier, 0L, 0L, composerImpl, 0);
            ComposeHelpers.endNodeAndSpace(composerImpl, true, baseModifier, 10.0F, composerImpl);
            // The stepper gets 0 for minValue and maxValue, while its body passes 1 and 999 on.
            // The flags forward the quantity slot shifted down from bit 16 plus the onDecrease and
            // onIncrease slots of dirty1, and 0xc00 fills the modifier slot.
            QuantityStepper(quantity, onDecrease, onIncrease, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0, 0,
                    composerImpl, dirty >> 15 & 0xe | 0xc00 | dirty1 & 0x70 | dirty1 & 0x380);
            // The description field is 90 tall and reuses the remembered stateHolder; dirty >> 18
            // moves the description slot into first position and dirty1 & 0x1c00 keeps
            // onDescriptionChange in the slot LimitedTextField uses for onValueChange.
            LimitedTextField(description, stateHolder, onDescriptionChange,
                    SizeModifiers.height(
                            GroupHelpers.spaceThenFillWidth(baseModifier, 10.0F, composerImpl, baseModifier, 1.0F),
                            90.0F),
                    0, composerImpl, dirty >> 18 & 0xe | 0x61b0 | dirty1 & 0x1c00);
            Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, 28.0F));
            // The hint appears only for a positive dispatchCount, which is formatted into
            // dispatch_publish_hint; zero or a negative count opens an empty group under its own
            // key.
            if (dispatchCount > 0) {
                composerImpl.startReplaceGroup(-1626370574);
                Modifier hintModifier = PaddingModifiers.padding$default(baseModifier, 0.0F, 0.0F, 0.0F, 7.0F, 7)
                        .then(new HorizontalAlignModifier(centerHorizontally));
                String hint = StringResources.formattedStringResource(R.string.dispatch_publish_hint,
                        new Object[]{dispatchCount}, composerImpl);
                long hintSize = TextUnitKt.getSp(14);
                Texts.text(hint, hintModifier, TextColors.accent, null, hintSize, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composerImpl, 24960, 0, 262120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1626052173);
                composerImpl.endReplaceGroup();
            }
            // The publish button is centered and full width, and enabled only by the remembered
            // publishEnabled; dirty1 >> 9 & 0x70 forwards the onPublishClick slot.
            Modifier publishModifier = SizeModifiers.fillMaxWidth(new HorizontalAlignModifier(centerHorizontally), 1.0F);
            Buttons.primaryButton(StringResources_androidKt.stringResource(R.string.publish, composerImpl, 0), onPublishClick,
                    publishModifier, publishEnabled, null, 0L, 0L, null, 0L, 0.0F, 10.0F, composerImpl,
                    dirty1 >> 9 & 0x70, 6, 1008);
            // This endNode closes the column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object keeps the original changedFlags, changedFlags1 and defaultMask, so a
        // restarted call settles defaults again the same way.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkillPublishFormRestart(title, data, levels, gender, costOption, quantity, description,
                    onTitleClick, onLevelClick, onGenderClick, onPriceClick, onDecrease, onIncrease,
                    onDescriptionChange, onPublishClick, modifier, dispatchCount, dispatchLimit, changedFlags,
                    changedFlags1, defaultMask));
        }
    }

    /**
     * Draws a rounded input box with a quantity label at its center start and a stepper at its
     * center end. minValue and maxValue are not read for drawing: the stepper is given 1 and 999,
     * and both parameters are set to those numbers before the restart object captures them.
     */
    public static final void QuantityStepper(int quantity, Function0 onDecrease, Function0 onIncrease,
            Modifier modifier, int minValue, int maxValue, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-306440505);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(quantity) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDecrease) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onIncrease) ? 256 : 128;
        }
        // 0x36000 fills the minValue and maxValue slots with fixed bits, so only quantity, the two
        // callbacks and modifier are ever compared.
        int dirtyAll = ((changedFlags & 0xc00) == 0 ? dirty | (composerImpl.changed(modifier) ? 2048 : 1024) : dirty)
                | 0x36000;
        if (composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            Modifier boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(
                    ClipModifiers.clip(modifier, RoundedShapes.rounded(10.0F)), AppColors.inputBackground,
                    BasicShapes.Rectangle), 17.0F, 11.0F);
            MeasurePolicy boxPolicy = MaybeCachedBox.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeSetters.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNodeSetters.SetMeasurePolicy);
            ComposeUtils.set(composerImpl, localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals);
            ComposeUtils.set(composerImpl, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
            Updater.reconcile(composerImpl, ComposeUiNodeSetters.ApplyOnReuse);
            ComposeUtils.set(composerImpl, materialized, ComposeUiNodeSetters.SetModifier);
            BoxAlignment centerStart = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier labelModifier = boxScope.align(baseModifier, centerStart);
            String label = StringResources_androidKt.stringResource(R.string.quantity, composerImpl, 0);
            long labelSize = TextUnitKt.getSp(16);
            Texts.text(label, labelModifier, TextColors.primary, null, labelSize, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composerImpl, 24960, 0, 262120);
            // dirtyAll & 0x7e3fe forwards the quantity, onDecrease and onIncrease slots and the
            // fixed bits, leaving out bit 0 and the modifier slot, since the stepper gets its own
            // aligned modifier.
            PreferenceUtils2.stepper(quantity, onDecrease, onIncrease, boxScope.align(baseModifier, Alignment.Companion.getCenterEnd()),
                    1, 999, null, composerImpl, dirtyAll & 0x7e3fe, 64);
            composerImpl.endNode();
            minValue = 1;
            maxValue = 999;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuantityStepperRestart(quantity, onDecrease, onIncrease, modifier, minValue, maxValue,
                    changedFlags));
        }
    }
}
