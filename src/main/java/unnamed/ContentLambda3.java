/*
 * Renders one of many small Compose UI blocks, chosen by kind. Each block receives a scope, a
 * Composer and a boxed int of change flags. Kind 24 is the exception: it acts as a layout measure
 * step and returns the result of DensityScope.layout instead of Unit. Every branch uses the stored
 * Function0. Most hand it to a click handler, button or child component, kind 14 nests a new
 * kind-15 instance around it, and kind 24 calls it to get a size. Callers must pass argument types
 * that match the kind, because each branch casts them directly.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import com.pk.playone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Composable content blocks; {@code kind} selects which one is rendered with the given callback.
 */
public final class ContentLambda3 implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own case. Every other value,
     * negatives included, falls to the default case, which draws a section header.
     */
    public final int kind;
    /**
     * Callback shared by all branches. Composable branches pass it on unchanged to the component
     * they draw. Kind 24 invokes it each time that branch runs and casts the result to Size2, so
     * for that kind it must return a Size2.
     */
    public final Function0 content;

    /**
     * Stores both values as given with no checks. A kind that does not match the callback or the
     * caller's argument types only shows up as a ClassCastException once invoke runs.
     */
    public ContentLambda3(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    /**
     * Dispatches on kind. For composable kinds, obj is the receiver scope, obj2 the Composer and
     * obj3 a boxed Integer of change flags; unboxing a null third argument throws
     * NullPointerException. Every composable branch returns Unit.INSTANCE, while kind 24 returns
     * the layout result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Shared starting point for modifier chains. Branches that write Modifier.Companion
        // directly start from the same empty modifier.
        Modifier.Companion base = Modifier.Companion;
        Function0 content = this.content;
        // Serves as the false arm of the flag ternaries below, so each test yields a plain
        // boolean.
        boolean falseValue = false;
        // Each branch skips its body when the composer reports the group as unchanged.
        switch (i) {
            case 0:
                ContentScale scope = (ContentScale) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // getClass() is called only to throw NullPointerException early when the scope is
                // null. The scope is not otherwise used in this branch, and the same pattern
                // repeats in every composable case.
                scope.getClass();
                // True unless bit 4 is set and bit 0 is clear. For flags 16, 16 & 0x11 is 16, so
                // the result is false. For flags 17 or flags 0 the result is true. The low bit is
                // passed separately as the second shouldExecute argument.
                boolean notSkipped = (flags & 0x11) != 16 ? true : falseValue;
                int bit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(notSkipped, bit)) {
                    // Hands the callback to TileModeFactory.show along with the fillSize modifier
                    // and the constant 48.
                    TileModeFactory.show(48, composerImpl, SizeModifiers.fillSize, content);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope2 scope1 = (ColumnScope2) obj;
                Composer composer1 = (Composer) ((Composer) obj2);
                int flags1 = (Integer) obj3;
                scope1.getClass();
                // Same change test as case 0, but stored as 1 or 0 and turned back into a boolean
                // at shouldExecute. Flags 16 gives 0, and any flags with bit 0 set give 1.
                int paddingTop = (flags1 & 0x11) != 16 ? 1 : 0;
                int mask1 = flags1 & 1;
                if (composer1.shouldExecute(paddingTop != 0, mask1)) {
                    // Builds the icon modifier from the inside out. First comes padding with 16 in
                    // the third slot only, then 18 on every side via paddingAll, then click
                    // handling that runs content.
                    Modifier padding = SizeModifiers.paddingAll(BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), 18.0F);
                    Modifier debounced = StateCollector.clickable(padding, content, false, 7);
                    long textColor = ColorValues.iconTint;
                    // The tint is boxed into a Color2 because that icon slot takes a reference;
                    // case 2 passes null there.
                    Color2 tint = new Color2(textColor);
                    IconComponents.icon(2131231445, debounced, null, null, tint, 0.0F, composer1, 0, 44);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope2 scope2 = (ColumnScope2) obj;
                Composer composer2 = (Composer) ((Composer) obj2);
                int flags2 = (Integer) obj3;
                scope2.getClass();
                int paddingTop2 = (flags2 & 0x11) != 16 ? 1 : 0;
                int mask2 = flags2 & 1;
                if (composer2.shouldExecute(paddingTop2 != 0, mask2)) {
                    Modifier padding2 = SizeModifiers.paddingAll(BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), 18.0F);
                    // Same padding as case 1, but clicks go through UiHelpers.debouncedClickable
                    // instead of StateCollector.clickable. The icon also uses a different resource
                    // id and has no tint.
                    Modifier debounced2 = UiHelpers.debouncedClickable(padding2, content, false, 7);
                    IconComponents.icon(2131231443, debounced2, null, null, null, 0.0F, composer2, 0, 60);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ColumnScope2 scope3 = (ColumnScope2) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                scope3.getClass();
                boolean notSkipped3 = (flags3 & 0x11) != 16 ? true : falseValue;
                int bit3 = flags3 & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(notSkipped3, bit3)) {
                    // Column policy that centers children horizontally and spaces them 30 apart
                    // through SpacedAlignedArrangement. The policy is obtained from
                    // RememberComponents together with this composer.
                    ColorTokenHolder hAlign = ArgumentDelegate.centerHorizontally;
                    SpacedAlignedArrangement vArrangement = new SpacedAlignedArrangement(30.0f, true, new ErrorLogger(15));
                    ColumnMeasurePolicy2 measurePolicy3 = RememberComponents.columnMeasurePolicy(vArrangement, hAlign, composerImpl3, 54);
                    long tag = composerImpl3.getCompoundKeyHash();
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its two halves;
                    // for example, 0x100000002 becomes 1 ^ 2 = 3.
                    int hash = Long.hashCode(tag);
                    CompositionLocalMap node = composerImpl3.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of the modifier against this composer before the
                    // modifier is stored on the node.
                    Modifier wrapped = ComposedModifierKt.materializeModifier(composerImpl3, base);
                    ComposerInternals.companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Node emission must stay bracketed: this startReusableNode is matched by
                    // endNode after the children, and anything emitted in between becomes a child
                    // of this node. On first composition getInserting is true and a node is
                    // created from the constructor; on recomposition the existing node is reused
                    // instead.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(constructor);
                    } else {
                        composerImpl3.useNode();
                    }
                    // Each property is pushed to the node through its matching ComposeUiNode
                    // setter. The modifier is set last, after ComposeNodeFactory.applyNode has
                    // been run through update.
                    ComposeUtils.set(composerImpl3, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl3, node, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl3, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.update(composerImpl3, ComposeNodeFactory.applyNode);
                    ComposeUtils.set(composerImpl3, wrapped, ComposeUiNode.Companion.getSetModifier());
                    // First child is the localized title at 17 sp, using the primary text color
                    // and the emphasis font weight.
                    String label1 = StringResources_androidKt.stringResource(R.string.playing, composerImpl3, 0);
                    long titleColor = ColorValues.primaryText;
                    FontWeight titleStyle = FontWeightValues.emphasis;
                    long titleSize = TextUnitKt.getSp(17);
                    TextComponents2.text(label1, null, titleColor, null, titleSize, null, titleStyle, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 1597440, 0, 262058);
                    long iconColor = ColorValues.iconTint;
                    // Second child is an icon drawn with ImageScaling.statusScale and the icon
                    // tint; it has no modifier of its own.
                    IconComponents.icon(2131231475, null, ImageScaling.statusScale, null, new Color2(iconColor), 0.0F, composerImpl3, 384, 42);
                    // The button modifier applies paddingSymmetric with 40 in the first slot, then
                    // fillWidth with fraction 1.0. content is passed as the button's second
                    // argument, directly after the label.
                    Modifier buttonModifier = SizeModifiers.fillWidth(BaseKeyValue.paddingSymmetric(base, 40.0F, 0.0F, 2), 1.0F);
                    String label2 = StringResources_androidKt.stringResource(R.string.complete, composerImpl3, 0);
                    MenuBuilder.button(label2, content, buttonModifier, false, null, 0L, 0L, null, 0L, 0.0F, 12.0F, composerImpl3, 384, 6, 1016);
                    // Closes the column node opened above. The title, icon and button emitted
                    // since startReusableNode are its three children.
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ColumnScope2 scope4 = (ColumnScope2) obj;
                Composer composer4 = (Composer) ((Composer) obj2);
                int flags4 = (Integer) obj3;
                scope4.getClass();
                int paddingTop4 = (flags4 & 0x11) != 16 ? 1 : 0;
                int mask4 = flags4 & 1;
                if (composer4.shouldExecute(paddingTop4 != 0, mask4)) {
                    // Text link built from padding with 20 in the third slot only, click handling
                    // that runs content, and the localized label at 17 sp. Here the color slot is
                    // 0L, whereas case 6 passes ColorValues.primaryText.
                    Modifier padding4 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    Modifier debounced4 = StateCollector.clickable(padding4, content, false, 7);
                    String label4 = StringResources_androidKt.stringResource(R.string.detail_transaction, composer4, 0);
                    long size4 = TextUnitKt.getSp(17);
                    TextComponents2.text(label4, debounced4, 0L, null, size4, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer4, 24576, 24960, 241644);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AnimationSpecs2 transition5 = (AnimationSpecs2) obj;
                Composer composer5 = (Composer) ((Composer) obj2);
                int flags5 = (Integer) obj3;
                transition5.getClass();
                int paddingTop5 = (flags5 & 0x11) != 16 ? 1 : 0;
                int mask5 = flags5 & 1;
                if (composer5.shouldExecute(paddingTop5 != 0, mask5)) {
                    // Delegates the whole body to ItemComponents.item, passing the composer and
                    // content.
                    ItemComponents.item(0, composer5, null, content);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ColumnScope2 scope6 = (ColumnScope2) obj;
                Composer composer6 = (Composer) ((Composer) obj2);
                int flags6 = (Integer) obj3;
                scope6.getClass();
                int paddingTop6 = (flags6 & 0x11) != 16 ? 1 : 0;
                int mask6 = flags6 & 1;
                if (composer6.shouldExecute(paddingTop6 != 0, mask6)) {
                    Modifier padding6 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    Modifier debounced6 = StateCollector.clickable(padding6, content, false, 7);
                    String label6 = StringResources_androidKt.stringResource(R.string.detail_transaction, composer6, 0);
                    // Differs from case 4 only in passing ColorValues.primaryText as the color and
                    // 241640 instead of 241644 as the last argument.
                    long labelColor = ColorValues.primaryText;
                    long labelSize = TextUnitKt.getSp(17);
                    TextComponents2.text(label6, debounced6, labelColor, null, labelSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer6, 24576, 24960, 241640);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ColumnScope2 scope7 = (ColumnScope2) obj;
                Composer composer7 = (Composer) ((Composer) obj2);
                int flags7 = (Integer) obj3;
                scope7.getClass();
                int paddingTop7 = (flags7 & 0x11) != 16 ? 1 : 0;
                int mask7 = flags7 & 1;
                if (composer7.shouldExecute(paddingTop7 != 0, mask7)) {
                    Modifier padding7 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    Modifier debounced7 = StateCollector.clickable(padding7, content, false, 7);
                    // Identical to case 4 apart from the save string resource. Case 16 has exactly
                    // this body too, so editing one kind leaves the other unchanged.
                    String label7 = StringResources_androidKt.stringResource(R.string.save, composer7, 0);
                    long size7 = TextUnitKt.getSp(17);
                    TextComponents2.text(label7, debounced7, 0L, null, size7, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer7, 24576, 24960, 241644);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                BoxScope scope8 = (BoxScope) obj;
                Composer composer8 = (Composer) obj2;
                int flags8 = (Integer) obj3;
                scope8.getClass();
                boolean notSkipped8 = (flags8 & 0x11) != 16 ? true : falseValue;
                int bit8 = flags8 & 1;
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute(notSkipped8, bit8)) {
                    // Click handling goes straight onto the empty base modifier, so the icon gets
                    // no padding. It is drawn with ImageScaling.iconScale.
                    Modifier debounced8 = StateCollector.clickable(base, content, false, 7);
                    IconComponents.icon(2131231470, debounced8, ImageScaling.iconScale, null, null, 0.0F, composerImpl8, 384, 56);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                BoxScope scope9 = (BoxScope) obj;
                Composer composer9 = (Composer) ((Composer) obj2);
                int flags9 = (Integer) obj3;
                scope9.getClass();
                int paddingTop9 = (flags9 & 0x11) != 16 ? 1 : 0;
                int mask9 = flags9 & 1;
                if (composer9.shouldExecute(paddingTop9 != 0, mask9)) {
                    // Box modifier, built inner to outer: aspect ratio 1.0, then a clip to
                    // PaddingFactory.rounded(12.0F), then the image background color with the
                    // default background shape, then click handling for content. The finished
                    // chain becomes the box node's modifier below.
                    Modifier aspectRatio = ModifierAspectRatio.aspectRatio(base, 1.0F);
                    Modifier placeholderModifier = ClipModifiers.clip(aspectRatio, PaddingFactory.rounded(12.0F));
                    Modifier background = ComposeScreens.background(placeholderModifier, ColorValues.imageBackground, ShapeDefaults.backgroundShape);
                    Modifier clickable = StateCollector.clickable(background, content, false, 7);
                    BoxMeasurePolicy2 policy9 = BoxFactory.boxMeasurePolicy(ArgumentDelegate.center, false);
                    long tag9 = composer9.getCompoundKeyHash();
                    int hash9 = Long.hashCode(tag9);
                    CompositionLocalMap node9 = composer9.getCurrentCompositionLocalMap();
                    Modifier wrapped9 = ComposedModifierKt.materializeModifier(composer9, clickable);
                    ComposerInternals.companion.getClass();
                    Function0 constructor9 = ComposeUiNode.Companion.getConstructor();
                    // Same create-or-reuse node sequence as case 3, this time with a centered box
                    // policy. The single icon emitted before endNode becomes the box's only child.
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(constructor9);
                    } else {
                        composer9.useNode();
                    }
                    ComposeUtils.set(composer9, policy9, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composer9, node9, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composer9, hash9, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.update(composer9, ComposeNodeFactory.applyNode);
                    ComposeUtils.set(composer9, wrapped9, ComposeUiNode.Companion.getSetModifier());
                    IconComponents.icon(2131231302, null, ImageScaling.iconScale, null, null, 0.0F, composer9, 384, 58);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ContentScale scope10 = (ContentScale) obj;
                Composer composer10 = (Composer) obj2;
                int flags10 = (Integer) obj3;
                scope10.getClass();
                boolean notSkipped10 = (flags10 & 0x11) != 16 ? true : falseValue;
                int bit10 = flags10 & 1;
                Composer composerImpl10 = (Composer) composer10;
                if (composerImpl10.shouldExecute(notSkipped10, bit10)) {
                    // Adds click handling for content to the empty modifier and hands the result
                    // to DelayedEmitter.emit. Case 21 does the same thing through a local
                    // variable.
                    DelayedEmitter.emit(StateCollector.clickable(base, content, false, 7), composerImpl10, 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ColumnScope2 scope11 = (ColumnScope2) obj;
                Composer composer11 = (Composer) ((Composer) obj2);
                int flags11 = (Integer) obj3;
                scope11.getClass();
                int paddingTop11 = (flags11 & 0x11) != 16 ? 1 : 0;
                int mask11 = flags11 & 1;
                if (composer11.shouldExecute(paddingTop11 != 0, mask11)) {
                    Modifier padding11 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    Modifier debounced11 = UiHelpers.debouncedClickable(padding11, content, false, 7);
                    String label11 = StringResources_androidKt.stringResource(R.string.more_games, composer11, 0);
                    long labelColor11 = ColorValues.primaryText;
                    long labelSize11 = TextUnitKt.getSp(17);
                    TextComponents2.text(label11, debounced11, labelColor11, null, labelSize11, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer11, 24576, 24960, 241640);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                ColumnScope2 scope12 = (ColumnScope2) obj;
                Composer composer12 = (Composer) obj2;
                int flags12 = (Integer) obj3;
                scope12.getClass();
                boolean notSkipped12 = (flags12 & 0x11) != 16 ? true : falseValue;
                int bit12 = flags12 & 1;
                Composer composerImpl12 = (Composer) composer12;
                if (composerImpl12.shouldExecute(notSkipped12, bit12)) {
                    // Applies padding 24 on all sides, then click handling, then paddingUniform 4
                    // around the icon. Case 22 matches this except that its inner padding is 2.
                    Modifier debounced12 = StateCollector.clickable(SizeModifiers.paddingAll(base, 24.0F), content, false, 7);
                    IconComponents.icon(2131231444, BaseKeyValue.paddingUniform(debounced12, 4.0F), null, null, null, 0.0F, composerImpl12, 0, 60);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ColumnScope2 scope13 = (ColumnScope2) obj;
                Composer composer13 = (Composer) ((Composer) obj2);
                int flags13 = (Integer) obj3;
                scope13.getClass();
                int paddingTop13 = (flags13 & 0x11) != 16 ? 1 : 0;
                int mask13 = flags13 & 1;
                if (composer13.shouldExecute(paddingTop13 != 0, mask13)) {
                    Modifier padding13 = SizeModifiers.paddingAll(BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), 18.0F);
                    // Same icon id and padding as case 1; only the tint changes, to
                    // ColorValues.secondaryTint.
                    Modifier debounced13 = StateCollector.clickable(padding13, content, false, 7);
                    long textColor13 = ColorValues.secondaryTint;
                    IconComponents.icon(2131231445, debounced13, null, null, new Color2(textColor13), 0.0F, composer13, 0, 44);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                AnimationSpecs2 transition14 = (AnimationSpecs2) obj;
                Composer composer14 = (Composer) ((Composer) obj2);
                int flags14 = (Integer) obj3;
                transition14.getClass();
                int paddingTop14 = (flags14 & 0x11) != 16 ? 1 : 0;
                int mask14 = flags14 & 1;
                if (composer14.shouldExecute(paddingTop14 != 0, mask14)) {
                    // Wraps the same callback in a new kind-15 instance and passes it through
                    // composableLambda under a fixed group key with tracking enabled. The surface
                    // therefore composes the case-15 row as its content, and a new ContentLambda3
                    // is allocated each time this branch runs.
                    ContentLambda3 historyContent = new ContentLambda3(15, content);
                    SurfaceKt2.surface(ComposableLambdaKt.composableLambda(composer14, 643695871, true, historyContent), composer14, 6);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // The receiver is cast to ColumnScope here, not ColumnScope2 as in the other
                // column cases, so callers of kind 15 must supply that type.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int flags15 = (Integer) obj3;
                columnScope.getClass();
                // Same change test as case 0, written without the ternary.
                boolean notSkipped15 = (flags15 & 0x11) != 16;
                int bit15 = flags15 & 1;
                Composer composerImpl15 = (Composer) composer15;
                if (composerImpl15.shouldExecute(notSkipped15, bit15)) {
                    // Row modifier, built inner to outer: full width, heightIn with 60 as the
                    // first bound, the row background, click handling for content, then
                    // paddingSymmetric with 12 in the first slot.
                    Modifier cardModifier15 = SizeModifiers.fillWidth(base, 1.0F);
                    Modifier minHeight15 = SizeModifiers.heightIn(cardModifier15, 60.0F, 0.0F, 2);
                    Modifier styled15 = ComposeScreens.background(minHeight15, ColorValues.rowBackground, ShapeDefaults.backgroundShape);
                    Modifier clickable15 = StateCollector.clickable(styled15, content, false, 7);
                    Modifier padded15 = BaseKeyValue.paddingSymmetric(clickable15, 12.0F, 0.0F, 2);
                    VerticalAlign rowAlignment = ArgumentDelegate.centerVertically;
                    // Row policy that combines start arrangement with vertical centering for the
                    // label and the icon that follows it.
                    RowMeasurePolicy2 manager15 = ComposeStyles.rowMeasurePolicy(AlignmentDefaults.start, rowAlignment, composerImpl15, 48);
                    long tag15 = composerImpl15.getCompoundKeyHash();
                    int hash15 = Long.hashCode(tag15);
                    CompositionLocalMap node15 = composerImpl15.getCurrentCompositionLocalMap();
                    Modifier modifier15 = ComposedModifierKt.materializeModifier(composerImpl15, padded15);
                    ComposerInternals.companion.getClass();
                    Function0 constructor15 = ComposeUiNode.Companion.getConstructor();
                    // Same node bracket as case 3: the node is created when inserting and reused
                    // otherwise, then its properties are set in the same order.
                    composerImpl15.startReusableNode();
                    if (composerImpl15.getInserting()) {
                        composerImpl15.createNode(constructor15);
                    } else {
                        composerImpl15.useNode();
                    }
                    ComposeUtils.set(composerImpl15, manager15, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUtils.set(composerImpl15, node15, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeUtils.set(composerImpl15, hash15, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeUtils.update(composerImpl15, ComposeNodeFactory.applyNode);
                    ComposeUtils.set(composerImpl15, modifier15, ComposeUiNode.Companion.getSetModifier());
                    String label15 = StringResources_androidKt.stringResource(R.string.add_greeting_msg, composerImpl15, 0);
                    long labelColor15 = ColorValues.secondaryTint;
                    long labelSize15 = TextUnitKt.getSp(13);
                    // The label modifier starts from WeightElement(1.0f, true) rather than the
                    // empty modifier, then adds 12 in the third padding slot. The icon emitted
                    // after it has no modifier of its own.
                    Modifier paddedEnd15 = BaseKeyValue.padding(new WeightElement(1.0f, true), 0.0F, 0.0F, 12.0F, 0.0F, 11);
                    TextComponents2.text(label15, paddedEnd15, labelColor15, null, labelSize15, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl15, 24576, 24960, 241640);
                    long iconColor15 = ColorValues.iconTint;
                    IconComponents.icon(2131231528, null, null, null, new Color2(iconColor15), 0.0F, composerImpl15, 0, 46);
                    // Closes the row node; the label and the icon above are its two children.
                    composerImpl15.endNode();
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ColumnScope2 scope16 = (ColumnScope2) obj;
                Composer composer16 = (Composer) ((Composer) obj2);
                int flags16 = (Integer) obj3;
                scope16.getClass();
                int paddingTop16 = (flags16 & 0x11) != 16 ? 1 : 0;
                int mask16 = flags16 & 1;
                if (composer16.shouldExecute(paddingTop16 != 0, mask16)) {
                    Modifier padding16 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    Modifier debounced16 = StateCollector.clickable(padding16, content, false, 7);
                    String label16 = StringResources_androidKt.stringResource(R.string.save, composer16, 0);
                    long size16 = TextUnitKt.getSp(17);
                    TextComponents2.text(label16, debounced16, 0L, null, size16, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer16, 24576, 24960, 241644);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer17 = (Composer) ((Composer) obj2);
                int flags17 = (Integer) obj3;
                composeScope.getClass();
                boolean notSkipped17 = (flags17 & 0x11) != 16 ? true : falseValue;
                int bit17 = flags17 & 1;
                if (composer17.shouldExecute(notSkipped17, bit17)) {
                    // Button with the revoke label and a 15 sp text size. As in case 3, content is
                    // passed as the second argument, directly after the label.
                    String label17 = StringResources_androidKt.stringResource(R.string.revoke, composer17, 0);
                    long textSize17 = TextUnitKt.getSp(15);
                    MenuBuilder.button(label17, content, null, false, null, textSize17, 0L, null, 0L, 10.0F, 2.0F, composer17, 805502976, 6, 476);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ColumnScope2 scope18 = (ColumnScope2) obj;
                Composer composer18 = (Composer) obj2;
                int flags18 = (Integer) obj3;
                scope18.getClass();
                boolean notSkipped18 = (flags18 & 0x11) != 16;
                int bit18 = flags18 & 1;
                Composer composerImpl18 = (Composer) composer18;
                if (composerImpl18.shouldExecute(notSkipped18, bit18)) {
                    Modifier base18 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    // Unlike cases 6 and 20, clicks are attached through
                    // StateCollector.clickableWithState, which takes the callback fourth, after
                    // false and null. The text call that follows matches case 20's.
                    Modifier modifier18 = StateCollector.clickableWithState(base18, false, null, content, 31);
                    String label18 = StringResources_androidKt.stringResource(R.string.save, composerImpl18, 0);
                    long textColor18 = ColorValues.primaryText;
                    TextComponents2.text(label18, modifier18, textColor18, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl18, 24576, 24960, 241640);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                BoxScope scope19 = (BoxScope) obj;
                Composer composer19 = (Composer) ((Composer) obj2);
                int flags19 = (Integer) obj3;
                scope19.getClass();
                boolean notSkipped19 = (flags19 & 0x11) != 16 ? true : falseValue;
                int bit19 = flags19 & 1;
                if (composer19.shouldExecute(notSkipped19, bit19)) {
                    // Shows a network-error placeholder: padding 80 in the second slot, an icon
                    // resource id, and the localized error text. The icon tint serves both as the
                    // Color2 tint and as the TextStyle color at 17 sp, and content is handed over
                    // as the placeholder's callback.
                    Modifier padTop19 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 80.0F, 0.0F, 0.0F, 13);
                    long tint19 = ColorValues.iconTint;
                    String errorText19 = StringResources_androidKt.stringResource(R.string.network_error_content, composer19, 0);
                    TextStyle errorStyle19 = new TextStyle(tint19, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
                    Function0 onClick19 = content;
                    ActivityNavigator.placeholder(padTop19, 2131231556, errorText19, 0.0f, new Color2(tint19), errorStyle19, onClick19, composer19, 6, 8);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ColumnScope2 scope20 = (ColumnScope2) obj;
                Composer composer20 = (Composer) obj2;
                int flags20 = (Integer) obj3;
                scope20.getClass();
                boolean notSkipped20 = (flags20 & 0x11) != 16;
                int bit20 = flags20 & 1;
                Composer composerImpl20 = (Composer) composer20;
                if (composerImpl20.shouldExecute(notSkipped20, bit20)) {
                    Modifier base20 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    // Same label, color and size as case 18, but the click goes through
                    // UiHelpers.debouncedClickable, whose argument order matches
                    // StateCollector.clickable.
                    Modifier modifier20 = UiHelpers.debouncedClickable(base20, content, false, 7);
                    String label20 = StringResources_androidKt.stringResource(R.string.save, composerImpl20, 0);
                    long textColor20 = ColorValues.primaryText;
                    long textSize20 = TextUnitKt.getSp(17);
                    TextComponents2.text(label20, modifier20, textColor20, null, textSize20, null, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl20, 24576, 24960, 241640);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ContentScale scope21 = (ContentScale) obj;
                Composer composer21 = (Composer) ((Composer) obj2);
                int flags21 = (Integer) obj3;
                scope21.getClass();
                boolean notSkipped21 = (flags21 & 0x11) != 16;
                int bit21 = flags21 & 1;
                if (composer21.shouldExecute(notSkipped21, bit21)) {
                    Modifier debounced21 = StateCollector.clickable(base, content, false, 7);
                    DelayedEmitter.emit(debounced21, composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                ColumnScope2 scope22 = (ColumnScope2) obj;
                Composer composer22 = (Composer) ((Composer) obj2);
                int flags22 = (Integer) obj3;
                scope22.getClass();
                int paddingTop22 = (flags22 & 0x11) != 16 ? 1 : 0;
                int mask22 = flags22 & 1;
                if (composer22.shouldExecute(paddingTop22 != 0, mask22)) {
                    Modifier debounced22 = StateCollector.clickable(SizeModifiers.paddingAll(base, 24.0F), content, false, 7);
                    IconComponents.icon(2131231444, BaseKeyValue.paddingUniform(debounced22, 2.0F), null, null, null, 0.0F, composer22, 0, 60);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                ColumnScope2 scope23 = (ColumnScope2) obj;
                Composer composer23 = (Composer) obj2;
                int flags23 = (Integer) obj3;
                scope23.getClass();
                boolean notSkipped23 = (flags23 & 0x11) != 16;
                int bit23 = flags23 & 1;
                Composer composerImpl23 = (Composer) composer23;
                if (composerImpl23.shouldExecute(notSkipped23, bit23)) {
                    // Instructions link at 14 sp with padding 8 in the third slot. It passes 0L as
                    // the color and different trailing constants from the save and detail links.
                    String label23 = StringResources_androidKt.stringResource(R.string.instructions, composerImpl23, 0);
                    long textSize23 = TextUnitKt.getSp(14);
                    Modifier base23 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    Modifier modifier23 = StateCollector.clickable(base23, content, false, 7);
                    TextComponents2.text(label23, modifier23, 0L, null, textSize23, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 24576, 0, 262124);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // Kind 24 is not composable: its three arguments are a density scope, the child to
                // measure and a constraints value, and it returns a layout result instead of Unit.
                DensityScope density24 = (DensityScope) obj;
                IntrinsicMeasurable measurable24 = (IntrinsicMeasurable) obj2;
                LongMath constraints24 = (LongMath) obj3;
                density24.getClass();
                measurable24.getClass();
                // Calls content each time this branch runs and reads the packed size. Width and
                // height are unpacked from the long and rounded to whole pixels with this density.
                long sizeValue24 = ((Size2) content.invoke()).packedValue;
                float width24 = Size2.width(sizeValue24);
                float height24 = Size2.height(sizeValue24);
                int pw24 = density24.roundToPx(width24);
                int ph24 = density24.roundToPx(height24);
                // Both pixel sizes must be non-negative. The non-short-circuit & evaluates both
                // comparisons, and a negative width or height is reported through Assert.fail with
                // the message below.
                if (!(pw24 >= 0 & ph24 >= 0)) {
                    Assert.fail("width and height must be >= 0");
                }
                // Measure with fixed constraints equal to the supplied size.
                LazyListHost placeable24 = measurable24.measure(Constraints.create(pw24, pw24, ph24, ph24));
                // The placeable is wrapped in DrawModifierLambda with kind 12, which serves as the
                // placement block passed to layout. For example, a size that rounds to 40 by 24
                // pixels gives constraints of exactly 40 by 24, and the layout reports the
                // placeable's own measured width and height.
                DrawModifierLambda placement24 = new DrawModifierLambda(placeable24, 12);
                return DensityScope.layout(density24, placeable24.width, placeable24.height, placement24);
            case 25:
                AnimationSpecs2 transition25 = (AnimationSpecs2) obj;
                Composer composer25 = (Composer) obj2;
                int flags25 = (Integer) obj3;
                transition25.getClass();
                boolean notSkipped25 = (flags25 & 0x11) != 16 ? true : falseValue;
                int bit25 = flags25 & 1;
                Composer composerImpl25 = (Composer) composer25;
                if (composerImpl25.shouldExecute(notSkipped25, bit25)) {
                    // Title row built from the history_order string, with content as the trailing
                    // argument. Case 26 has an identical body, so a change to one kind does not
                    // reach the other.
                    String titleText25 = StringResources_androidKt.stringResource(R.string.history_order, composerImpl25, 0);
                    Function0 actionContent25 = content;
                    ProgressComponents.titleRow(0, 2, composerImpl25, null, titleText25, actionContent25);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                AnimationSpecs2 transition26 = (AnimationSpecs2) obj;
                Composer composer26 = (Composer) obj2;
                int flags26 = (Integer) obj3;
                transition26.getClass();
                boolean notSkipped26 = (flags26 & 0x11) != 16 ? true : falseValue;
                int bit26 = flags26 & 1;
                Composer composerImpl26 = (Composer) composer26;
                if (composerImpl26.shouldExecute(notSkipped26, bit26)) {
                    String titleText26 = StringResources_androidKt.stringResource(R.string.history_order, composerImpl26, 0);
                    Function0 actionContent26 = content;
                    ProgressComponents.titleRow(0, 2, composerImpl26, null, titleText26, actionContent26);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                ContentScale scope27 = (ContentScale) obj;
                Composer composer27 = (Composer) obj2;
                int flags27 = (Integer) obj3;
                scope27.getClass();
                boolean notSkipped27 = (flags27 & 0x11) != 16;
                int bit27 = flags27 & 1;
                Composer composerImpl27 = (Composer) composer27;
                if (composerImpl27.shouldExecute(notSkipped27, bit27)) {
                    Function0 onActionClick27 = content;
                    // Delegates to AppUtil.NewMessagePrompt, passing content as the last argument.
                    AppUtil.NewMessagePrompt(0, composerImpl27, null, onActionClick27);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ColumnScope2 scope28 = (ColumnScope2) obj;
                Composer composer28 = (Composer) ((Composer) obj2);
                int flags28 = (Integer) obj3;
                scope28.getClass();
                int paddingTop28 = (flags28 & 0x11) != 16 ? 1 : 0;
                int mask28 = flags28 & 1;
                if (composer28.shouldExecute(paddingTop28 != 0, mask28)) {
                    Modifier padding28 = BaseKeyValue.padding(Modifier.Companion, 0.0F, 0.0F, 20.0F, 0.0F, 11);
                    // Uses the same clickableWithState link pattern as case 18, but with the
                    // rule_details label, Color2.neutral as the color, and 24960 instead of 24576
                    // as the first trailing constant.
                    Modifier clickable28 = StateCollector.clickableWithState(padding28, false, null, content, 31);
                    String label28 = StringResources_androidKt.stringResource(R.string.rule_details, composer28, 0);
                    long color28 = Color2.neutral;
                    long size28 = TextUnitKt.getSp(17);
                    TextComponents2.text(label28, clickable28, color28, null, size28, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer28, 24960, 24960, 241640);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for any kind outside 0 to 28, and the receiver must be an
                // AnimationSpecs2. Draws a section header with the milestone title and view_more
                // action text, passing content and true through to ProgressKt.sectionHeader.
                AnimationSpecs2 transition = (AnimationSpecs2) obj;
                Composer composer29 = (Composer) obj2;
                int flags29 = (Integer) obj3;
                transition.getClass();
                boolean notSkipped29 = (flags29 & 0x11) != 16 ? true : falseValue;
                int bit29 = flags29 & 1;
                Composer composerImpl29 = (Composer) composer29;
                if (composerImpl29.shouldExecute(notSkipped29, bit29)) {
                    String titleText = StringResources_androidKt.stringResource(R.string.milestone, composerImpl29, 0);
                    String actionText = StringResources_androidKt.stringResource(R.string.view_more, composerImpl29, 0);
                    Function0 actionContent = content;
                    ProgressKt.sectionHeader(48, 4, composerImpl29, null, titleText, actionText, actionContent, true);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
