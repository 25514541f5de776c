/*
 * Collects static helpers: Compose functions that lay out icons, item bars, slot lists, a toggle,
 * a bordered box and a form; kotlinx.serialization descriptor builders; and utilities for log
 * tags, message formatting, an int max-heap, binary search, byte encoding and string interleaving.
 * ChooserContent remembers a list of slot lambdas and passes it to ColumnOfContent or
 * RowOfContent, while ExpandableSection places DrawIconWithAction above ListOfItems, which emits
 * one ItemRow per item. Each composable marks per-parameter change bits, then either emits nodes
 * or skips, and registers a restarter. Remembered values are matched by call position, so their
 * order within a function must stay fixed.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import com.pk.model.DecorationMeta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * All members are static and none reads instance state, so callers reach everything through the
 * class name.
 */
public abstract class DescriptorFactory implements UtilityHost {

    public static final Logger4 sizedPool = new Logger4(11);

    public static final int DEFAULT_MODE = 0;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Keeps a tag within 23 characters. Tags of 23 characters or fewer are only passed through the
     * final cut, which leaves them unchanged; longer tags first lose everything up to the last '.'
     * or '$'.
     */
    public static String shortenTag(String tag) {
        if (tag.length() > 23) {
            int length = tag.length();
            int lastSeparator = -1;
            // Scans from the end so the last separator wins; when none is found lastSeparator
            // stays -1 and the substring below keeps the whole tag.
            for (int i = length - 1; i >= 0; i--) {
                char c = tag.charAt(i);
                if (c == '.' || c == '$') {
                    lastSeparator = i;
                    break;
                }
            }
            // For "org.sample.app.MainActivityTag" (30 characters) the last '.' is at index 14, so
            // startIndex is 15 and the tag becomes "MainActivityTag".
            int startIndex = lastSeparator + 1;
            tag = tag.substring(startIndex);
        }

        String prefixedTag = "".concat(tag);
        // A stripped tag can still be longer than 23, for example a long name with no separator;
        // Math.min cuts it to its first 23 characters and leaves shorter tags whole.
        return prefixedTag.substring(0, Math.min(prefixedTag.length(), 23));
    }


    /**
     * Replaces each "%s" in order with the text of the next argument. For formatMessage("x=%s", 1,
     * 2) the first pass writes "x=1", the second finds no further "%s" and stops at i = 1, and the
     * leftover argument is appended to give "x=1 [2]". Placeholders without a matching argument
     * stay in the output as literal "%s".
     */
    public static String formatMessage(String template, Object... args) {
        int i;
        int templateStart = 0;
        int length = args.length;
        int length1 = template.length();
        // Reserves room for the template plus 16 characters per argument as an estimate; the
        // builder grows beyond it when arguments are longer.
        StringBuilder builder = new StringBuilder(length1 + length * 16);
        for (i = 0; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // Breaking here leaves i at the first argument that had no placeholder, which the
            // block after the loop depends on.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[i]));
            templateStart = placeholderStart + 2;
        }
        // Copies whatever follows the last consumed placeholder, including any unused "%s".
        builder.append(template, templateStart, template.length());
        // Surplus arguments are not dropped: they are listed in brackets, the first after " [" and
        // the rest after ", ".
        if (i < args.length) {
            String separator = " [";
            while (i < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[i]));
                i++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Maps a java.util.logging level to the android.util.Log priorities 2 (VERBOSE) through 6
     * (ERROR) by threshold. Each test is "below the next level", so FINE and CONFIG (700) give 3,
     * INFO gives 4, WARNING gives 5, and SEVERE or any custom higher value gives 6. FINER and
     * FINEST give 2.
     */
    public static int toAndroidPriority(Level level) {
        if (level.intValue() < Level.FINE.intValue()) {
            return 2;
        }
        if (level.intValue() < Level.INFO.intValue()) {
            return 3;
        }
        if (level.intValue() < Level.WARNING.intValue()) {
            return 4;
        }
        if (level.intValue() < Level.SEVERE.intValue()) {
            return 5;
        }
        return 6;
    }

    /**
     * Gives a string for any object and never lets an exception from toString escape; null becomes
     * the four letters "null".
     */
    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // Builds the default Object-style class-and-identity-hash text by hand, because the
            // object's own toString is the call that just failed.
            String objectToString =  o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectToString, e);
            // The result names both the object and the exception class, for example "<a.B@1f threw
            // java.lang.IllegalStateException>", so the formatted message still shows which
            // argument failed.
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }

    /**
     * Draws one icon that floats up and down with a second clickable icon pinned to its top end,
     * and calls onClick when that second icon is clicked. The changed word holds three bits per
     * parameter above a lowest force bit; in each slot 4 means changed, 2 means unchanged and 6
     * means the caller already settled it.
     */
    public static final void DrawIconWithAction(Function0 onClick, Composer composer, int changed) {
        int $dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1369931137);

        $dirty = changed;
        // Only when the caller left slot 0 open (bits 1 and 2 clear) does the function compare
        // onClick by identity itself, giving 4 for a new instance and 2 for the same one.
        if ((changed & 6) == 0) {
            $dirty |= composerImpl.changedInstance(onClick) ? 4 : 2;
        }

        // With one parameter, ($dirty & 3) == 2 means onClick is unchanged and the force bit is
        // clear, the only case in which the body may be skipped.
        if (composerImpl.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            AnimatableImpl animatableImpl = AnimationRunner.rememberTransition("", composerImpl, 0);

            // A 1000 ms tween with reverse repetition makes the value swing back and forth without
            // a jump at the end of each cycle.
            RepeatingAnimationSpec repeatingAnimationSpec = PaddingUtils.repeatForever(
                    PaddingUtils.tween(1000, 0, EasingDefaults.STANDARD, 2),
                    RepeatStyle.Reverse,
                    0L,
                    4
                );

            ValueConverter converter = DpConverters.DP;
            // The animated Dp moves between -2 and 2, and its raw float becomes the vertical
            // offset of the box, so the whole group drifts by up to 2 dp each way.
            float offsetY = ((Dp) AnimationRunner.animateValue(animatableImpl, new Dp(-2f), new Dp(2f), converter, repeatingAnimationSpec, "", composerImpl, 229816).getValue()).a;

            Modifier.Companion columnInfo = Modifier.Companion;
            Modifier columnModifier = ImageKt.offsetModifierOrZero(columnInfo, 0f, offsetY, 1);

            LayoutPolicy boxPolicy = BoxFactory.boxPolicy(Alignments.BOX_CENTER, false);

            // The key hash, the composition locals and the remembered modifier are read before the
            // node is opened; the setters below then copy them into it.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUtilsKt.rememberModifierScoped(composerImpl, columnModifier);

            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A layout node is reused on recomposition and created only while inserting; every
            // startReusableNode here must be matched by an endNode in the same branch or the slot
            // table goes out of step.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            // Applies the measure policy, composition locals and key hash, runs the node's init
            // hook, then sets the modifier, in the same order as every other node in this class.
            ComposeUtils.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, layoutInfo, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(composerImpl, ComposeNodeAppliers.INIT_NODE);
            ComposeUtils.set(composerImpl, boxModifier, ComposeUiNode.Companion.getSetModifier());

            IconKt.IconImage(
                    2131231371,
                    HashMath2.baseModifier(columnInfo),
                    null,
                    null,
                    null,
                    0f,
                    composerImpl,
                    0,
                    60
                );

            BoxAlign alignmentEnd = Alignments.BOX_TOP_END;
            // The clickable icon is aligned to the box's top end and offset by 6 and 8; clicks
            // reach onClick directly because the lambda is passed straight to clickable.
            IconKt.IconImage(
                    2131231364,
                    ImageKt.offsetModifier(
                            ClickableKt.clickable(
                                    BorderDefaults.INSTANCE.align(columnInfo, alignmentEnd),
                                    onClick,
                                    false,
                                    7),
                            6f,
                            8f),
                    null,
                    null,
                    null,
                    0f,
                    composerImpl,
                    0,
                    60
                );

            // Closes the box node; both icons became its children because they were emitted
            // between startReusableNode and this call.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read state inside the group; otherwise the
        // restarter reruns this function with the original changed word, not $dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRestarter(changed, 1, onClick));
        }
    }

    /**
     * Lays out a full-width row whose first child is a weighted, vertically scrolling row holding
     * every item lambda, followed by the callback's trailing content. Three slots are tracked:
     * items, callback and the fixed root modifier.
     */
    public static final void ColumnOfContent(List items, ClickCallback2 callback, Composer composer, int changed) {
        int $dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1584549426);

        $dirty = changed;
        // Bit 3 of the caller's word picks the comparison for items: clear means equals-based
        // changed, set means identity-based changedInstance.
        if ((changed & 6) == 0) {
            $dirty |= ((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            $dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }

        Modifier.Companion rootInfo = Modifier.Companion;
        // rootInfo is the fixed Modifier.Companion, yet it still takes slot 2 so the mask
        // below covers three slots.
        if ((changed & 0x180) == 0) {
            $dirty |= composerImpl.changed(rootInfo) ? 256 : 128;
        }

        // 0x93 keeps the force bit and the low bit of each of the three slots; it equals 0x92 only
        // when all three report 2 (unchanged) and force is off, the single skip case.
        if (composerImpl.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            Modifier fillModifier = SizeModifiers.fillWidth(rootInfo, 1f);

            VerticalAlign topStart = Alignments.ROW_TOP;
            // SPACE_BETWEEN pushes the scrolling row and the trailing callback content to opposite
            // ends of the full width.
            RowPolicy policy = ComposeStyles.rowPolicy(AlignmentDefaults.SPACE_BETWEEN, topStart, composerImpl, 0x36);

            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo = composerImpl.getCurrentCompositionLocalMap();
            Modifier fillModifierScoped = ComposeUtilsKt.rememberModifierScoped(composerImpl, fillModifier);

            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            SetterTag setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, policy, setPolicy);
            SetterTag setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, layoutInfo, setLocals);
            SetterTag setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, hashCode, setKeyHash);
            SetterTagOne initNode = ComposeNodeAppliers.INIT_NODE;
            ComposeUpdater.init(composerImpl, initNode);
            SetterTag setModifier = ComposeUiNode.Companion.getSetModifier();

            // sets the outer modifier, then continues with a weighted, vertically scrolling child
            Modifier scrollModifier = ColorSchemeHolder.verticalScroll(
                    EventParams.weightAfterModifier(composerImpl, fillModifierScoped, setModifier, 1f, true),
                    ColorSchemeHolder.rememberScroll(composerImpl),
                    true,
                    false
            );

            // The inner row spaces its children 16 apart and centers them vertically.
            RowPolicy innerPolicy = ComposeStyles.rowPolicy(
                    new RoundedShape(16f, true, new Logger3(15)),
                    Alignments.ROW_CENTER,
                    composerImpl,
                    0x36
            );

            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposeUtilsKt.rememberModifierScoped(composerImpl, scrollModifier);

            // The inner node opens while the outer one is still open, so it becomes the outer
            // row's first child; it reuses the same node factory.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, innerPolicy, setPolicy);
            ComposeUtils.set(composerImpl, layoutInfo2, setLocals);
            // Sets the key hash and runs the init hook for the inner node in one call, taking the
            // place of the separate set and init steps used for the outer node.
            EventParams.applyKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeUtils.set(composerImpl, innerModifier, setModifier);

            // The replace group holds the loop so that a changed item count replaces this region
            // instead of shifting the slots of what follows.
            composerImpl.startReplaceGroup(273604402);
            for (Function2 item : (List<Function2>) items) {
                // Each item gets flags 0, meaning none of its parameters are settled and it
                // decides on its own whether to skip.
                item.invoke(composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // This endNode closes only the inner scrolling row; the callback content below is
            // added to the outer row.
            composerImpl.endNode();

            // The trailing content is given a modifier with 16 as its first padding value; 6 marks
            // that modifier's slot as settled, and $dirty & 0x70 passes on this function's own
            // bits for the callback slot.
            callback.render(ComposeParamDefaults.padding(rootInfo, 16f, 0f, 0f, 0f, 14), composerImpl, $dirty & 0x70 | 6);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The last restarter argument is 1 here and 0 in RowOfContent, so one restarter type
            // can call back into either layout.
            scope.updateScope(new ContentRestarter(items, callback, changed, 1));
        }
    }

    /**
     * Draws a full-width bar of items, one ItemRow per element in list order, each sharing the
     * row's width equally and calling onItemClick with its own item when clicked. Elements must be
     * ItemModel instances, since each is cast.
     */
    public static final void ListOfItems(List items, Function1 onItemClick, Composer composer, int changed) {
        int $dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(397538814);

        $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= ((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            $dirty |= composerImpl.changedInstance(onItemClick) ? 32 : 16;
        }

        Modifier.Companion rootInfo = Modifier.Companion;
        if ((changed & 0x180) == 0) {
            $dirty |= composerImpl.changed(rootInfo) ? 256 : 128;
        }

        if (composerImpl.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            Modifier fillModifier = SizeModifiers.fillWidth(rootInfo, 1f);

            long containerColor = Color2.DIVIDER;
            // The bar fill comes from a draw action in DIVIDER color followed by a BAR-colored
            // background in the default shape, both applied to the full-width modifier.
            Modifier bgWrappedModifier = ModifierChains.wrap(
                    BackgroundModifiers.background(
                            CardKt.applyLayoutModifier(
                                    fillModifier,
                                    new ColorDrawAction(containerColor, 5)
                            ),
                            Color2.BAR,
                            ComposeParam.DEFAULT_SHAPE
                    )
            );

            // The semantics lambda is created on first composition only and then read back from
            // the same slot, so it keeps its identity across recompositions.
            Object animator = composerImpl.rememberedValue();
            EmptyMarker2 marker = Composer.Companion.getEmpty();
            if (animator == marker) {
                animator = new SemanticsSetter(28);
                composerImpl.updateRememberedValue(animator);
            }

            Modifier animatedModifier = SemanticsKt.semantics(
                    bgWrappedModifier,
                    false,
                    (Function1) animator
            );

            VerticalAlign centerVertically = Alignments.ROW_CENTER;
            RowPolicy policy = ComposeStyles.rowPolicy(
                    AlignmentDefaults.START,
                    centerVertically,
                    composerImpl,
                    0x30
            );

            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo = composerImpl.getCurrentCompositionLocalMap();
            Modifier outputModifier = ComposeUtilsKt.rememberModifierScoped(composerImpl, animatedModifier);

            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, layoutInfo, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(composerImpl, ComposeNodeAppliers.INIT_NODE);
            ComposeUtils.set(composerImpl, outputModifier, ComposeUiNode.Companion.getSetModifier());

            composerImpl.startReplaceGroup(-1425993837);

            // Positional remember inside this loop ties each click callback to an index; when
            // items move, composer.changed(item) reports the new item at that index and the
            // callback is rebuilt.
            for (int i = 0; i < ((List<?>) items).size(); ++i) {
                ItemModel item = (ItemModel) ((List<?>) items).get(i);

                WeightModifier rowModifier = new WeightModifier(1.0F, true);

                // Slot 1 equal to 32 (4 shifted by 3) means onItemClick is a new instance, so
                // every item's callback must be rebuilt even if the item itself is the same.
                boolean changedIt = (($dirty & 0x70) == 32);
                changedIt |= composerImpl.changed(item);

                Object clickCallback = composerImpl.rememberedValue();
                if (changedIt || clickCallback == marker) {
                    // The action captures both onItemClick and the item, so a click passes this
                    // row's item rather than whichever item ended up last.
                    clickCallback = new ItemClickAction(28, onItemClick, item);
                    composerImpl.updateRememberedValue(clickCallback);
                }

                Modifier clickableModifier = ClickableKt.clickable(
                        rowModifier,
                        (Function0) clickCallback,
                        false,
                        7
                );

                // The test tag is the item id as text, which lets UI tests find a row by id.
                ItemRow(
                        item,
                        BlockingRunner.testTag(
                                clickableModifier,
                                String.valueOf(item.id)
                        ),
                        composerImpl,
                        0
                    );
            }

            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListRestarter(items, onItemClick, changed));
        }
    }

    /**
     * Draws a column that optionally starts with the floating icon and a 10 dp spacer, then the
     * item bar. The first parameter is the caller's change word: its bits are kept and one fresh
     * comparison per parameter is ORed in, with animated in slot 0, onAction 1, items 2, onSelect
     * 3 and modifier 4.
     */
    public static final void ExpandableSection(int dimension, Composer composer, Modifier modifier, List items, Function0 onAction, Function1 onSelect, boolean animated) {
        // getClass throws NullPointerException on a null reference, so null callbacks or list fail
        // here, before any group is opened.
        onAction.getClass();
        items.getClass();
        onSelect.getClass();

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(301966127);

        int finalDimension = dimension;
        finalDimension |= composerImpl.changed(animated) ? 4 : 2;
        finalDimension |= (composerImpl.changedInstance(onAction) ? 32 : 16);
        finalDimension |= (composerImpl.changed(items) ? 256 : 128);
        finalDimension |= (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        finalDimension |= (composerImpl.changed(modifier) ? 16384 : 8192);

        // 0x2493 covers the force bit and the low bit of each of the five slots; 0x2492 means all
        // five are unchanged.
        if (composerImpl.shouldExecute((finalDimension & 0x2493) != 0x2492, finalDimension & 1)) {
            ColumnPolicy policy = RememberComponents.columnPolicy(AlignmentDefaults.TOP, Alignments.COLUMN_START, composerImpl, 0);

            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo = composerImpl.getCurrentCompositionLocalMap();
            Modifier modified = ComposeUtilsKt.rememberModifierScoped(composerImpl, modifier);

            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, layoutInfo, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(composerImpl, ComposeNodeAppliers.INIT_NODE);
            ComposeUtils.set(composerImpl, modified, ComposeUiNode.Companion.getSetModifier());

            // The empty replace group in the else branch keeps the group structure the same size
            // and position whichever way animated goes.
            if (animated) {
                composerImpl.startReplaceGroup(-1009223881);
                // Shifting right by 3 moves onAction's bits from slot 1 to slot 0. If onAction
                // changed, slot 1 holds 32; 32 >> 3 gives 4, so DrawIconWithAction sees a settled
                // "changed" flag and skips its own comparison.
                DrawIconWithAction(onAction, composerImpl, ((finalDimension >> 3) & 0xe));
                SpacerRow.spacer(ColumnSpacing.INSTANCE, 10f, null, composerImpl, 54);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1009114327);
                composerImpl.endReplaceGroup();
            }

            // Shifting right by 6 moves items from slot 2 to slot 0 (0xe) and onSelect from slot 3
            // to slot 1 (0x70); 0x180 marks slot 2 settled, so ListOfItems does not compare its
            // fixed root modifier.
            ListOfItems(items, onSelect, composerImpl, 0x180 | ((finalDimension >> 6) & 0x70 | (finalDimension >> 6) & 0xe));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives the original dimension word, so a restart starts from the
            // caller's bits rather than from the merged ones.
            scope.updateScope(new ActionLambda5(animated, onAction, items, onSelect, modifier, dimension));
        }
    }

    /**
     * Draws one column cell: a spacer, a box with the item's 24 dp icon plus an optional animation
     * and badge dot, another spacer, the label text and a final spacer. Unlike most functions
     * here, both parameters are always compared, whatever the caller's bits say.
     */
    public static final void ItemRow(ItemModel model, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1123560815);

        int finalDimension = changed;
        finalDimension |= composerImpl.changed(model) ? 4 : 2;
        finalDimension |= composerImpl.changed(modifier) ? 32 : 16;

        // 18 is 0x12, the value when model (2) and modifier (16) are both unchanged; any other
        // state of those bits or the force bit runs the body.
        if (composerImpl.shouldExecute((finalDimension & 0x13) != 18, finalDimension & 1)) {
            HorizontalAlign biasAlignment = Alignments.COLUMN_CENTER;
            ColumnPolicy policy = RememberComponents.columnPolicy(AlignmentDefaults.TOP, biasAlignment, composerImpl, 0x30);

            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo = composerImpl.getCurrentCompositionLocalMap();
            Modifier modified = ComposeUtilsKt.rememberModifierScoped(composerImpl, modifier);

            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            SetterTag setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, policy, setPolicy);
            SetterTag setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, layoutInfo, setLocals);
            SetterTag setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, hashCode, setKeyHash);
            SetterTagOne initNode = ComposeNodeAppliers.INIT_NODE;
            ComposeUpdater.init(composerImpl, initNode);
            SetterTag setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, modified, setModifier);

            ColumnSpacing columnScope = ColumnSpacing.INSTANCE;
            // The 3 dp spacers before and after the icon box and after the label are emitted into
            // the outer column through its ColumnSpacing scope.
            SpacerRow.spacer(columnScope, 3f, null, composerImpl, 54);

            // The inner box centers its children at the top, so the icon and the animated overlay,
            // both 24 dp, sit on top of one another.
            LayoutPolicy policy2 = BoxFactory.boxPolicy(Alignments.BOX_TOP_CENTER, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo2 = composerImpl.getCurrentCompositionLocalMap();

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modified2 = ComposeUtilsKt.rememberModifierScoped(composerImpl, modifierCompanion);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, policy2, setPolicy);
            ComposeUtils.set(composerImpl, layoutInfo2, setLocals);
            EventParams.applyKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, initNode);
            ComposeUtils.set(composerImpl, modified2, setModifier);

            Modifier sized = SizeModifiers.size(modifierCompanion, 24f);
            int iconRes = model.iconRes;
            boolean isActive = model.active;
            IconKt.IconImage(
                    iconRes,
                    sized,
                    null,
                    null,
                    null,
                    0f,
                    composerImpl,
                    48,
                    60
                );

            // The animation is drawn over the icon only while model.active is true; the inactive
            // branch still opens and closes an empty group to keep the slot layout stable.
            if (isActive) {
                composerImpl.startReplaceGroup(-107818792);
                Modifier activeModifier = SizeModifiers.size(modifierCompanion, 24f);
                AnimationRunner.animatedIcon(model.animation, activeModifier, 1, null, null, null, null, composerImpl, 432, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-107629041);
                composerImpl.endReplaceGroup();
            }

            // model.badge alone controls the dot; it is 6 dp, aligned to the box's top end,
            // clipped with the default padding shape and filled with INDICATOR color.
            boolean isSelected = model.badge;
            if (isSelected) {
                composerImpl.startReplaceGroup(-107576062);
                BoxAlign arrangement = Alignments.BOX_TOP_END;
                Modifier indicatorModifier = BackgroundModifiers.background(
                        ComposeScreens.clip(
                                SizeModifiers.size(
                                        BorderDefaults.INSTANCE.align(modifierCompanion, arrangement), 6f),
                                PaddingFactory.DEFAULT_PADDING),
                        Color2.INDICATOR,
                        ComposeParam.DEFAULT_SHAPE
                    );
                BoxFactory.box(indicatorModifier, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-107317553);
                composerImpl.endReplaceGroup();
            }

            // Closes the icon box; the spacer and text after it belong to the outer column.
            composerImpl.endNode();

            SpacerRow.spacer(columnScope, 3f, null, composerImpl, 54);

            String text = StringResourcesKt.stringResource(composerImpl,
                    model.labelRes);

            long fontSize = TextUnitKt.getSp(11);
            // The same active flag that controls the animation also picks the label color, so the
            // icon and text switch state together.
            long textColor = isActive ? ColorKt.ACTIVE : ColorKt.INACTIVE;

            TextKt.text(
                    text,
                    null,
                    textColor,
                    null,
                    fontSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composerImpl,
                    24576,
                    24960,
                    241642
                );

            SpacerRow.spacer(columnScope, 3f, null, composerImpl, 54);
            // Closes the outer column opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiLambdaDispatcher(model, modifier, changed, 18));
        }
    }

    /**
     * Wraps toggleContent, passing the state, both callbacks and a composable content lambda built
     * from toggleState. getClass rejects null callbacks before the group opens.
     */
    public static final void StyledToggle(StyleState toggleState, Function1 onToggle, Function1 onHover, Modifier modifier, Composer composer, int changed) {
        onToggle.getClass();
        onHover.getClass();

        int $dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1080726289);

        // The three real parameters are always compared; 0xc00 marks slot 3, the modifier, as
        // settled, which is why the mask below ignores it.
        $dirty = (composerImpl.changed(toggleState) ? 4 : 2) | changed
                | (composerImpl.changedInstance(onToggle) ? 32 : 16)
                | (composerImpl.changedInstance(onHover) ? 256 : 128)
                | 0xc00;

        Modifier resultModifier;
        // 0x493 covers the force bit and the low bit of slots 0 to 3; 1170 (0x492) is the skip
        // value with all of them unchanged.
        if (composerImpl.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // composableLambda with a fixed key and tracking on keeps one lambda instance across
            // recompositions and updates what it holds, so toggleContent is not invalidated just
            // because the content was recreated.
            ScreenLambdaDispatcher content = new ScreenLambdaDispatcher(7, toggleState);

            // Slots 0 to 2 of this function's dirty word are passed on unchanged, and 0xc00 and
            // 0x6000 mark the callee's slots 3 and 4 as settled.
            ComposeSupport.toggleContent(toggleState, onToggle, onHover,
                    ComposableLambdaKt.composableLambda(composerImpl, 340793391, true, content), composerImpl,
                    $dirty & 0x380 | ($dirty & 0xe | 0x6000 | $dirty & 0x70) | 0xc00
            );
            // After composing, the restarter receives Modifier.Companion; after skipping,
            // it receives the caller's modifier.
            resultModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda4(toggleState, onToggle, onHover, resultModifier, changed, 24));
        }
    }

    /**
     * Lays out content with a remembered measure policy built from a height fraction and a border
     * style. changed1 is a mask of omitted arguments: bit 0 for modifier, bit 1 for width, bit 2
     * for style.
     */
    public static final void BoxWithBorder(Modifier modifier, float width, BorderStyle style, ComposableSlot content, Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1174149530);

        // An omitted modifier is never compared; its slot is set to 6, settled, because the
        // default value cannot change between calls.
        int finalDimension = (changed1 & 1) != 0
                ? changed | 6
                : changed | (composerImpl.changed(modifier) ? 4 : 2);

        finalDimension |= ((changed1 & 2) != 0)
                ? 0x30
                : (changed & 0x30) == 0
                        ? (composerImpl.changed(width) ? 32 : 16)
                        : 0;

        // style is compared by ordinal, and null maps to -1, so a null style is still a stable
        // value that can be compared.
        finalDimension |= ((changed1 & 4) != 0)
                ? 0x180
                : (changed & 0x180) == 0
                        ? (composerImpl.changed(style == null ? -1 : style.ordinal()) ? 0x100 : 0x80)
                        : 0;

        // Slot 3, the content, is always treated as settled.
        finalDimension |= 0xc00;

        Modifier modifierVar;
        float heightFraction;
        BorderStyle styleVar;
        if (composerImpl.shouldExecute((finalDimension & 0x2493) != 0x2492, finalDimension & 1)) {
            modifierVar = (changed1 & 1) != 0 ? Modifier.Companion : modifier;
            // Omitted arguments resolve to Modifier.Companion, 0.7f and BorderStyle.TOP.
            heightFraction = (changed1 & 2) != 0 ? 0.7f : width;
            styleVar = (changed1 & 4) != 0 ? BorderStyle.TOP : style;

            // The policy is rebuilt only when the width slot is exactly 32 or the style slot
            // exactly 256. An omitted width leaves 0x30 in its slot, so 0x30 & 0x70 is 48, not 32,
            // and the default never forces a rebuild.
            boolean changed2 = ((finalDimension & 0x70) == 32);

            changed2 |= ((finalDimension & 0x380) == 256);

            Object rememberedValue = composerImpl.rememberedValue();

            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                // The remembered policy holds the resolved values, so a default width of 0.7f and
                // an explicit 0.7f produce the same layout.
                rememberedValue = new WeightedRowMeasurePolicy(heightFraction, styleVar, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }

            LayoutPolicy policy = (LayoutPolicy) rememberedValue;

            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo = composerImpl.getCurrentCompositionLocalMap();
            Modifier outputModifier = ComposeUtilsKt.rememberModifierScoped(composerImpl, modifierVar);

            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, layoutInfo, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(composerImpl, ComposeNodeAppliers.INIT_NODE);
            ComposeUtils.set(composerImpl, outputModifier, ComposeUiNode.Companion.getSetModifier());

            HashMath.invokeSlot(6, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
            modifierVar = modifier;
            heightFraction = width;
            styleVar = style;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // After composing, the restarter gets the resolved values, and after skipping the raw
            // ones; either way changed1 goes with them, so defaults are resolved again on restart.
            scope.updateScope(new BorderBoxRestarter(modifierVar, heightFraction, styleVar, content, changed, changed1));
        }
    }

    /**
     * Renders a form as a refreshable list whose item builder is a remembered FormListContent
     * holding the provider, lists and field callbacks. Thirteen parameters need two change words:
     * $dirty holds the first ten, in order from provider to onSavePressed, and finalDimension is
     * reused for keyboardType, primaryAction and secondaryAction.
     */
    public static final void FormContent(ItemProvider provider,
                                         List sizes,
                                         List paddings,
                                         Function1 onNameChanged,
                                         Function1 onStartDateChanged,
                                         Function1 onEndDateChanged,
                                         Function1 onLocationChanged,
                                         Function0 onBackPressed,
                                         boolean visible,
                                         Function0 onSavePressed,
                                         Function1 keyboardType,
                                         ComposableSlot primaryAction,
                                         Modifier secondaryAction,
                                         Composer backgroundColor,
                                         int $changed) {
        int finalDimension;
        int $dirty;

        // Ten of the parameters are rejected at once if null, before the group opens;
        // primaryAction and secondaryAction are not checked here.
        provider.getClass();
        sizes.getClass();
        paddings.getClass();
        onNameChanged.getClass();
        onStartDateChanged.getClass();
        onEndDateChanged.getClass();
        onLocationChanged.getClass();
        onBackPressed.getClass();
        onSavePressed.getClass();
        keyboardType.getClass();

        Composer composerImpl = (Composer) backgroundColor;
        composerImpl.startRestartGroup(-1631824163);

        // Each comparison adds 4 shifted by three times the slot number when the value changed and
        // 2 shifted the same way when not; for example onLocationChanged in slot 6 adds 1048576 or
        // 524288.
        finalDimension = $changed;
        finalDimension |= composerImpl.changed(provider) ? 4 : 2;
        finalDimension |= composerImpl.changed(sizes) ? 32 : 16;
        finalDimension |= composerImpl.changed(paddings) ? 256 : 128;
        finalDimension |= composerImpl.changedInstance(onNameChanged) ? 2048 : 1024;
        finalDimension |= composerImpl.changedInstance(onStartDateChanged) ? 16384 : 8192;
        finalDimension |= composerImpl.changedInstance(onEndDateChanged) ? 131072 : 65536;
        finalDimension |= composerImpl.changedInstance(onLocationChanged) ? 1048576 : 524288;
        finalDimension |= composerImpl.changedInstance(onBackPressed) ? 8388608 : 4194304;
        finalDimension |= composerImpl.changed(visible) ? 67108864 : 33554432;
        finalDimension |= composerImpl.changedInstance(onSavePressed) ? 536870912 : 268435456;

        $dirty = finalDimension;
        // finalDimension is overwritten here, not ORed, so the caller's $changed affects only the
        // first word.
        finalDimension = composerImpl.changedInstance(keyboardType) ? 4 : 2;
        finalDimension |= composerImpl.changedInstance(primaryAction) ? 32 : 16;
        finalDimension |= composerImpl.changed(secondaryAction) ? 256 : 128;

        // 306783378 is 0x12492492, all ten slots of the first word unchanged; 146 (0x92) does the
        // same for the second. The body is skipped only when both words show no change and force
        // is off.
        if (composerImpl.shouldExecute(($dirty & 0x12492493) != 306783378 || (finalDimension & 0x93) != 146, $dirty & 1)
        ) {
            // List content padding is 8 on top and 60 at the bottom, and 12 is the spacing between
            // items.
            BoxSpaceConstraints boxConstraints = ComposeParamDefaults.paddingValues(
                    0f,
                    8f,
                    0f,
                    60f,
                    5
            );

            RoundedShape spacing = new RoundedShape(12f, true, new Logger3(15));

            // There is one test per FormListContent constructor argument, each checking that its
            // slot reads changed. visible, onSavePressed and secondaryAction are left out because
            // they are passed straight to the list rather than captured.
            boolean invalid = ((finalDimension & 0x70) == 32)
                    | (($dirty & 0x380) == 256)
                    | (($dirty & 0x380000) == 1048576)
                    | (($dirty & 0xe) == 4)
                    | (($dirty & 0x1c00000) == 8388608)
                    | ((finalDimension & 0xe) == 4)
                    | (($dirty & 0xe000) == 16384)
                    | (($dirty & 0x1c00) == 2048)
                    | (($dirty & 0x70) == 32)
                    | (($dirty & 0x70000) == 131072);

            Object rememberedValue = composerImpl.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                FormListContent listContent = new FormListContent(
                        provider,
                        paddings,
                        primaryAction,
                        onLocationChanged,
                        onBackPressed,
                        keyboardType,
                        onStartDateChanged,
                        onNameChanged,
                        sizes,
                        onEndDateChanged);
                composerImpl.updateRememberedValue(listContent);
                rememberedValue = listContent;
            }

            Function1 onClickLambda = (Function1) rememberedValue;
            // Shifting by 24 moves visible (slot 8) to bits 1 to 3 and onSavePressed (slot 9) to
            // bits 4 to 6, the callee's first two slots; secondaryAction's bits in finalDimension
            // already sit in slot 2.
            int shifted = $dirty >> 24;

            PermissionChecks.refreshableList(
                    visible,
                    onSavePressed,
                    secondaryAction,
                    null,
                    boxConstraints,
                    spacing,
                    null,
                    null,
                    false,
                    onClickLambda,
                    composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0x186000) | finalDimension & 0x380,
                    936
                );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter is given $changed, the caller's bits, so a restart compares all
            // parameters again from scratch.
            scope.updateScope(new SectionInvoker(provider, sizes, paddings, onNameChanged,
                    onStartDateChanged, onEndDateChanged, onLocationChanged,
                    onBackPressed, visible, onSavePressed, keyboardType,
                    primaryAction, secondaryAction, $changed
            ));
        }
    }

    /**
     * Builds a primitive descriptor. A name passing the StringsKt.F check is first checked by
     * SerialNameChecks.checkName; otherwise the call goes to failArgument with the blank-name
     * message and returns null only if that call returns.
     */
    public static final PrimitiveDescriptor createNamedElement(final String name, PrimitiveKindType transform) {
        boolean isBlank = StringsKt.F(name);
        if (!isBlank) {
            SerialNameChecks.checkName(name);
            return new PrimitiveDescriptor(name, transform);
        }
        Logger3.failArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Wraps an existing descriptor under a new name; null descriptors fail at getClass before any
     * check.
     */
    public static final NamedSerialDescriptor wrapDescriptor(final String name, SerialDescriptor descriptor) {

        descriptor.getClass();
        boolean isBlank = StringsKt.F(name);

        if (!isBlank) {
            boolean nameChanged = !name.equals(descriptor.a());
            // A name equal to the string from descriptor.a() is rejected with
            // IllegalArgumentException, quoting both values.
            if (!nameChanged) {
                String strDiff = "The name of the wrapped descriptor (" + name
                        + ") cannot be the same as the name of the original descriptor (" + descriptor.a() + ')';
                throw new IllegalArgumentException(strDiff);
            }
            // The extra name check runs only when descriptor.s() is a PrimitiveKindType; other
            // kinds take the name as it is.
            boolean flag = descriptor.s() instanceof PrimitiveKindType;
            if (flag) {
                SerialNameChecks.checkName(name);
            }
            NamedSerialDescriptor namedDescriptor = new NamedSerialDescriptor(name, descriptor);
            return namedDescriptor;
        }
        Logger3.failArgument("Blank serial names are prohibited");
        return null;
    }


    /**
     * Lays out the items in a horizontally scrolling column with the callback's content below
     * them. It differs from ColumnOfContent in using columns and a horizontal scroll, and passes 0
     * instead of 1 to the shared restarter.
     */
    public static final void RowOfContent(List items, ClickCallback2 callback, Composer composer, int changed) {
        int $dirty;
        int originalChanged;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1401833376);

        // originalChanged keeps the caller's word so the slot tests and the restarter ignore the
        // bits ORed into $dirty.
        originalChanged = changed;
        $dirty = changed;
        if ((changed & 6) == 0) {
            boolean isDifferent = (changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items);
            $dirty |= isDifferent ? 4 : 2;
        }

        if ((originalChanged & 0x30) == 0) {
            $dirty |= composerImpl.changedInstance(callback) ? 32 : 16;
        }

        Modifier.Companion rootInfo = Modifier.Companion;
        if ((originalChanged & 0x180) == 0) {
            $dirty |= composerImpl.changed(rootInfo) ? 256 : 128;
        }

        if (composerImpl.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 1)) {
            Modifier horizontalScroll = ColorSchemeHolder.horizontalScroll(rootInfo,
                    ColorSchemeHolder.rememberScroll(composerImpl),
                14);

            float zeroHorizontal = 0f;
            float eightVertical = 16f;
            // The outer column is padded by 16 on one side; the last argument is forwarded as is
            // to padding.
            Modifier paddedModifier = ComposeParamDefaults.padding(horizontalScroll, zeroHorizontal, zeroHorizontal, zeroHorizontal, eightVertical, 7);

            HorizontalAlign bottomEnd = Alignments.COLUMN_END;
            // COLUMN_END aligns the item column and the trailing content to the end edge.
            ColumnPolicy policy = RememberComponents.columnPolicy(AlignmentDefaults.TOP, bottomEnd, composerImpl, 0x30);

            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberedModifier = ComposeUtilsKt.rememberModifierScoped(composerImpl, paddedModifier);

            Function0 factory = ComposeUiNode.Companion.getConstructor();

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            SetterTag setterFactory = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, policy, setterFactory);

            SetterTag f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, layoutInfo, f);

            SetterTag g = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, hashCode, g);

            SetterTagOne h = ComposeNodeAppliers.INIT_NODE;
            ComposeUpdater.init(composerImpl, h);

            SetterTag d = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, rememberedModifier, d);


            eightVertical = 16f;
            zeroHorizontal = 0f;
            // The inner column has 16 as its third padding value and spaces its items 8 apart,
            // centered horizontally.
            Modifier secondaryPaddingModifier = ComposeParamDefaults.padding(rootInfo,
                    zeroHorizontal,
                    zeroHorizontal,
                    eightVertical,
                    zeroHorizontal,
                11);

            float cornerRadius = 8f;
            RoundedShape shape = new RoundedShape(cornerRadius, true, new Logger3(15));

            HorizontalAlign bottomCenter = Alignments.COLUMN_CENTER;
            ColumnPolicy secondaryPolicy = RememberComponents.columnPolicy(shape, bottomCenter, composerImpl, 0x36);

            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            ComposeLayoutInfo layoutInfo2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rememberedModifier2 = ComposeUtilsKt.rememberModifierScoped(composerImpl, secondaryPaddingModifier);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtils.set(composerImpl, secondaryPolicy, setterFactory);
            ComposeUtils.set(composerImpl, layoutInfo2, f);
            EventParams.applyKeyHash(hashCode2, composerImpl, g, composerImpl, h);
            ComposeUtils.set(composerImpl, rememberedModifier2, d);

            composerImpl.startReplaceGroup(-1821947324);
            // Items must be Function2 composables; each is cast, then called with flags 0 so it
            // compares its own inputs.
            for (int i = 0; i < items.size(); i++) {
                Function2 item = (Function2) items.get(i);
                item.invoke(composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();

            float leftPadding = 0f;
            float topPadding = 8f;
            float rightPadding = 6f;
            float bottomPadding = 0f;
            // The trailing content is padded 8 on top and 6 on the right.
            Modifier offsetModifier = ComposeParamDefaults.padding(rootInfo,
                    leftPadding,
                    topPadding,
                    rightPadding,
                    bottomPadding,
                9);

            // 6 settles the modifier slot, and $dirty & 0x70 passes on the callback's own change
            // bits, as in ColumnOfContent.
            callback.render(offsetModifier, composerImpl, $dirty & 0x70 | 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(items, callback, originalChanged, 0));
        }
    }

    /**
     * Builds five content slots into a remembered list whose order depends on animationEnabled,
     * and a remembered trailing slot from errorContent, then draws them with ColumnOfContent when
     * animationEnabled is true and with RowOfContent otherwise.
     */
    public static final void ChooserContent(boolean animationEnabled, ComposableSlot icon, ComposableSlot trailing, ComposableSlot title, ComposableSlot label, ComposableSlot state, ComposableSlot errorContent, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1272895139);

        int $dirty = changed;

        if ((changed & 6) == 0) {
            $dirty |= composerImpl.changed(animationEnabled) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            $dirty |= composerImpl.changedInstance(icon) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            $dirty |= composerImpl.changedInstance(trailing) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            $dirty |= composerImpl.changedInstance(title) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            $dirty |= composerImpl.changedInstance(label) ? 0x4000 : 0x2000;
        }

        if ((changed & 0x30000) == 0) {
            $dirty |= composerImpl.changedInstance(state) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            $dirty |= composerImpl.changedInstance(errorContent) ? 1048576 : 524288;
        }

        // 0xc00000 marks slot 7, the modifier, as settled; the body never reads modifier, it only
        // goes to the restarter.
        $dirty |= 0xc00000;

        Modifier resultModifier;
        // 0x492493 covers the force bit and the low bit of slots 0 to 7; 4793490 is 0x492492, all
        // eight unchanged.
        boolean result = composerImpl.shouldExecute((0x492493 & $dirty) != 4793490, $dirty & 1);

        if (result) {
            // The list is rebuilt when animationEnabled or any of the five slots in it reads
            // changed; errorContent is left out because it is remembered separately.
            boolean prepareInvalidation = (($dirty & 0xe) == 4)
                    | (($dirty & 0xe000) == 16384)
                    | (($dirty & 0x70000) == 131072)
                    | (($dirty & 0x380) == 256)
                    | (($dirty & 0x1c00) == 2048)
                    | (($dirty & 0x70) == 32);

            Object cachedList = composerImpl.rememberedValue();
            EmptyMarker2 marker = Composer.Companion.getEmpty();

            if (prepareInvalidation || cachedList == marker) {
                // With animation the order is icon, trailing, state, label, title; without it,
                // label, state, trailing, title, icon. Changing animationEnabled therefore also
                // rebuilds the list in the new order.
                if (animationEnabled)
                    cachedList = DescriptorFactory2.listOf(new Function2[]{MeasurementBase.toSlot(icon), MeasurementBase.toSlot(trailing), MeasurementBase.toSlot(state), MeasurementBase.toSlot(label), MeasurementBase.toSlot(title)});
                else
                    cachedList = DescriptorFactory2.listOf(new Function2[]{MeasurementBase.toSlot(label), MeasurementBase.toSlot(state), MeasurementBase.toSlot(trailing), MeasurementBase.toSlot(title), MeasurementBase.toSlot(icon)});

                composerImpl.updateRememberedValue(cachedList);
            }

            List baseList = (List) cachedList;

            // The trailing slot is rebuilt only when errorContent's slot reads 1048576, changed.
            boolean prepareChange = ($dirty & 0x380000) == 1048576;
            Object provider = composerImpl.rememberedValue();

            if (prepareChange || provider == marker) {
                provider = MeasurementBase.toTrailingSlot(errorContent);
                composerImpl.updateRememberedValue(provider);
            }

            ClickCallback2 screenHolder = (ClickCallback2) provider;

            if (animationEnabled) {
                composerImpl.startReplaceGroup(-551481838);
                // Shifting right by 15 turns the modifier's settled 0xc00000 into 0x180, which
                // lands in the callee's slot 2 so it does not compare its own root modifier.
                ColumnOfContent(baseList, screenHolder, composerImpl, $dirty >> 15 & 0x380);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-551298380);
                RowOfContent(baseList, screenHolder, composerImpl, $dirty >> 15 & 0x380);
                composerImpl.endReplaceGroup();
            }

            resultModifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdateScope recompositionOffset = composerImpl.endRestartGroup();

        if (recompositionOffset != null) {
            recompositionOffset.updateScope(new ArgsInvoker(animationEnabled, icon, trailing, title, label, state, errorContent, resultModifier, changed));
        }
    }

    // adds a value to the max-heap unless it equals the first or last stored value
    public static final void pushUnique(TimeSeries timeSeries, int value) {
        // Inserts by sifting up: the new value starts at the end and swaps with its parent at (i+1
        // >>> 1) - 1 while it is larger. With [9,5,7] plus 8, it moves past 5 to index 1 and stops
        // under 9, giving [9,8,7,5].
        int i, j;
        // Only the root and the last slot are compared, so a value equal to an element in between
        // is still added.
        if (timeSeries.size == 0 || (timeSeries.get(0) != value && timeSeries.get(timeSeries.size - 1) != value)) {
            i = timeSeries.size;
            timeSeries.add(value);
            while (i > 0 && value > (j = timeSeries.get(((i + 1 >>> 1) - 1)))) {
                timeSeries.set(i, j);
                i = ((i + 1 >>> 1) - 1);
            }
            // Parents moved down during the loop are not re-stored, so this single write places
            // the value in the hole left at i.
            timeSeries.set(i, value);
        }
    }

    /**
     * Searches an array sorted in ascending order. For [1,3,5] and key 4, mid 1 moves low to 2 and
     * mid 2 moves high to 1, so the loop ends with low 2 and returns -3. An empty array returns
     * -1.
     */
    public static final int binarySearchLongs(long[] array, long key) {
        int low = 0;
        int high = array.length - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint right even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            long midVal = array[mid];

            if (key > midVal) {
                low = mid + 1;
            } else if (key < midVal) {
                high = mid - 1;
            } else {
                return mid; // key found
            }
        }
        // The result encodes the insertion point as -(point + 1), which is always negative, so
        // callers can tell a miss from index 0.
        return -(low + 1);  // key not found.
    }

    /**
     * Builds a class descriptor of kind SingletonKind.ALPHA. builderAction runs on the builder
     * before construction, so elementNames.size() counts the elements it added.
     */
    public static final JsonNullDescriptor buildStructureDescriptor(final String name, SerialDescriptor[] serialDescriptors,  Function1 builderAction) {
        boolean isBlank = StringsKt.F(name);
        if (!isBlank) {
            ClassDescriptorBuilder classSerialDescriptorBuilder = new ClassDescriptorBuilder(name);
            builderAction.invoke(classSerialDescriptorBuilder);
            JsonNullDescriptor json = new JsonNullDescriptor(name, SingletonKind.ALPHA, classSerialDescriptorBuilder.elementNames.size(), ArrayLength.asList(serialDescriptors), classSerialDescriptorBuilder);
            return json;
        }
        Logger3.failArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Same as buildStructureDescriptor without a builder action, so the element count is whatever
     * a fresh ClassDescriptorBuilder reports.
     */
    public static JsonNullDescriptor createStructureDescriptor(String name, SerialDescriptor[] serialDescriptors) {
        if (!StringsKt.F(name)) {
            ClassDescriptorBuilder namedMembersCollection = new ClassDescriptorBuilder(name);
            JsonNullDescriptor client = new JsonNullDescriptor(name, SingletonKind.ALPHA, namedMembersCollection.elementNames.size(), ArrayLength.asList(serialDescriptors), namedMembersCollection);
            return client;
        }
        Logger3.failArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Builds a descriptor of any kind except SingletonKind.ALPHA, which is rejected with a message
     * pointing to the class builder; the builder runs before the element count is read.
     */
    public static final JsonNullDescriptor buildKindDescriptor(String name, StringResourcesKt kind, SerialDescriptor[] typeParameters,  Function1 builder) {
        boolean isBlank = StringsKt.F(name);
        if (!isBlank) {
            boolean equals = kind.equals(SingletonKind.ALPHA);
            if (!equals) {
                ClassDescriptorBuilder classSerialDescriptorBuilder = new ClassDescriptorBuilder(name);
                builder.invoke(classSerialDescriptorBuilder);
                JsonNullDescriptor json = new JsonNullDescriptor(name, kind, classSerialDescriptorBuilder.elementNames.size(), ArrayLength.asList(typeParameters), classSerialDescriptorBuilder);
                return json;
            }
            Logger3.failArgument("For StructureKind.CLASS please use \'buildClassSerialDescriptor\' instead");
            return null;
        }
        Logger3.failArgument("Blank serial names are prohibited");
        return null;
    }


    /**
     * Like buildKindDescriptor with no builder action, so the element count comes from an unused
     * builder.
     */
    public static JsonNullDescriptor createKindDescriptor(final String name, StringResourcesKt kind, final SerialDescriptor[] typeParameters) {

        boolean isBlank = StringsKt.F(name);
        if (!isBlank) {
            boolean equals = kind.equals(SingletonKind.ALPHA);
            if (!equals) {
                ClassDescriptorBuilder classSerialDescriptorBuilder = new ClassDescriptorBuilder(name);

                JsonNullDescriptor json = new JsonNullDescriptor(name, kind, classSerialDescriptorBuilder.elementNames.size(), ArrayLength.asList(typeParameters), classSerialDescriptorBuilder);
                return json;
            }
            Logger3.failArgument("For StructureKind.CLASS please use \'buildClassSerialDescriptor\' instead");
            return null;
        }
        Logger3.failArgument("Blank serial names are prohibited");
        return null;
    }

    /**
     * Checks the first count entries in index order and reports only the first null, with its
     * index, through Logger4.failNull; a count larger than the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void requireNonNullElements(int count, Object[] over) {
        for (int i = 0; i < count; i++) {
            boolean b = over[i] == null;
            if (b) {
                Logger4.failNull("at index ".concat(String.valueOf(i)));
                return;
            }
        }
    }

    /**
     * Compiles sql into a statement on the database, runs it once and always closes it.
     */
    public static final void executeAndClose(Database $this$executeAndClose, String sql) {
        $this$executeAndClose.getClass();

        SqlStatement statement = $this$executeAndClose.compileStatement(sql);

        Throwable throwable = null;
        try {
            statement.execute();
        } catch (Throwable t) {
            // The failure is recorded before rethrowing so closeFinally can attach any close error
            // to it rather than replace it.
            throwable = t;
            throw t;
        } finally {
            IconHelper.closeFinally(statement, throwable);
        }
    }

    /**
     * Writes bytes of d as two array bytes each, starting at index. Bytes are counted from the
     * most significant: fromIndex 0 and toIndex 8 write all eight (16 output bytes); fromIndex 6
     * and toIndex 8 write only the lowest two (4 output bytes).
     */
    public static final void encodeLongToBytes(long d, byte[] array, int index, int fromIndex, int toIndex) {
        int i;
        // i is the byte number from the least significant end, so 7 - fromIndex picks the first
        // byte and 8 - toIndex the last one written.
        for (i = 7 - fromIndex; i >= 8 - toIndex; --i) {
            // Shifting by i times 8 brings byte i to the bottom; the & 255 mask removes the sign
            // bits that the arithmetic shift copies in for negative values.
            long curr = d >> (i << 3) & 255;
            int item = PlaybackUtils.HEX_PAIRS[(int) curr];
            // index advances by 2 per byte, so the table entry's high byte goes to the first
            // position and its low byte to the second.
            index += 2;

            int firstByteIndex = index - 2;
            byte high = (byte) (item >> 8);
            array[firstByteIndex] = high;

            array[index - 1] = (byte) item;
        }
    }

    /**
     * Merges two strings character by character, starting with s1: "ace" and "bd" give "abcde". s1
     * must be as long as s2 or exactly one character longer.
     */
    public static String interleave(String s1, String s2) {
        int diff = s1.length() - s2.length();

        // A diff of 0 or 1 is the only accepted range; any other goes to failArgument and returns
        // null if that call returns.
        boolean invalidSize = diff < 0 || diff > 1;
        if (invalidSize) {
            Logger3.failArgument("Invalid input received");
            return null;
        }

        int $s1Length = s1.length();
        int $s2Length = s2.length();
        int extraCapacity = $s1Length + $s2Length;
        StringBuilder result = new StringBuilder(extraCapacity);

        int $s1Len = s1.length();

        for (int i = 0; i < $s1Len; ++i) {
            char currentChar = s1.charAt(i);
            result.append(currentChar);

            int $s2Len = s2.length();
            // When s1 is one longer, this test fails only on its last character, which is then
            // appended alone.
            boolean appendIt = $s2Len > i;
            if (appendIt) {
                char $s2Char = s2.charAt(i);
                result.append($s2Char);
            }
        }

        return result.toString();
    }


    /**
     * Returns a map from decoration type to decoration style for the given wishes. It starts with
     * what the resolver's cache already holds and then follows a produced state that can add more.
     * In inspection mode it returns an empty map without touching the context.
     */
    public static final Map buildDecorationMap(List wishes, Composer composer) {
        Map state;

        wishes.getClass();

        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(780178746);

        // Inspection mode takes this early path so no application entry point is needed.
        boolean empty = ArrayUtils2.isInspecting(composerImpl);
        if (!empty) {
            Context context = (Context) composerImpl.consume(LocalsKey.LOCAL_CONTEXT);
            boolean contextChanged = composerImpl.changed(context);

            Object resolverObj = composerImpl.rememberedValue();
            EmptyMarker2 markerObj = Composer.Companion.getEmpty();
            // The resolver is fetched from the application's entry point and remembered; it is
            // fetched again only when the local Context changes.
            if (contextChanged || resolverObj == markerObj) {
                Context appContext = context.getApplicationContext();
                appContext.getClass();

                AppComponent appComponent = (AppComponent) (DecorationEntryPoint) FragmentExt.entryPoint(appContext, DecorationEntryPoint.class);
                resolverObj = (ClarityResolver) appComponent.resolverProvider.get();
                composerImpl.updateRememberedValue(resolverObj);
            }

            ClarityResolver resolverObj2 = (ClarityResolver) resolverObj;

            boolean wishesChanged = composerImpl.changed(wishes);

            Object initialValueObj = composerImpl.rememberedValue();
            // The initial map is rebuilt when wishes compare unequal. It holds only wishes whose
            // style is already cached, and wishes with no cached style are left out.
            if (wishesChanged || initialValueObj == markerObj) {
                resolverObj2.getClass();

                Iterable wishesIterable = (Iterable) wishes;
                ArrayList collection = new ArrayList<>();

                for (DecorationMeta wish : (Iterable<DecorationMeta>) wishesIterable) {
                    DecorationStyle cachedDecoration = (DecorationStyle) resolverObj2.cache.lookup(wish);
                    Pair decoration2;

                    if (cachedDecoration != null) {
                        DecorationType type = wish.type;
                        decoration2 = new Pair<>(type, cachedDecoration);
                    } else {
                        decoration2 = null;
                    }

                    if (decoration2 != null) {
                        collection.add(decoration2);
                    }
                }

                // Entries are keyed by wish.type, so two wishes of the same type produce a single
                // key.
                initialValueObj = MapFactory.toMap(collection);
                composerImpl.updateRememberedValue(initialValueObj);
            }

            Map initialWishes = (Map) initialValueObj;

            // The producer is keyed on identity of wishes and resolver, while the initial map
            // above is keyed on equality of wishes.
            boolean combinedChanged = composerImpl.changedInstance(wishes);
            combinedChanged |= composerImpl.changedInstance(resolverObj2);

            Object decorationStateObj = composerImpl.rememberedValue();
            if (combinedChanged || decorationStateObj == markerObj) {
                decorationStateObj = new PrefetchContinuation3(19, null, wishes, resolverObj2);
                composerImpl.updateRememberedValue(decorationStateObj);
            }

            Function2 function2State = (Function2) decorationStateObj;

            // produceState takes the cached map as its first value and restarts the producer when
            // wishes changes.
            state = (Map) StringResourcesKt.produceState(
                    initialWishes,
                    wishes,
                    function2State,
                    composerImpl,
                    0
                ).getValue();
        } else {
            // The else branch still reaches endReplaceGroup below, so the group stays balanced in
            // both branches.
            state = EmptyMapHolder.INSTANCE;
        }

        composerImpl.endReplaceGroup();
        return state;
    }

    // removes every occurrence of the top value from the max-heap and returns it
    public static final int popMaxInt(TimeSeries binaryHeap) {
        int temp = binaryHeap.size;

        // The root is read before any size check, so the heap must not be empty.
        int item = binaryHeap.get(0);

        // Each pass moves the last element to the root, removes the last slot and sifts down. With
        // [9,9,4], the first pass gives [9,4]; the second leaves [4], whose root differs from 9,
        // so 9 is returned.
        while (binaryHeap.size != 0 && binaryHeap.get(0) == item) {
            binaryHeap.set(0, binaryHeap.last());
            binaryHeap.removeAt(binaryHeap.size - 1);
            int queueLength = binaryHeap.size;
            int halfLength = (queueLength >>> 1);
            int index = 0;

            // Only indices below size / 2 have a left child, so the sift stops there.
            while (index < halfLength) {
                int parentValue = binaryHeap.get(index);
                // Children of index are 2*index + 1 (left) and 2*index + 2 (right).
                int rightIndex = (index + 1) * 2;
                int leftIndex = rightIndex - 1;
                int leftValue = binaryHeap.get(leftIndex);

                if (rightIndex < queueLength) {
                    int rightValue = binaryHeap.get(rightIndex);
                    // The right child is taken only when strictly larger than the left; if it is
                    // not larger than the parent either, neither child is, and sifting stops.
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            binaryHeap.set(index, rightValue);
                            binaryHeap.set(rightIndex, parentValue);
                            index = rightIndex;
                            continue;
                        }
                        break;
                    }
                }
                // Here the left child is the larger one, or the only one, and it moves up only if
                // it is strictly greater than the parent.
                if (leftValue <= parentValue) {
                    break;
                }
                binaryHeap.set(index, leftValue);
                binaryHeap.set(leftIndex, parentValue);
                index = leftIndex;
            }
        }
        return item;
    }

    /**
     * Turns a mode number into its name; 1 to 5 have names, and every other value, including 0 and
     * negatives, gives "Invalid".
     */
    public static String ellipsizeModeName(int ellipsize) {
        switch (ellipsize) {
            case 1:
                return "Clip";
            case 2:
                return "Ellipsis";
            case 3:
                return "Visible";
            case 4:
                return "StartEllipsis";
            case 5:
                return "MiddleEllipsis";
            default:
                return "Invalid";
        }
    }


    public static final void throwUnexpectedCharAt(int position, final String src, String expected) {
        String exceptionMessage = "Expected " + expected + " at index " + position;
        // The found character is read from src, so a position outside src raises
        // StringIndexOutOfBoundsException instead of this message.
        exceptionMessage += ", but was '" + src.charAt(position) + '\'';
        throw new IllegalArgumentException(exceptionMessage);
    }


}
