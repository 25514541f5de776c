/*
 * Compose building blocks for a countdown, a rank badge and a tappable card. DurationText splits a
 * count of seconds into four LabeledValue pairs laid out in a row. RankIcon keeps a remembered
 * counter, starts an effect built from it, and shows the drawable at the counter's index in
 * iconResIds. ActionButton draws a rounded, clickable surface with a fixed aspect ratio. Each
 * function follows the same restart-group pattern: compute change flags, run or skip the body,
 * then register a lambda that can run it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.pk.playone.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

public abstract class ComposeWidgets {
    /**
     * Ten drawable ids at indexes 0 to 9, with ic_rank_default at index 9. RankIcon indexes this
     * list with the counter's icon index, so that index must stay within the range.
     */
    public static final List iconResIds = CollectionsThrower.asList(Integer.valueOf(R.drawable.ic_rank_1), Integer.valueOf(R.drawable.ic_rank_2), Integer.valueOf(R.drawable.ic_rank_3), Integer.valueOf(R.drawable.ic_rank_4), Integer.valueOf(R.drawable.ic_rank_5), Integer.valueOf(R.drawable.ic_rank_6), Integer.valueOf(R.drawable.ic_rank_7), Integer.valueOf(R.drawable.ic_rank_8), Integer.valueOf(R.drawable.ic_rank_9), Integer.valueOf(R.drawable.ic_rank_default));

    public static final void ActionButton(int i, int i2, Composer composer, Modifier modifier2, Function0 function0) {
        function0.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1427355799);
        // changed() contributes 4 when i differs from the last composition and 2 when it is the
        // same. The function argument contributes 32 or 16 in the next bit group, and the caller's
        // bits in i2 are merged in.
        int changed = (composerImpl.changed(i) ? 4 : 2) | i2 | (composerImpl.changedInstance(function0) ? 32 : 16) | 384;
        // The body runs unless the masked flags show the checked inputs as unchanged, with changed
        // & 1 passed as the force bit. Otherwise skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            CornerShape shape = PaddingFactory.uniform(12.0F);
            modifier2 = Modifier.Companion;
            // The card fills the available width at a width-to-height ratio of 3.7708333, so a 362
            // px wide card is 96 px tall. function0 is the click handler, and PaywallContent(i, 0)
            // draws the inner content.
            SurfaceKt2.Surface(StateCollector.clickable(AspectRatio.aspectRatio(SizeModifiers.fillMaxWidth(ComposeScreens.withColorFilter(modifier2, shape), 1.0F), 3.7708333F), false, null, function0, 31), null,
                    ComposableLambdaKt.composableLambda(composerImpl, 1273030017, true, new PaywallContent(i, 0)), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda that carries the same arguments, so Compose can run this
            // function again on its own when its state is invalidated.
            endRestartGroup.updateScope(new SuspendLambdaInvoker(i, function0, modifier2, i2, 5));
        }
    }

    public static final void DurationText(int i, int i2, Composer composer, Modifier modifier2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(169100473);
        // Only i is compared here; changedBits below keeps just its flag group, and a value of 4
        // means i changed.
        int changed = (composerImpl.changed(i) ? 4 : 2) | i2 | 48;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            int changedBits = changed & 14;
            boolean changed2 = changedBits == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Each of the four strings lives in its own remembered slot, read in a fixed order,
            // and is recomputed when i changed or the slot is still empty. Reordering the reads or
            // skipping one would give later reads the wrong slot.
            if (changed2 || rememberedValue == composerEmpty) {
                // Example: i = 90061 gives 1 day (86400 s) with 3661 s left over, and the later
                // steps yield 1 hour, 1 minute and 1 second. Math.max turns the negative parts of
                // a negative i into 0.
                rememberedValue = Integer.toString(Math.max(i / 86400, 0));
                composerImpl.updateRememberedValue(rememberedValue);
            }
            String str = (String) rememberedValue;
            boolean changed3 = changedBits == 4;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = Integer.toString(Math.max((i % 86400) / 3600, 0));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            String str2 = (String) rememberedValue2;
            boolean changed4 = changedBits == 4;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue3 == composerEmpty) {
                rememberedValue3 = Integer.toString(Math.max((i % 3600) / 60, 0));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            String str3 = (String) rememberedValue3;
            boolean changed5 = changedBits == 4;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue4 == composerEmpty) {
                rememberedValue4 = Integer.toString(Math.max(i % 60, 0));
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            String str4 = (String) rememberedValue4;
            Alignment centerVertically = StateComposables.centerVertically;
            // Places the four pairs in a row, 8 dp apart and centred vertically.
            RowMeasurePolicy2 rememberRowMeasurePolicy = ComposeStyles.rememberRowMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, new AlignmentFunction(15)), centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier layout = ModifierLayout.layout(composerImpl, companion);
            ComposerInternals.INSTANCE.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new layout node is created on first composition. On recomposition the existing
            // node is reused, and the setters below update its measure policy, locals, key hash
            // and modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rememberRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.updateBlock(composerImpl, ComposeNodeFactory.SET_INIT);
            ComposeUtils.set(composerImpl, layout, ComposeUiNode.Companion.getSetModifier());
            LabeledValue(str, StringResources_androidKt.stringResource(R.string.day, composerImpl, 0), null, composerImpl, 0);
            LabeledValue(str2, StringResources_androidKt.stringResource(R.string.hour, composerImpl, 0), null, composerImpl, 0);
            LabeledValue(str3, StringResources_androidKt.stringResource(R.string.minute, composerImpl, 0), null, composerImpl, 0);
            LabeledValue(str4, StringResources_androidKt.stringResource(R.string.second, composerImpl, 0), null, composerImpl, 0);
            composerImpl.endNode();
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdate(i, modifier2, i2, 5));
        }
    }

    public static final void RankIcon(int i, int i2, Composer composer, Modifier modifier2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1205232438);
        // Here the flag that is checked belongs to the modifier, not to i.
        int changed = (composerImpl.changed(modifier2) ? 4 : 2) | i2 | 48;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            Object[] inputs = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The FactoryProvider is created only while the slot is empty. It is then passed with
            // an empty input array to RememberHelper.remember to obtain the Counter2.
            if (rememberedValue == composerEmpty) {
                rememberedValue = new FactoryProvider(17);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Counter2 counter2 = (Counter2) RememberHelper.remember(inputs, (Function0) rememberedValue, composerImpl);
            Unit unit = Unit.INSTANCE;
            boolean changed2 = composerImpl.changed(counter2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The effect body is rebuilt only when the counter instance changes, and Unit is
            // passed as the effect key.
            if (changed2 || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new CounterDecrementer(counter2, null, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ComposeHelpers.rememberLaunchedEffect(composerImpl, unit, (Function2) rememberedValue2);
            // iconResIds.get throws IndexOutOfBoundsException unless the icon index is between 0
            // and 9. The expression (changed << 3) & 112 moves the modifier's flag bits into the
            // group for Icon's second parameter.
            IconComponents.Icon(((Number) iconResIds.get(counter2.getIconIndex())).intValue(), modifier2, null, null, null, 0.0F, composerImpl, (changed << 3) & 112, 60);
            // After a full run, the restart lambda receives 2 in place of the original i.
            i = 2;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdate(modifier2, i, i2, 6, false));
        }
    }

    public static final void LabeledValue(String str, String str2, Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1597028740);
        // str contributes 4 or 2 and str2 contributes 32 or 16, so changed & 14 and (changed >> 3)
        // & 14 below give each Text call its own flags.
        int changed = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16) | 384;
        Modifier restartModifier;
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            Alignment centerVertically = StateComposables.centerVertically;
            // A row spaced 6 dp apart, with the value text first and the label after it.
            RowMeasurePolicy2 rememberRowMeasurePolicy = ComposeStyles.rememberRowMeasurePolicy(new SpacedAlignedArrangement(6.0F, true, new AlignmentFunction(15)), centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion2 = Modifier.Companion;
            Modifier layout = ModifierLayout.layout(composerImpl, companion2);
            ComposerInternals.INSTANCE.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, rememberRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.updateBlock(composerImpl, ComposeNodeFactory.SET_INIT);
            ComposeUtils.set(composerImpl, layout, ComposeUiNode.Companion.getSetModifier());
            long valueSize = TextUnitKt.getSp(18);
            FontWeightValues bold = FontWeight.Companion.getBold();
            long valueColor = ColorValues.TEXT_PRIMARY;
            // The value text is 18 sp bold in the primary text colour; the label after it is 8 sp
            // in the secondary colour.
            TextStyle valueStyle = new TextStyle(valueColor, valueSize, bold, null, 0L, 0L, null, 0, 0, 0L, null, 16777208);
            TextComponents2.Text(str, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, changed & 14, 0, 131070);
            long labelSize = TextUnitKt.getSp(8);
            long labelColor = ColorValues.TEXT_SECONDARY;
            TextComponents2.Text(str2, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    new TextStyle(labelColor, labelSize, null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212), composerImpl, (changed >> 3) & 14, 0, 131070);
            composerImpl.endNode();
            // After a full run the restart lambda receives the plain Modifier; after a skip it
            // keeps the modifier that was passed in.
            restartModifier = companion2;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier2;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdate2(i, 3, restartModifier, str, str2));
        }
    }
}
