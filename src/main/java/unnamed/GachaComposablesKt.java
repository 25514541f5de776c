/*
 * Compose UI pieces for a gacha screen, written directly against the Composer API: a balance row,
 * draw buttons, action buttons, a prize pager with arrows, prize columns, a header and title
 * badge, a treasure box, a gacha card, a progress bar, a prize item and the screen's main column.
 * Each composable opens a restart group and folds its parameters into change bit-masks. It then
 * either emits layout nodes and children, or skips to the group end when nothing changed. Larger
 * pieces call smaller ones and pass down shifted slices of their masks, so a child can skip
 * without comparing again. Sizes go through scaleToScreen, and formatRemainingTime turns a
 * Duration into countdown text.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.compose.runtime.SnapshotStateKt;

import com.pk.feature.gacha.api.gacha.model.GachaPrize;
import com.pk.feature.gacha.model.Gacha;
import com.pk.playone.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holder for top-level composable functions and one formatting helper; it keeps no state, and
 * every member is static.
 */
public abstract class GachaComposablesKt {
    /**
     * Shows a row with a localized balance label, the formatted balance with an icon, and an image
     * button that calls onAddClick. The remember call inside the row reads the same slot on every
     * pass, because nothing before it branches.
     */
    public static final void showBalance(double balance, Function0 onAddClick, Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        // The group key must stay unique to this call site, because the composer uses it to match
        // this group across recompositions.
        impl.startRestartGroup(790516955);
        // Each parameter gets a three-bit slot above bit 0: balance in bits 1-3 (4 means changed,
        // 2 unchanged) and onAddClick in bits 4-6 (32 or 16). 0x180 fills the third slot, bits
        // 7-9, with a fixed pattern whose low bit is set, so that slot never blocks skipping.
        int dirty = changed | (impl.changedDouble(balance) ? 4 : 2) | (impl.changedInstance(onAddClick) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps bit 0, the forced-recompose bit, and the low bit of each of the three slots;
        // 146 means every slot reads as unchanged and nothing forces a run. Example: a new balance
        // puts 4 in bits 1-3, so bit 1 is clear, the masked value is 144 and the body runs.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            RowLayoutPolicy rowPolicy = RowPolicies.rowLayoutPolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 48);
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened, because the setters below apply them to it.
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, defaultModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // While inserting, the composer builds a fresh layout node from the factory; otherwise
            // it reuses the node already held at this position. The endNode near the end of the
            // block closes this node.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // Measure policy, locals and key hash are applied before the initial node hook, and
            // the modifier after it; the other composables here repeat this same sequence.
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(impl, UiNodeSetters.initNode);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // True only when balance's slot holds the changed pattern 4, so the text is
            // reformatted for a new balance or on first composition (empty slot) and reused
            // otherwise.
            int balanceChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (balanceChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // The formatted string is stored in the slot, so formatting runs once per distinct
                // balance rather than on every recomposition.
                remembered = AmountFormatter.format(balance);
                impl.updateRememberedValue(remembered);
            }
            String balanceText = (String) remembered;
            String label = StringResources_androidKt.stringResource(R.string.my_balance, impl, 0);
            long fontSize = TextUnitKt.getSp(12);
            // 24576 (0x6000) marks the fifth argument's slot, fontSize, as fixed; the last integer
            // is the default-argument mask for the text call.
            BasicTexts.text(label, null, ThemeAssets.color(BalanceLabelColor.INSTANCE, impl, 6), null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0,
                    262122);
            // Gaps are design sizes scaled by screen height: 8 at the reference height becomes 4
            // on a screen half that tall.
            float gap = scaleToScreen(impl, 8);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Spacers.rowSpacer(rowScope, gap, null, impl, 6, 2);
            float spacingSmall = scaleToScreen(impl, 4);
            float spacingLarge = scaleToScreen(impl, 12);
            TextAppearance balanceStyle = new TextAppearance(Palette.balanceText, TextUnitKt.getSp(12), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            ComposableParts.iconText(2131231331, spacingSmall, balanceText, balanceStyle, null, null, new DpValue(spacingLarge), null, null, 1, false, 2, impl, 805306368, 48, 1456);
            Spacers.rowSpacer(rowScope, scaleToScreen(impl, 16), null, impl, 6, 2);
            // The add button is a scaled 72 by 24 image box whose click calls onAddClick; its
            // label content is a shared lambda from ComposableParts.
            ComposeBlocks.imageBox(ThemeAssets.painter(BalanceButtonImage.INSTANCE, impl, 6), Clickables.clickable(SizeModifiers.size(defaultModifier, scaleToScreen(impl, 72), scaleToScreen(impl, 24)), onAddClick, false, 7), ComposableParts.balanceButtonLabel, impl, 384);
            impl.endNode();
            usedModifier = defaultModifier;
        } else {
            // Skipping reuses everything already emitted for this group; the caller's modifier is
            // then kept for the restart lambda.
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the body read no state that can trigger recomposition;
        // otherwise the lambda registered here re-invokes this function with the same arguments
        // and the original changed mask.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BalanceRestartLambda(balance, onAddClick, usedModifier, changed, 0));
        }
    }

    /**
     * Draws a scaled 120 by 50 image button with a text label. z enables or disables the click,
     * and str and textColor fill the label.
     */
    public static final void drawGachaButton(boolean z, String str, long textColor, ImagePainter buttonType, Function0 onClick, Modifier modifier, Composer qr, int changed) {
        Composer qrStartRestartGroup = (Composer) qr;
        qrStartRestartGroup.startRestartGroup(-308070613);
        int changed2;
        // When the caller already put a status into z's slot (bits 1-2 of changed non-zero), that
        // status is trusted and no comparison runs here. Otherwise z is compared now. Each
        // parameter below follows the same rule.
        if ((changed & 6) == 0) {
            changed2 = (qrStartRestartGroup.changed(z) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= qrStartRestartGroup.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= qrStartRestartGroup.changed(textColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // With bit 0x1000 set in the caller's mask, buttonType is compared by identity through
            // changedInstance; otherwise it is compared by equality.
            changed2 |= ((changed & 0x1000) == 0 ? qrStartRestartGroup.changed(buttonType) : qrStartRestartGroup.changedInstance(buttonType)) ? 2048 : 1024;
        }
        // onClick is compared by identity, and 0x30000 gives the modifier's slot, bits 16-18, a
        // fixed pattern so it never blocks skipping.
        int changed3 = ((changed & 24576) == 0 ? changed2 | (qrStartRestartGroup.changedInstance(onClick) ? 16384 : 8192) : changed2) | 0x30000;
        Modifier modifier3;
        // 74898 is 0x12492, the low bit of each of the six slots, so equality means all are
        // unchanged; the forced bit 0 is passed separately as the second argument.
        if (qrStartRestartGroup.shouldExecute((74898 & changed3) != 74898, changed3 & 1)) {
            float xS = scaleToScreen(qrStartRestartGroup, 120);
            float xS2 = scaleToScreen(qrStartRestartGroup, 50);
            Modifier.Companion modifier2 = Modifier.Companion;
            // The label is a keyed composable lambda over textColor and str. changed3 >> 9 & 0xe
            // moves buttonType's slot from bits 10-12 down to bits 1-3, which is the painter's
            // slot in imageBox, and 0x180 fixes the content slot. Example: 2048 (buttonType
            // changed) becomes 4.
            ComposeBlocks.imageBox(buttonType, Clickables.clickable(SizeModifiers.size(modifier2, xS, xS2), onClick, z, 6), ComposableLambdaKt.composableLambda(qrStartRestartGroup, 1775471607, true, new ButtonLabelContent(textColor, 0, str)), qrStartRestartGroup,
                    changed3 >> 9 & 0xe | 0x180);
            modifier3 = modifier2;
        } else {
            qrStartRestartGroup.skipToGroupEnd();
            modifier3 = modifier;
        }
        ScopeUpdateScope qrEndRestartGroup = qrStartRestartGroup.endRestartGroup();
        if (qrEndRestartGroup != null) {
            qrEndRestartGroup.updateScope(new GachaButtonRestartLambda(z, str, textColor, buttonType, onClick, modifier3, changed));
        }
    }

    /**
     * Lays out the single-draw and hundred-draw buttons side by side with a scaled 40 gap; each
     * button's label, text color and image depend on its own enabled flag.
     */
    public static final void showDrawButtons(boolean onceEnabled, boolean hundredEnabled, Function1 onDraw, Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(-1533608031);
        // onceEnabled sits in bits 1-3, hundredEnabled in bits 4-6 and onDraw in bits 7-9; 0xc00
        // fixes the modifier's slot so it never blocks skipping.
        int dirty = changed | (impl.changed(onceEnabled) ? 4 : 2) | (impl.changed(hundredEnabled) ? 32 : 16) | (impl.changedInstance(onDraw) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            RowLayoutPolicy rowPolicy = RowPolicies.rowLayoutPolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, defaultModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(impl, UiNodeSetters.initNode);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            String onceLabel = StringResources_androidKt.stringResource(R.string.gacha_once, impl, 0);
            long onceColor = ThemeAssets.color(new OnceButtonTextColor(onceEnabled), impl, 0);
            ImagePainter onceImage = ThemeAssets.painter(new OnceButtonImage(onceEnabled), impl, 0);
            // Both remembered callbacks key on onDraw alone: 256 in bits 7-9 means onDraw changed,
            // so both adapters are rebuilt together and never drift apart.
            int callbackBits = dirty & 0x380;
            int onceCallbackChanged = callbackBits == 256 ? 1 : 0;
            // The two rememberedValue reads use consecutive slots; swapping their order would hand
            // each button the other's adapter after the first pass.
            Object rememberedOnce = impl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (onceCallbackChanged != 0 || rememberedOnce == empty) {
                rememberedOnce = new CallbackAdapter(onDraw, 29);
                impl.updateRememberedValue(rememberedOnce);
            }
            // dirty & 0xe passes onceEnabled's status straight into the child's first slot, so
            // drawGachaButton reuses it instead of comparing z again; its other slots stay zero
            // and are compared there.
            drawGachaButton(onceEnabled, onceLabel, onceColor, onceImage, (Function0) rememberedOnce, null, impl, dirty & 0xe);
            float gap = scaleToScreen(impl, 40);
            Spacers.rowSpacer(RowScopeImpl.INSTANCE, gap, null, impl, 6, 2);
            String hundredLabel = StringResources_androidKt.stringResource(R.string.gacha_hundred_times, impl, 0);
            long hundredColor = ThemeAssets.color(new HundredButtonTextColor(hundredEnabled), impl, 0);
            ImagePainter hundredImage = ThemeAssets.painter(new HundredButtonImage(hundredEnabled), impl, 0);
            int hundredCallbackChanged = callbackBits == 256 ? 1 : 0;
            Object rememberedHundred = impl.rememberedValue();
            if (hundredCallbackChanged != 0 || rememberedHundred == empty) {
                rememberedHundred = new DrawCallbackAdapter(onDraw, 0);
                impl.updateRememberedValue(rememberedHundred);
            }
            // dirty >> 3 & 0xe shifts hundredEnabled's slot from bits 4-6 down to bits 1-3. For
            // example, 32 (changed) becomes 4 and 16 (unchanged) becomes 2.
            drawGachaButton(hundredEnabled, hundredLabel, hundredColor, hundredImage, (Function0) rememberedHundred, null, impl, dirty >> 3 & 0xe);
            impl.endNode();
            usedModifier = defaultModifier;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DrawButtonsRestartLambda(onceEnabled, hundredEnabled, onDraw, usedModifier, changed));
        }
    }

    /**
     * Shows a row of image buttons spaced by a scaled 16: a 112 by 44 button that calls
     * onFirstClick and, in the shown state, a 112 by 52 button that calls onSecondClick and whose
     * content also gets onSecondExtra.
     */
    public static final void showActionButtons(ActionState actionState, Function0 onFirstClick, Function0 onSecondClick, Function0 onSecondExtra, Modifier modifier, Composer qr,
            int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(-2031264158);
        // actionState and the three callbacks fill slots 0-3, with the callbacks compared by
        // identity; 0x6000 fixes the modifier's slot 4.
        int dirty = changed | (impl.changed(actionState) ? 4 : 2) | (impl.changedInstance(onFirstClick) ? 32 : 16) | (impl.changedInstance(onSecondClick) ? 256 : 128)
                | (impl.changedInstance(onSecondExtra) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        // 0x2493 keeps bit 0 and the low bit of five slots; 9362 (0x2492) is the all-unchanged
        // pattern.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            float spacing = scaleToScreen(impl, 16);
            RowLayoutPolicy rowPolicy = RowPolicies.rowLayoutPolicy(new SpacedArrangement(spacing, true, new SpacingAlignment(15)), verticalAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, defaultModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(impl, UiNodeSetters.initNode);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposeBlocks.imageBox(ThemeAssets.painter(FirstActionImage.INSTANCE, impl, 6), Clickables.clickable(SizeModifiers.size(defaultModifier, scaleToScreen(impl, 112), scaleToScreen(impl, 44)), onFirstClick, false, 7), ComposableParts.firstActionLabel, impl, 384);
            // The second button only exists in the shown state
            if (actionState instanceof ActionStateShown) {
                // Each branch opens a replace group with its own key, so switching between states
                // replaces that part of the slot table rather than reading slots laid out for the
                // other branch.
                impl.startReplaceGroup(310473539);
                ComposeBlocks.imageBox(ThemeAssets.painter(SecondActionImage.INSTANCE, impl, 6), Clickables.clickable(SizeModifiers.size(defaultModifier, scaleToScreen(impl, 112), scaleToScreen(impl, 52)), onSecondClick, false, 7),
                        ComposableLambdaKt.composableLambda(impl, 1963008661, true, new SlotContent(20, actionState, onSecondExtra)), impl, 384);
                impl.endReplaceGroup();
            } else {
                // The empty group keeps both branches structurally parallel, so whatever follows
                // sits at the same position either way.
                impl.startReplaceGroup(312158172);
                impl.endReplaceGroup();
            }
            impl.endNode();
            usedModifier = defaultModifier;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FiveValueRestart(actionState, onFirstClick, onSecondClick, onSecondExtra, usedModifier, changed, 15));
        }
    }

    /**
     * Returns countdown text in one of three forms, chosen by the duration's size: days with hours
     * and minutes, hours and minutes, or bare seconds.
     */
    public static final String formatRemainingTime(Context context, Duration duration) {
        // A null duration throws NullPointerException here, before any resource lookup.
        duration.getClass();
        // Unit strings are read from the app's resources through the given context, so their
        // wording follows its configuration.
        String dayUnit = context.getString(R.string.day);
        dayUnit.getClass();
        String secondUnit = context.getString(R.string.second);
        secondUnit.getClass();
        // The *Part values are components within the next larger unit: hours 0-23, minutes and
        // seconds 0-59.
        long toDaysPart = duration.toDaysPart();
        int toHoursPart = duration.toHoursPart();
        int toMinutesPart = duration.toMinutesPart();
        int toSecondsPart = duration.toSecondsPart();
        // At least one whole day: the format is built from "%d", the day unit and "%02d:%02d", and
        // seconds are dropped. Example: 1 day 2 h 5 min 40 s supplies 1, 2 and 5, so the clock
        // part reads 02:05.
        if (duration.toDays() > 0L) {
            return String.format(StringConcat.concat("%d", dayUnit, "%02d:%02d"),
                    Arrays.copyOf(new Object[]{Long.valueOf(toDaysPart), Integer.valueOf(toHoursPart),
                    Integer.valueOf(toMinutesPart)}, 3));
        }
        // Under a day but at least one minute: hours and minutes zero-padded to two digits, with
        // seconds dropped. Example: 1 h 5 min 30 s gives "01:05", while 59 s falls through to the
        // next case.
        if (duration.toMinutes() > 0L) {
            // String.format uses the default locale, which decides the digits shown.
            return String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(toHoursPart), Integer.valueOf(toMinutesPart)}, 2));
        }
        // Under a minute, including zero and negative durations, only the seconds part is shown
        // with its unit; a negative duration gives a negative count, for example -5.
        return InlineUtils.join(toSecondsPart, secondUnit);
    }

    /**
     * Shows the rates as a horizontal pager in a full-width box 174 scaled dp high, with a row of
     * previous and next arrows laid over it in the same box. Two launched effects run coroutine
     * work against the pager state, one keyed on gacha and rates and one on rates, and the second
     * reads rateType through an updated state.
     */
    public static final void showPrizeList(Gacha gacha, List rates, Function1 rateType, Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(1354558011);
        // gacha sits in bits 1-3, rates in bits 4-6 and rateType in bits 7-9. rates is compared by
        // equality, so a new list with equal contents counts as unchanged.
        int dirty = changed | (impl.changed(gacha) ? 4 : 2) | (impl.changed(rates) ? 32 : 16) | (impl.changedInstance(rateType) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            int ratesBits = dirty & 0x70;
            // ratesBits equal to 32 means rates changed; this single test keys the page-count
            // lambda and the rebuilt blocks of both effects.
            int ratesChanged = ratesBits != 32 ? 0 : 1;
            Object rememberedCount = impl.rememberedValue();
            EmptyValue empty = Composer.Companion.getEmpty();
            if (ratesChanged != 0 || rememberedCount == empty) {
                rememberedCount = new PageCountLambda(8, rates);
                impl.updateRememberedValue(rememberedCount);
            }
            // The pager starts at page 0 and reads its page count from the remembered lambda built
            // over the current rates.
            PagerController pagerState = PagerStates.rememberPagerState(0, (Function0) rememberedCount, impl, 0, 3);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(defaultModifier, 1.0F), scaleToScreen(impl, 174));
            BoxLayoutPolicy boxPolicy = Boxes.boxLayoutPolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(impl, boxPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(impl, currentCompositionLocalMap, setCompositionLocals);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(impl, keyHash, setCompositeKeyHash);
            NodeInit initNode = UiNodeSetters.initNode;
            Updaters.init(impl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(impl, materialized, setModifier);
            // The sync block is rebuilt when gacha or rates changed or the pager state is a
            // different object. The non-short-circuit | makes impl.changed(pagerState) run on
            // every pass, so the slot it uses stays in place.
            boolean syncKeysChanged = (dirty & 0xe) == 4 | ratesBits == 32 | impl.changed(pagerState);
            Object rememberedSync = impl.rememberedValue();
            if (syncKeysChanged || rememberedSync == empty) {
                PrizeSyncEffect syncEffect = new PrizeSyncEffect(rates, pagerState, gacha, null, 25);
                impl.updateRememberedValue(syncEffect);
                rememberedSync = syncEffect;
            }
            Effects.launchedEffectTwoKeys(gacha, rates, (Function2) rememberedSync, impl);
            // rememberUpdatedState keeps the newest rateType in one state object, so the
            // long-running page effect can call the latest callback without being rebuilt for each
            // new lambda.
            ValueState currentRateType = SnapshotStateKt.rememberUpdatedState(rateType, impl);
            // currentRateType is the same state object on each pass, so in practice this key
            // changes with rates or the pager state.
            boolean pageKeysChanged = impl.changed(pagerState) | ratesBits == 32 | impl.changed(currentRateType);
            Object rememberedPageEffect = impl.rememberedValue();
            if (pageKeysChanged || rememberedPageEffect == empty) {
                PageChangeEffect pageEffect = new PageChangeEffect(pagerState, rates, currentRateType, null, 1);
                impl.updateRememberedValue(pageEffect);
                rememberedPageEffect = pageEffect;
            }
            Effects.launchedEffect(impl, rates, (Function2) rememberedPageEffect);
            Object rememberedHeight = impl.rememberedValue();
            ValueState itemHeight = (ValueState) (rememberedHeight == empty ? DpStates.rememberDp(0.0F, impl) : rememberedHeight);
            // The pager's horizontal content padding equals the stored dp value, which starts at 0
            // until the state is updated.
            ContentPadding contentPadding = Paddings.horizontalValues(((DpValue) itemHeight.getValue()).value, 0.0F, 2);
            Object rememberedSizeCallback = impl.rememberedValue();
            if (rememberedSizeCallback == empty) {
                // The size callback only captures the itemHeight state, which keeps its identity,
                // so it is built on the first pass and never rebuilt.
                rememberedSizeCallback = new HeightRecorder(itemHeight, 14);
                impl.updateRememberedValue(rememberedSizeCallback);
            }
            // The trailing 0 and 16376 are the changed and default masks for the pager call; page
            // content is a keyed composable lambda over rates and the pager state.
            ComposeKit.horizontalPager(pagerState, ModifierOps.onSizeChanged(defaultModifier, (Function1) rememberedSizeCallback), contentPadding, null, 0, 0.0F, null, null, false, null, null, null,
                    ComposableLambdaKt.composableLambda(impl, 1693694484, true, new PagerPageContent(4, rates, pagerState)), impl, 0, 16376);
            Modifier rowBase = SizeModifiers.fillMaxWidth(defaultModifier, 1.0F);
            float smallPadding = scaleToScreen(impl, 8);
            float largePadding = scaleToScreen(impl, 58);
            Modifier rowModifier = ModifierOps.paddingOf(rowBase, null, null, new DpValue(largePadding), null, null, new DpValue(smallPadding), null, 91);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // The arrow row pushes its two children to opposite ends with space-between and aligns
            // them to the top.
            RowLayoutPolicy rowPolicy = RowPolicies.rowLayoutPolicy(Arrangement.INSTANCE.getSpaceBetween(), top, impl, 6);
            int rowHashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap rowCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                // The row node reuses the node factory and the setter functions fetched for the
                // outer box.
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, setMeasurePolicy);
            ComposeUtils.set(impl, rowCompositionLocalMap, setCompositionLocals);
            // Key hash and init go through one helper here, in the same order used for the box
            // above.
            InlineUtils.setKeyHashAndInit(rowHashCode, impl, setCompositeKeyHash, impl, initNode);
            ComposeUtils.set(impl, rowMaterialized, setModifier);
            Object rememberedScope = impl.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is created on the first pass and kept, so the arrow click
                // actions built below can launch page scrolls in it.
                rememberedScope = Effects.compositionScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(rememberedScope);
            }
            CompositionScope coroutineScope = (CompositionScope) rememberedScope;
            boolean hasPrevious;
            // Previous is enabled on any page past the first; at page 0 both the arrow's image and
            // its click are switched to the disabled form.
            if (pagerState.currentPage() > 0) {
                hasPrevious = true;
            } else {
                hasPrevious = false;
            }
            ImagePainter previousImage = ThemeAssets.painter(new PreviousArrowImage(hasPrevious), impl, 0);
            Modifier previousModifier = Sizes.squareSize(defaultModifier, scaleToScreen(impl, 32));
            // Both arrow actions key on the scope's identity and the pager state; the | form runs
            // both checks on every pass so each keeps its slot.
            boolean previousChanged = impl.changedInstance(coroutineScope) | impl.changed(pagerState);
            Object rememberedPrevious = impl.rememberedValue();
            if (previousChanged || rememberedPrevious == empty) {
                rememberedPrevious = new PageScrollAction(coroutineScope, pagerState, 4);
                impl.updateRememberedValue(rememberedPrevious);
            }
            Modifier previousClickable = ModifierOps.clickableArea(previousModifier, (Function0) rememberedPrevious, hasPrevious, 6);
            ScaleMode scaleMode = ScaleModes.standard;
            // 384 marks the third argument, scaleMode, as fixed, so the image call does not
            // compare it.
            Images.image(previousImage, previousClickable, scaleMode, impl, 384, 0);
            boolean hasNext;
            // Next is enabled below the last index of rates. With 3 rates, pages 0 and 1 enable it
            // and page 2 does not; an empty list has last index -1, so it stays disabled.
            if (pagerState.currentPage() < ListUtils.lastIndex(rates)) {
                hasNext = true;
            } else {
                hasNext = false;
            }
            ImagePainter nextImage = ThemeAssets.painter(new NextArrowImage(hasNext), impl, 0);
            Modifier nextModifier = Sizes.squareSize(defaultModifier, scaleToScreen(impl, 32));
            boolean nextChanged = impl.changedInstance(coroutineScope) | impl.changed(pagerState);
            Object rememberedNext = impl.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new PageScrollAction(coroutineScope, pagerState, 5);
                impl.updateRememberedValue(rememberedNext);
            }
            Images.image(nextImage, ModifierOps.clickableArea(nextModifier, (Function0) rememberedNext, hasNext, 6), scaleMode, impl, 384, 0);
            // The first endNode closes the arrow row and the second closes the outer box; the row
            // is the box's later child, so it is drawn over the pager.
            impl.endNode();
            impl.endNode();
            usedModifier = defaultModifier;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FourValueRestart(gacha, rates, rateType, usedModifier, changed, 3));
        }
    }

    /**
     * Builds a scaled 70-high box on top of the caller's modifier, with a 52 by 16 label image box
     * at the bottom center and a 66 square icon at the top center.
     */
    public static final void showHeader(Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(1724636256);
        // Only modifier is compared, in bits 1-3; a masked value of 2 means unchanged and not
        // forced, so the body is skipped.
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier headerModifier = SizeModifiers.height(modifier, scaleToScreen(impl, 70));
            BoxLayoutPolicy boxPolicy = Boxes.boxLayoutPolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, headerModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, compositeKeyHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(impl, UiNodeSetters.initNode);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ImagePainter labelImage = ThemeAssets.painter(HeaderLabelImage.INSTANCE, impl, 6);
            BoxAlignment alignment = Alignment.Companion.getBottomCenter();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier.Companion defaultModifier = Modifier.Companion;
            ComposeBlocks.imageBox(labelImage, SizeModifiers.size(boxScope.align(defaultModifier, alignment), scaleToScreen(impl, 52), scaleToScreen(impl, 16)), ComposableParts.headerLabel, impl, 384);
            // The icon is emitted after the label, so inside this box it is drawn above the label
            // where they overlap.
            Images.image(ThemeAssets.painter(HeaderIconImage.INSTANCE, impl, 6), Sizes.squareSize(boxScope.align(defaultModifier, Alignment.Companion.getTopCenter()), scaleToScreen(impl, 66)), ScaleModes.standard, impl, 384, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope qrEndRestartGroup = impl.endRestartGroup();
        if (qrEndRestartGroup != null) {
            qrEndRestartGroup.updateScope(new SingleValueRestart(modifier, changed, 17));
        }
    }

    /**
     * Main column of the screen: a weighted tappable spacer, an item strip shown while items
     * exist, a gap, then a body rendered from state.result. Most callbacks are only forwarded to
     * the body lambda; gachaIndexClick goes to the strip.
     */
    public static final void showGachaContent(GachaScreenState state, Function0 onRateClick, Function1 gachaIndexClick, Function0 onJoinGroupClick, Function0 gachaCardFeature,
            Function1 srClickFeatureOneObj, Function0 gachaBalanceFeature, Function0 previewFeature, Function1 drawOnceFeature, Function0 collectFeatureOneObj,
            Function0 tradeFeaturesOneObj, Function0 onJoinGroupClick$1, Function0 sellFeaturesOneObj, Function0 onRateClick$1, Function0 retryFeaturesOneObj,
            Modifier modifier, Composer qr, int i) {
        // Every argument except modifier and the composer is null-checked first; a null throws
        // NullPointerException before any composition work starts.
        state.getClass();
        onRateClick.getClass();
        gachaIndexClick.getClass();
        onJoinGroupClick.getClass();
        gachaCardFeature.getClass();
        srClickFeatureOneObj.getClass();
        gachaBalanceFeature.getClass();
        previewFeature.getClass();
        drawOnceFeature.getClass();
        collectFeatureOneObj.getClass();
        tradeFeaturesOneObj.getClass();
        onJoinGroupClick$1.getClass();
        sellFeaturesOneObj.getClass();
        onRateClick$1.getClass();
        retryFeaturesOneObj.getClass();
        Composer composerImplF0 = (Composer) qr;
        composerImplF0.startRestartGroup(1831288955);
        // One int holds bit 0 plus ten three-bit slots, so state through collectFeatureOneObj go
        // into flags5, and the rest start again at bits 1-3 in flagsHigh.
        int flags1 = i | (composerImplF0.changed(state) ? 4 : 2) | (composerImplF0.changedInstance(onRateClick) ? 32 : 16);
        int flags2 = flags1 | (composerImplF0.changedInstance(gachaIndexClick) ? 256 : 128);
        int flags3 = flags2 | (composerImplF0.changedInstance(onJoinGroupClick) ? 2048 : 1024);
        int flags4 = flags3 | (composerImplF0.changedInstance(gachaCardFeature) ? 16384 : 8192);
        int flags5 = flags4 | (composerImplF0.changedInstance(srClickFeatureOneObj) ? 131072 : 65536) | (composerImplF0.changedInstance(gachaBalanceFeature) ? 1048576 : 524288)
                | (composerImplF0.changedInstance(previewFeature) ? 8388608 : 4194304) | (composerImplF0.changedInstance(drawOnceFeature) ? 67108864 : 33554432)
                | (composerImplF0.changedInstance(collectFeatureOneObj) ? 536870912 : 268435456);
        // The onJoinGroupClick$1 test is written the other way round but gives the same result: 32
        // when it changed and 16 otherwise.
        int flagsHigh = (composerImplF0.changedInstance(tradeFeaturesOneObj) ? 4 : 2) | (!composerImplF0.changedInstance(onJoinGroupClick$1) ? 16 : 32) | (composerImplF0.changedInstance(sellFeaturesOneObj) ? 256 : 128)
                | (composerImplF0.changedInstance(onRateClick$1) ? 2048 : 1024) | (composerImplF0.changedInstance(retryFeaturesOneObj) ? 16384 : 8192);
        // modifier takes slot 5 of the second word, bits 16-18, and is compared by equality.
        int modifierFlag = composerImplF0.changed(modifier) ? 131072 : 65536;
        // The body runs if any slot in either word is not unchanged; 306783378 (0x12492492) and
        // 74898 (0x12492) are the all-unchanged patterns of the two words, and only bit 0 of
        // flags5 is passed as the force flag.
        if (composerImplF0.shouldExecute((0x12492493 & flags5) != 306783378 || ((flagsHigh | modifierFlag) & 0x12493) != 74898, flags5 & 1)) {
            HorizontalAlignment horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The column packs its children toward the bottom and centers them horizontally under
            // the caller's modifier.
            ColumnLayoutPolicy columnMeasurePolicy = ColumnPolicies.columnLayoutPolicy(Arrangement.INSTANCE.getBottom(), horizontalAlignment, composerImplF0, 54);
            int compositeKeyHashCode = Long.hashCode(composerImplF0.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImplF0.getCurrentCompositionLocalMap();
            Modifier qrMaterializedStartRestartGroup = ComposedModifierKt.materializeModifier(composerImplF0, modifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImplF0.startReusableNode();
            if (composerImplF0.getInserting()) {
                composerImplF0.createNode(nodeFactory);
            } else {
                composerImplF0.useNode();
            }
            ComposeUtils.set(composerImplF0, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImplF0, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImplF0, compositeKeyHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(composerImplF0, UiNodeSetters.initNode);
            ComposeUtils.set(composerImplF0, qrMaterializedStartRestartGroup, ComposeUiNode.Companion.getSetModifier());
            Modifier oe2 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            ColumnScopeImpl columnScope2 = ColumnScopeImpl.INSTANCE;
            // A weighted, full-width box takes whatever height the other children leave, and
            // tapping that area calls onRateClick.
            Boxes.box(Clickables.clickable(columnScope2.weight(oe2, true), onRateClick, false, 7), composerImplF0, 0);
            // The item strip is visible only while state.items is non-empty; its content lambda
            // gets the state and gachaIndexClick.
            Visibility.animatedVisibility(!((Collection) state.items).isEmpty(), null, null, null, null,
                    ComposableLambdaKt.composableLambda(composerImplF0, -536596791, true, new SlotContent(21, state, gachaIndexClick)), composerImplF0, 1572870, 30);
            Spacers.columnSpacer(columnScope2, scaleToScreen(composerImplF0, 16), null, composerImplF0, 6);
            // stateContent renders according to state.result, with ComposableParts.pageContent as
            // one slot and the keyed body lambda, which captures state and the remaining
            // callbacks, as another.
            StateLayouts.stateContent(state.result, null, null, ComposableParts.pageContent,
                    ComposableLambdaKt.composableLambda(composerImplF0, 1394717156, true, new GachaContentBody(retryFeaturesOneObj, state, onRateClick, onJoinGroupClick, gachaCardFeature, srClickFeatureOneObj, gachaBalanceFeature, previewFeature, sellFeaturesOneObj,
                    drawOnceFeature, collectFeatureOneObj, tradeFeaturesOneObj, onJoinGroupClick$1, onRateClick$1)), composerImplF0, 27648, 6);
            composerImplF0.endNode();
        } else {
            composerImplF0.skipToGroupEnd();
        }
        ScopeUpdateScope gachaContentProps = composerImplF0.endRestartGroup();
        if (gachaContentProps != null) {
            gachaContentProps.updateScope(new GachaContentRestartLambda(state, onRateClick, gachaIndexClick, onJoinGroupClick, gachaCardFeature, srClickFeatureOneObj, gachaBalanceFeature, previewFeature, drawOnceFeature,
                    collectFeatureOneObj, tradeFeaturesOneObj, onJoinGroupClick$1, sellFeaturesOneObj, onRateClick$1, retryFeaturesOneObj, modifier, i));
        }
    }

    /**
     * Shows a scaled 72 by 26 badge image with shared label content, sized on top of the caller's
     * modifier, which is the only compared parameter.
     */
    public static final void showTitleBadge(Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(-1553275420);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposeBlocks.imageBox(ThemeAssets.painter(TitleBadgeImage.INSTANCE, impl, 6), SizeModifiers.size(modifier, scaleToScreen(impl, 72), scaleToScreen(impl, 26)), ComposableParts.titleBadge, impl, 384);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SingleValueRestart(modifier, changed, 16));
        }
    }

    /**
     * Shows a scaled 78 by 74 treasure box image with a details label at the bottom center;
     * boxState picks the image and text color and decides whether the box can be clicked.
     */
    public static final void showTreasureBox(TreasureBoxState boxState, Function0 onClick, Function0 onSecondaryClick, Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(1590323282);
        // boxState is compared by its ordinal, an int, so only which enum constant it is matters;
        // modifier is compared too and fills slot 3.
        int dirty = changed | (impl.changed(boxState.ordinal()) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changedInstance(onSecondaryClick) ? 256 : 128)
                | (impl.changed(modifier) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            BoxLayoutPolicy boxPolicy = Boxes.boxLayoutPolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(impl, UiNodeSetters.initNode);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            boolean opened;
            // opened is true only for OPENED; it picks the open or closed image and text color and
            // is captured by the click lambda.
            if (boxState == TreasureBoxState.OPENED) {
                opened = true;
            } else {
                opened = false;
            }
            ImagePainter boxImage = ThemeAssets.painter(new TreasureBoxImage(opened), impl, 0);
            float width = scaleToScreen(impl, 78);
            float height = scaleToScreen(impl, 74);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier imageModifier = SizeModifiers.size(defaultModifier, width, height);
            // The click stays enabled for every state except DISABLED, so an opened box still
            // responds to taps.
            boolean enabled = boxState != TreasureBoxState.DISABLED;
            // The click lambda is rebuilt when onSecondaryClick (256 in bits 7-9) or onClick (32
            // in bits 4-6) changed, or opened flipped; the non-short-circuit | keeps
            // impl.changed(opened) running every pass so its slot stays in place.
            boolean clickChanged = (dirty & 0x380) == 256 | ((dirty & 0x70) == 32 | impl.changed(opened));
            Object rememberedClick = impl.rememberedValue();
            if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new TreasureBoxClick(onClick, onSecondaryClick, opened);
                impl.updateRememberedValue(rememberedClick);
            }
            Images.image(boxImage, Clickables.clickable(imageModifier, (Function0) rememberedClick, enabled, 6), ScaleModes.standard, impl, 384, 0);
            String details = StringResources_androidKt.stringResource(R.string.treasure_box_details, impl, 0);
            long fontSize = TextUnitKt.getSp(12);
            long textColor = ThemeAssets.color(new TreasureBoxTextColor(opened), impl, 0);
            TextWeight weight = TextWeight.heavy;
            BoxAlignment bottomCenter = Alignment.Companion.getBottomCenter();
            // The label sits at the bottom center with a scaled 6 inset; 196656 and 464 are the
            // changed and default masks for the call.
            StyledTexts.label(details, fontSize, Paddings.each(BoxScopeImpl.INSTANCE.align(defaultModifier, bottomCenter), 0.0F, 0.0F, 0.0F, scaleToScreen(impl, 6), 7), textColor, weight, 0, null, 0, impl, 196656, 464);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FourValueRestart(boxState, onClick, onSecondaryClick, modifier, changed, 4));
        }
    }

    /**
     * Shows a full-width card image 116 scaled dp high, inset by a scaled 12 on both sides, whose
     * content lambda captures the gacha, its box state, enabled and the three callbacks.
     */
    public static final void showGachaCard(boolean enabled, Gacha.NormalGacha gacha, TreasureBoxState gachaState, Function0 onClick, Function0 onButtonClick,
            Function0 drawAnimation, Modifier modifier, Composer qr, int changed) {
        Composer composerImplF0 = (Composer) qr;
        composerImplF0.startRestartGroup(1281968808);
        // Seven compared parameters fill slots 0-6: enabled, gacha, the state's ordinal, three
        // callbacks by identity, and modifier by equality.
        int iChanged14 = changed | (composerImplF0.changed(enabled) ? 4 : 2) | (composerImplF0.changed(gacha) ? 32 : 16) | (composerImplF0.changed(gachaState.ordinal()) ? 256 : 128)
                | (composerImplF0.changedInstance(onClick) ? 2048 : 1024) | (composerImplF0.changedInstance(onButtonClick) ? 16384 : 8192) | (composerImplF0.changedInstance(drawAnimation) ? 131072 : 65536)
                | (composerImplF0.changed(modifier) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the low bits of the seven slots; 599186 (0x92492) is the
        // all-unchanged pattern.
        if (composerImplF0.shouldExecute((0x92493 & iChanged14) != 599186, iChanged14 & 1)) {
            int disabled = gachaState != TreasureBoxState.DISABLED ? 0 : 1;
            ImagePainter it = ThemeAssets.painter(GachaCardImage.INSTANCE, composerImplF0, 6);
            // The replace group wraps the conditional remember, so the layer's slot exists only
            // while disabled and toggling the state does not shift the slots read after it.
            composerImplF0.startReplaceGroup(-683568834);
            Modifier modifier2 = Paddings.horizontal(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), scaleToScreen(composerImplF0, 116)), scaleToScreen(composerImplF0, 12), 0.0F, 2);
            // A disabled card gets an extra graphics layer
            if (disabled != 0) {
                Object var23 = composerImplF0.rememberedValue();
                if (var23 == Composer.Companion.getEmpty()) {
                    // The layer block takes no parameter values, so it is created once and kept
                    // for every later disabled pass.
                    var23 = new DisabledLayer(6);
                    composerImplF0.updateRememberedValue(var23);
                }
                Function1 layerBlock = (Function1) var23;
                modifier2 = modifier2.then(LayerModifiers.graphicsLayer(Modifier.Companion, layerBlock));
            }
            composerImplF0.endReplaceGroup();
            // The content lambda receives every value it draws from, so the card content
            // recomposes with the latest gacha, state and callbacks.
            ComposeBlocks.imageBox(it, modifier2, ComposableLambdaKt.composableLambda(composerImplF0, 733751668, true, new GachaCardContent(gacha, gachaState, onButtonClick, drawAnimation, enabled, onClick)), composerImplF0, 384);
        } else {
            composerImplF0.skipToGroupEnd();
        }
        ScopeUpdateScope gachaState2 = composerImplF0.endRestartGroup();
        if (gachaState2 != null) {
            gachaState2.updateScope(new SevenValueRestart(enabled, gacha, gachaState, onClick, onButtonClick, drawAnimation, modifier, changed, 2));
        }
    }

    /**
     * Shows a scaled 290 by 18 progress bar image whose inner content is drawn from the gacha and
     * the progress value.
     */
    public static final void showGachaProgress(Gacha.NormalGacha gacha, float progress, Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(765669897);
        // gacha sits in bits 1-3 and progress in bits 4-6, compared as a float; 0x180 fixes the
        // modifier's slot.
        int dirty = (impl.changed(gacha) ? 4 : 2) | changed | (impl.changed(progress) ? 32 : 16) | 0x180;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ImagePainter barImage = ThemeAssets.painter(ProgressBarImage.INSTANCE, impl, 6);
            float width = scaleToScreen(impl, 290);
            float height = scaleToScreen(impl, 18);
            Modifier.Companion defaultModifier = Modifier.Companion;
            ComposeBlocks.imageBox(barImage, SizeModifiers.size(defaultModifier, width, height), ComposableLambdaKt.composableLambda(impl, -30344259, true, new ProgressContent(gacha, progress)), impl, 384);
            modifier = defaultModifier;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgressRestartLambda(gacha, progress, modifier, changed));
        }
    }

    /**
     * Shows the rates in two columns inside a full-width box 108 scaled dp high. The first column
     * holds even-position prizes, the second holds odd-position ones and gets an extra scaled 64
     * and a 48 padding.
     */
    public static final void showPrizeColumns(ArrayList rates, Modifier modifier, Composer qr, int changed) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(2079590733);
        int dirty = (impl.changed(rates) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), scaleToScreen(impl, 108));
            BoxLayoutPolicy boxPolicy = Boxes.boxLayoutPolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(impl, UiNodeSetters.initNode);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            int ratesChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            // The split is cached and redone only when rates changed (4 in bits 1-3) or on first
            // composition. Example: [a, b, c, d, e] gives [a, c, e] and [b, d]; a single prize
            // leaves the second list empty, and an empty list gives two empty lists.
            if (ratesChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // Split the prizes into even and odd positions, one list per column
                IndexedIterable indexed = CollectionsKt.withIndex(rates);
                ArrayList evenIndexed = new ArrayList<>();
                ArrayList oddIndexed = new ArrayList<>();
                Iterator iterator = indexed.iterator();
                while (true) {
                    IndexedIterator indexedIterator = (IndexedIterator) iterator;
                    // The loop tests the wrapped iterator directly, then advances through the
                    // indexed iterator, which pairs each element with its position.
                    if (!indexedIterator.iterator.hasNext()) {
                        break;
                    }
                    Object element = indexedIterator.next();
                    if (((IndexedValue) element).index % 2 == 0) {
                        evenIndexed.add(element);
                        continue;
                    }
                    oddIndexed.add(element);
                }
                ArrayList evenPrizes = new ArrayList<>(Iterables.collectionSizeOrDefault(evenIndexed, 10));
                Iterator evenIterator = evenIndexed.iterator();
                while (evenIterator.hasNext()) {
                    evenPrizes.add((GachaPrize) ((IndexedValue) evenIterator.next()).value);
                }
                ArrayList oddPrizes = new ArrayList<>(Iterables.collectionSizeOrDefault(oddIndexed, 10));
                Iterator oddIterator = oddIndexed.iterator();
                while (oddIterator.hasNext()) {
                    oddPrizes.add((GachaPrize) ((IndexedValue) oddIterator.next()).value);
                }
                // first holds the even-position prizes and second the odd-position ones; this pair
                // is the value the slot stores.
                Pair pair = new Pair<>(evenPrizes, oddPrizes);
                impl.updateRememberedValue(pair);
                remembered = pair;
            }
            Pair columns = (Pair) remembered;
            List next = (List) columns.first;
            List rest = (List) columns.second;
            float xS = scaleToScreen(impl, 12);
            ItemSlot evenItem = ComposableParts.evenPrizeItem;
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Both columns use the same scaled 12. Only the second gets the scaled 64 and a
            // modifier padded by a scaled 48, and each column takes its own item slot from
            // ComposableParts.
            PrizeColumns.prizeColumn(xS, 0.0F, 24624, 8, evenItem, impl, defaultModifier, next);
            float xS2 = scaleToScreen(impl, 12);
            float columnOffset = scaleToScreen(impl, 64);
            Modifier secondModifier = Paddings.each(defaultModifier, 0.0F, scaleToScreen(impl, 48), 0.0F, 0.0F, 13);
            PrizeColumns.prizeColumn(xS2, columnOffset, 24576, 0, ComposableParts.oddPrizeItem, impl, secondModifier, rest);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope gachaRateType = impl.endRestartGroup();
        if (gachaRateType != null) {
            gachaRateType.updateScope(new TwoValueRestart(rates, modifier, changed, 1));
        }
    }

    /**
     * Shows one prize: a scaled 140 by 34 label image box at the center start, with a selected or
     * plain background, and the prize image as a 58 square at the center end.
     */
    public static final void showPrizeItem(GachaPrize prizeItem, boolean selected, Modifier modifier, Composer qr, int show) {
        Composer impl = (Composer) qr;
        impl.startRestartGroup(1280621103);
        int cl2;
        if ((show & 6) == 0) {
            // With bit 8 of the caller's mask set, prizeItem is compared by identity; otherwise it
            // is compared by equality.
            cl2 = show | (((show & 8) == 0 ? impl.changed(prizeItem) : impl.changedInstance(prizeItem)) ? 4 : 2);
        } else {
            cl2 = show;
        }
        int dirty = ((show & 0x30) == 0 ? cl2 | (impl.changed(selected) ? 32 : 16) : cl2) | 0x180;
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ImagePainter it;
            // Each painter branch has its own replace group, so flipping selected swaps groups
            // instead of reading a slot laid out for the other image.
            if (selected) {
                impl.startReplaceGroup(-1211062868);
                it = ThemeAssets.painter(SelectedPrizeImage.INSTANCE, impl, 6);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1210986484);
                it = ThemeAssets.painter(PrizeImage.INSTANCE, impl, 6);
                impl.endReplaceGroup();
            }
            BoxLayoutPolicy boxMeasurePolicy = Boxes.boxLayoutPolicy(Alignment.Companion.getTopStart(), false);
            int modifier2 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier qrMaterializedStartRestartGroup = ComposedModifierKt.materializeModifier(impl, defaultModifier);
            UiNode.COMPANION.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, modifier2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.init(impl, UiNodeSetters.initNode);
            ComposeUtils.set(impl, qrMaterializedStartRestartGroup, ComposeUiNode.Companion.getSetModifier());
            BoxAlignment alignment2 = Alignment.Companion.getCenterStart();
            BoxScopeImpl boxScope2 = BoxScopeImpl.INSTANCE;
            // The label lambda captures the prize and the selected flag, so it redraws when either
            // changes.
            ComposeBlocks.imageBox(it, SizeModifiers.size(boxScope2.align(defaultModifier, alignment2), scaleToScreen(impl, 140), scaleToScreen(impl, 34)), ComposableLambdaKt.composableLambda(impl, -755547083, true, new PrizeLabelContent(prizeItem, selected, 0)), impl, 384);
            // The image source is prizeItem.getImage(); 252 is the default mask for the image
            // call.
            AsyncImages.asyncImage(prizeItem.getImage(), Sizes.squareSize(boxScope2.align(defaultModifier, Alignment.Companion.getCenterEnd()), scaleToScreen(impl, 58)), null, null, null, null, null, null, impl, 0, 252);
            impl.endNode();
            usedModifier = defaultModifier;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope u = impl.endRestartGroup();
        if (u != null) {
            u.updateScope(new ThreeValueRestart(prizeItem, selected, usedModifier, show, 2));
        }
    }

    // Scales a design size by the screen height relative to an 844dp reference, never enlarging it
    public static final float scaleToScreen(Composer qr, int i) {
        // Example: a 422 dp high screen gives a scale of 0.5, so 16 becomes 8; a 1000 dp screen is
        // capped at 1.0, so 16 stays 16.
        float scale = ScreenMetrics.screenHeightDp(qr) / 844.0F;
        // A screen exactly 844 dp high returns the input unchanged, and because the result is a
        // float, small inputs on short screens can come out fractional, for example 5 at 0.5 gives
        // 2.5.
        return (scale > 1.0F ? 1.0F : scale) * i;
    }
}
