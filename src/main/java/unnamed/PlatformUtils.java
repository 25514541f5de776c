/*
 * Collects static helpers of two kinds. The first kind is thin wrappers over newer Android
 * platform calls: render effects, edge effects, glyph and nine-patch drawing, display corners,
 * telephony callbacks, job stop reasons, font weight adjustment, view translation, audio
 * descriptors and codec log sessions. The second kind is Jetpack Compose screen functions for a
 * lottery feature, written directly against the Composer API. The class has no fields, so the
 * helpers share no state; several check Build.VERSION.SDK_INT themselves and fall back to an
 * unadjusted, empty or null result on older releases. Each composable opens a restart group and
 * builds a dirty bitmask from its parameters. It then either emits its layout nodes or skips to
 * the group end, and finally registers a restart lambda that holds its arguments so the runtime
 * can call it again.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.media.AudioDescriptor;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import com.pk.playone.R;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Every member is a static method and there are no fields, so callers never need an instance.
 */
public abstract class PlatformUtils {
    /**
     * A null provider passes null to the node, which clears any render effect set earlier;
     * otherwise the provider's converted effect replaces it.
     */
    public static void applyNodeRenderEffect(RenderNode node, RenderEffectProvider provider) {
        node.setRenderEffect(provider != null ? provider.toRenderEffect() : null);
    }

    /**
     * Follows the same rule as the RenderNode variant but applies it to a View: a null provider
     * clears the effect and a non-null one sets its converted effect.
     */
    public static void applyViewRenderEffect(View view, RenderEffectProvider provider) {
        view.setRenderEffect(provider != null ? provider.toRenderEffect() : null);
    }

    /**
     * Builds a font-variation-settings string from the spec's axes, each formatted by a
     * FontAxisFormatter bound to the context's density. When the system font weight adjustment is
     * active, a 'wght' axis is added on top of the spec's axes.
     */
    public static final String buildFontVariationSettings(FontVariationSpec spec, Context context) {
        List settings = spec.settings;
        // The density read here goes to every FontAxisFormatter built below, on both the plain and
        // the adjusted path.
        DensityInfo density = DensityFactory.fromContext(context);
        int weightAdjustment;
        // A result of Integer.MAX_VALUE, the platform's undefined marker for the weight
        // adjustment, is treated the same as an API level below 31: the adjustment becomes zero
        // and no 'wght' axis is added.
        if (Build.VERSION.SDK_INT >= 31 && FontWeightAdjustments.getFontWeightAdjustment(context.getResources().getConfiguration()) != Integer.MAX_VALUE) {
            weightAdjustment = FontWeightAdjustments.getFontWeightAdjustment(context.getResources().getConfiguration());
        } else {
            weightAdjustment = 0;
        }

        // With a zero adjustment the axes are joined as they are, and an empty spec yields
        // whatever the joiner returns for an empty list.
        if (weightAdjustment == 0) {
            return ListJoiner.joinToString(settings, null, new FontAxisFormatter(density), 31);
        }
        // The system font weight adjustment is expressed as a 'wght' axis
        if (((Collection) settings).size() <= 0) {
            // The weight is 400 plus the adjustment, kept within 1 to 1000. For example, an
            // adjustment of 300 gives 700.0, and an adjustment of 700 gives 1100, which is clamped
            // to 1000.0.
            float weight = FloatRanges.coerceIn(weightAdjustment + 400.0F, 1.0F, 1000.0F);
            // The list is empty on this branch, so the separator is the empty string and the whole
            // result is just the weight axis, for example 'wght' 700.0.
            String separator = !((Collection) settings).isEmpty() ? "" + "," : "";
            return new StringBuilder(separator).append("'wght' ").append(weight).toString();
        }
        // A non-empty settings list is joined and followed by the weight adjustment as 'wght'.
        String joined = ListJoiner.joinToString(settings, null, new FontAxisFormatter(density), 31);
        // Uses the same 400-based clamp as the empty case. A 'wght' axis already in the spec is
        // kept, so the new one follows it; an adjustment of 100 appends ,'wght' 500.0 after the
        // joined axes.
        float adjustedWeight = FloatRanges.coerceIn(weightAdjustment + 400.0F, 1.0F, 1000.0F);
        return new StringBuilder(joined).append(",'wght' ").append(adjustedWeight).toString();
    }

    /**
     * The getClass calls act as null checks. A null request, or a null array from the platform,
     * throws NullPointerException here. The platform's array is returned without copying it here.
     */
    public static int[] getNetworkTransportTypes(NetworkRequest request) {
        request.getClass();
        int[] transportTypes = request.getTransportTypes();
        transportTypes.getClass();
        return transportTypes;
    }

    /**
     * Emits one full-size box whose background is a two-stop brush gradient from GRADIENT_START to
     * GRADIENT_END; it has no children.
     */
    public static final void GradientBackground(Modifier modifier, Composer composer, int changed) {
        Composer p = (Composer) composer;
        p.startRestartGroup(17225115);
        
        // OR-ing 6 sets bits 1 and 2, so dirty & 3 is either 2 or 3. The skip test below therefore
        // turns only on bit 0 of changed.
        int dirty = changed | 6;
        
        if (p.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FillModifier fill = SizeModifiers.fillSize;
            ColorValues[] colors = new ColorValues[2];
            long startColor = AppColors.GRADIENT_START;
            colors[0] = new ColorValues(startColor);
            long endColor = AppColors.GRADIENT_END;
            colors[1] = new ColorValues(endColor);
            
            // The box is given the fill-size modifier with the brush background, not the modifier
            // parameter, so the caller's modifier does not affect what is drawn.
            BoxFactory.emptyBox(BackgroundModifiers.brushBackground(fill, BrushFactory.gradient(ArrayUtils.listOf(colors), 0.0F, 0.0F, 14), null, 6), p, 0);
            // After a full run the restart lambda receives Modifier.Companion, so a later restart
            // passes the empty modifier rather than the caller's.
            modifier = Modifier.Companion;
        } else {
            // When skipping, the output from the previous composition is kept, and the restart
            // lambda gets the modifier exactly as it was passed.
            p.skipToGroupEnd();
        }
        
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise
            // the lambda calls this function again with the stored modifier and changed bits.
            scope.updateScope(new DispatchFunction2(modifier, changed, 27));
        }
    }

    /**
     * Renders a column with these parts: a start-time label; a bordered panel holding the target
     * date and a live remaining-time text; a pending-picks warning, shown only when finishedHolder
     * is true; and a sentence with the hourly rank and the top-rank number highlighted.
     */
    public static final void LotteryDrawCountdown(int rank, int topRank, int pendingCount, DateTimeSource countdownTarget, Function0 onFinished, Modifier modifier, int defaults, Composer composer, int changed) {
        Composer p = (Composer) composer;
        p.startRestartGroup(1729394390);
        
        // Each parameter owns a 3-bit slot, starting at bit 1 and moving left by 3 per parameter.
        // A value of 4 in a slot means changed and 2 means unchanged. If only topRank changed, its
        // slot contributes 32 and the others 2, 128, 1024 and 8192. The constant 0x1b0000 marks
        // the modifier and defaults slots as fixed.
        int dirty = changed | (p.changed(rank) ? 4 : 2) | (p.changed(topRank) ? 32 : 16) | (p.changed(pendingCount) ? 256 : 128) | 
                  (p.changedInstance(countdownTarget) ? 2048 : 1024) | (p.changedInstance(onFinished) ? 16384 : 8192) | 0x1b0000;
        
        Modifier restartModifier;
        // The mask keeps bit 0 and the "unchanged" bit of each of the seven slots. The result
        // equals 599186 only when all seven report unchanged and bit 0 is clear. If topRank
        // reports 32 instead of 16, bit 4 drops out, the values differ, and the body runs.
        if (p.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The lifecycle owner read from the composition local becomes one of the keys of the
            // countdown effect below.
            LifecycleHost lifecycleOwner = (LifecycleHost) p.consume(LifecycleOwnerLocal.key);
            Object formatterValue = p.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            
            if (formatterValue == empty) {
                // The yyyy-MM-dd formatter depends on no parameter, so it is built on the first
                // composition and reused from the slot table afterwards.
                formatterValue = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter();
                p.updateRememberedValue(formatterValue);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) formatterValue;

            // Bits 10 to 12 hold countdownTarget's slot. A value of 2048 means changedInstance saw
            // a new target object, which forces the remaining-time holder to be rebuilt instead of
            // reusing the old one.
            int targetBits = dirty & 0x1c00;
            boolean invalidCountdown = (targetBits == 2048);
            Object durationValue = p.rememberedValue();
            
            if (invalidCountdown || durationValue == empty) {
                // The holder is seeded with the Duration remaining from now until the target's
                // LocalDateTime. Once remembered, it is reused until the target changes.
                durationValue = androidx.compose.runtime.e.e(DateUtils.remainingUntil((LocalDateTime) countdownTarget.get()));
                p.updateRememberedValue(durationValue);
            }
            BooleanState remainingState = (BooleanState) durationValue;
            // The holder obtained here for onFinished is handed to the effect lambda and is also
            // one of the effect's keys.
            BooleanState remainingState1 = androidx.compose.runtime.e.f(onFinished, p);
            
            // Uses | rather than ||, so every changed call runs on every composition and the
            // composer's slots are consumed in the same order each time. A change in the owner,
            // either holder or the target recreates the effect lambda.
            boolean effectKeysChanged = p.changedInstance(lifecycleOwner) | p.changed(remainingState) | (targetBits == 2048) | p.changed(remainingState1);
            Object rememberedEffect = p.rememberedValue();
            Object effect;
            if (!effectKeysChanged && rememberedEffect != empty) {
                effect = rememberedEffect;
            } else {
                effect = new SuspendEffectLambda(lifecycleOwner, countdownTarget, remainingState, remainingState1, null, 26);
                p.updateRememberedValue(effect);
            }

            // The remembered effect lambda is passed in with countdownTarget as the effect key.
            ComposeHelpers.rememberLaunchedEffect(p, countdownTarget, (Function2) effect);

            // Both derived holders are keyed on the current Duration value, so each new remaining
            // time recreates them from remainingState.
            boolean timeTextKeyChanged = p.changed((Duration) remainingState.getValue());
            Object timeTextValue = p.rememberedValue();
            if (timeTextKeyChanged || timeTextValue == empty) {
                // Variant 19 of DerivedValueLambda yields the text shown after the remaining_time
                // label in the countdown row.
                timeTextValue = StateFactory.derivedOf(new DerivedValueLambda(remainingState, 19));
                p.updateRememberedValue(timeTextValue);
            }
            StateHolder timeTextHolder = (StateHolder) timeTextValue;

            boolean finishedKeyChanged = p.changed((Duration) remainingState.getValue());
            Object finishedValue = p.rememberedValue();
            if (finishedKeyChanged || finishedValue == empty) {
                // Variant 17 yields a Boolean. When true, the panel border widens from 1 to 4, the
                // countdown text turns to the WARNING color, and the pending-picks warning
                // appears.
                finishedValue = StateFactory.derivedOf(new DerivedValueLambda(remainingState, 17));
                p.updateRememberedValue(finishedValue);
            }
            StateHolder finishedHolder = (StateHolder) finishedValue;

            HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnArrangement columnArrangement = Arrangements.COLUMN_TOP;
            
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, centerHorizontally, p, 48);
            int hashCode = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap locals = p.currentModifier();
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = ComposeUtilsKt.materializeModifier(p, companion);
            ComposerConstants.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            
            // Every layout node here is emitted the same way: on the first composition, while
            // inserting, a node is created from the factory; later it is reused. Then the measure
            // policy, composition locals, key hash, attach callback and modifier are written in
            // that order.
            p.endNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUtils.updateNode(p, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(p, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateNode(p, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.applyNode(p, ComposeNodeAppliers.onAttach);
            ComposeUtils.updateNode(p, columnModifier, ComposeUiNode.Companion.getSetModifier());

            // The start-time label is 14sp and uses the base text color shared by the other texts
            // in this column.
            String startTimeLabel = StringResources_androidKt.stringResource(R.string.lottery_draw_start_time, p, 0);
            long baseTextColor = ColorValues.BASE_TEXT;
            TextViews.text(startTimeLabel, null, baseTextColor, null, UiHelpers.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, p, 24960, 0, 262122);
            
            SpacerRenderer.spacer(p, SizeModifiers.height(companion, 4.0F));
            
            Modifier panelBackground = BackgroundModifiers.colorBackground(ClipModifiers.clip(companion, PaddingFactory.rounded(4.0F)),
                                               AppColors.PANEL, ShapeConstants.DEFAULT);
            // Border emphasis is 4 when finishedHolder is true and 1 otherwise. It is passed
            // beside the fixed 1 and 12 dp values to the panel decoration.
            float emphasisSize = ((Boolean) finishedHolder.getValue()).booleanValue() ? 4.0F : 1.0F;
            // The panel background is a 4dp rounded clip filled with the PANEL color. The
            // decoration and wrapper are applied on top of it before the panel's own column is
            // emitted.
            Modifier panelModifier = AnalyticsHelpers.wrap(
                ComposeHelpers2.decorate(panelBackground, null, null, new DpValue(1.0F), null, new DpValue(emphasisSize), new DpValue(12.0F), null, 75)
            );
            
            ColumnMeasurePolicy panelPolicy = ColumnPolicies.measurePolicy(columnArrangement, centerHorizontally, p, 48);
            int panelHash = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap panelLocals = p.currentModifier();
            Modifier panelMaterialized = ComposeUtilsKt.materializeModifier(p, panelModifier);
            
            p.endNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUtils.updateNode(p, panelPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(p, panelLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Analytics.applyKeyHash(panelHash, p, ComposeUiNode.Companion.getSetCompositeKeyHash(), p, ComposeNodeAppliers.onAttach);
            ComposeUtils.updateNode(p, panelMaterialized, ComposeUiNode.Companion.getSetModifier());

            // Inside the panel, a row centred vertically holds the date, an 8dp gap and the
            // remaining-time text.
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(
                Arrangements.ROW_START, centerVertically, p, 48
            );
            int rowHash = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap rowLocals = p.currentModifier();
            Modifier rowModifier = ComposeUtilsKt.materializeModifier(p, companion);
            
            p.endNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUtils.updateNode(p, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(p, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Analytics.applyKeyHash(rowHash, p, ComposeUiNode.Companion.getSetCompositeKeyHash(), p, ComposeNodeAppliers.onAttach);
            ComposeUtils.updateNode(p, rowModifier, ComposeUiNode.Companion.getSetModifier());

            // Although stored in remainingText, this string is the target date in yyyy-MM-dd form,
            // read from countdownTarget again at each composition.
            String remainingText = formatter.format((TemporalAccessor) countdownTarget.get());
            long textSize = UiHelpers.sp(14);
            FontWeightValues emphasis = FontWeight.Companion.getMedium();
            TextViews.text(remainingText, null, baseTextColor, null, textSize, null, emphasis, 0L, null, 0L, 0, false, 0, 0, null, p, 1597824, 0, 262058);
            
            SpacerRenderer.spacer(p, SizeModifiers.width(companion, 8.0F));
            
            // Joins the remaining_time resource string, one space and the derived text from
            // timeTextHolder into a single line.
            String concatenated = HashMath.join(
                StringResources_androidKt.stringResource(R.string.remaining_time, p, 0), " ", (String) timeTextHolder.getValue()
            );
            TextViews.text(concatenated, null, 
                       ((Boolean) finishedHolder.getValue()).booleanValue() ? AppColors.WARNING : baseTextColor, 
                       null, UiHelpers.sp(14), null, emphasis, 0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0, 262058);
            
            p.endReplaceableGroup(true);

            // The two branches use different group keys, so switching finishedHolder between true
            // and false swaps whole groups and keeps the slot table aligned.
            if ((Boolean) finishedHolder.getValue()) {
                p.startReplaceableGroup(-718763591);
                SpacerRenderer.spacer(p, SizeModifiers.width(companion, 4.0F));
                // Fills pendingCount into the warning resource and draws it in 12sp in the WARNING
                // color, after a 4dp spacer.
                TextViews.text(
                    StringResources.format(R.string.lottery_number_picking_not_completed_warning,
                                         new Object[]{pendingCount}, p), null,
                    AppColors.WARNING, null, UiHelpers.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    p, 24576, 0, 262122
                );
                p.endReplaceableGroup(false);
            } else {
                // The empty group gives the false branch its own key, so it still takes up a group
                // slot.
                p.startReplaceableGroup(-718387840);
                p.endReplaceableGroup(false);
            }
            
            Analytics.closeWithSpacer(p, true, companion, 8.0F, p);

            Object[] args = new Object[2];
            // The rank is first formatted into the hourly ranking text. That text then becomes the
            // first argument of the full sentence, with topRank as the second.
            String hourlyText = StringResources.format(R.string.hourly_ranking_format, new Object[]{rank}, p);
            args[0] = hourlyText;
            args[1] = topRank;
            String fullText = StringResources.format(R.string.top_rank_can_select_lottery_number_format, args, p);
            
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList list = new ArrayList<>();
            new ArrayList<>();
            
            builder.append(fullText);
            long highlightColor = AppColors.HIGHLIGHT;
            
            // Both highlight styles carry the same HIGHLIGHT color, so the hourly text and the
            // rank number look alike.
            TaxCacheConfig hourlyStyle = new TaxCacheConfig(highlightColor, 0L, null, null, null, 
                                                       null, null, 0L, null, null, null, 0L, null, null, 65534);
            
            // Highlight the hourly ranking text and the top rank number inside the full sentence
            int hourlyStart = StringsKt.E(fullText, hourlyText, 0, false, 6);
            // Called again with the same arguments as hourlyStart, so hourlyIndex equals
            // hourlyStart. The end is that position plus the hourly text's length.
            int hourlyIndex = StringsKt.E(fullText, hourlyText, 0, false, 6);
            int hourlyEnd = hourlyText.length() + hourlyIndex;
            list.add(new MutableRange(hourlyStyle, hourlyStart, hourlyEnd, 8));
            
            TaxCacheConfig rankStyle = new TaxCacheConfig(highlightColor, 0L, null, null, null, 
                                                       null, null, 0L, null, null, null, 0L, null, null, 65534);
            
            // The top rank is located by its decimal text; a match inside the hourly text is
            // skipped by searching again after it.
            int rankStart = fullText.indexOf(String.valueOf(topRank));
            // Example: if the hourly span is [0, 12) and topRank 3 first appears at index 5, the
            // search resumes at 12. If no later match exists, indexOf returns -1 and rankStart
            // becomes -1.
            if (rankStart >= hourlyStart && rankStart < hourlyEnd) {
                rankStart = fullText.indexOf(String.valueOf(topRank), hourlyEnd);
            }
            int rankIndex = rankStart;
            // The end is the start plus the number of digits. For example, topRank 10 found at 20
            // gives the range [20, 22).
            int rankEnd = String.valueOf(topRank).length() + rankIndex;
            list.add(new MutableRange(rankStyle, rankStart, rankEnd, 8));
            
            String builtText = builder.toString();
            // Each MutableRange is turned into a fixed range with the builder's length as its
            // argument. The builder holds only fullText, so that length equals fullText's length.
            ArrayList ranges = new ArrayList<>(list.size());
            
            int size = list.size();
            for (int index = 0; index < size; index++) {
                MutableRange range = (MutableRange) list.get(index);
                ranges.add(range.toRange(builder.length()));
            }
            
            // The annotated text pairs the full sentence with both highlight ranges and is drawn
            // at 14sp in the medium weight.
            StyledText annotatedString = new StyledText(builtText, ranges);
            TextViews.annotatedText(annotatedString, null, baseTextColor, 
                       UiHelpers.sp(14), emphasis, 0L, null, 0L, 0, false, 0, 0, null, null, null, 
                       p, 1597824, 0, 524202);
            
            p.endReplaceableGroup(true);
            // After a full run, the restart lambda receives the empty modifier and defaults set to
            // 30, not the values passed in.
            restartModifier = companion;
            defaults = 30;
        } else {
            p.skipToGroupEnd();
            // On the skip path the restart lambda gets the caller's modifier and defaults
            // unchanged.
            restartModifier = modifier;
        }

        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountdownRestartLambda(rank, topRank, pendingCount, countdownTarget, onFinished, restartModifier, defaults, changed));
        }
    }

    /**
     * Returns true when the whole seconds remaining are 30 or fewer, including zero and negative
     * durations. For example, 30.9 seconds truncates to 30 and gives true, while 31 seconds gives
     * false.
     */
    public static final boolean isUnder30Seconds(BooleanState state) {
        return ((Duration) state.getValue()).toSeconds() <= 30L;
    }

    /**
     * Renders a column with a row of five range tabs, a 16dp spacer and a horizontal pager that
     * fills the rest of the height. Tapping a tab runs a page-select lambda for that tab's index.
     */
    public static final void RankingList(List list, List secondList, Function1 function, Modifier modifier, Composer composer, int changed) {
        Composer p = (Composer) composer;
        p.startRestartGroup(-437526610);
        
        // Slots: list at bits 1 to 3, secondList at 4 to 6, function at 7 to 9, and modifier at 10
        // to 12.
        int dirty = changed | (p.changed(list) ? 4 : 2) | (p.changed(secondList) ? 32 : 16) | 
                  (p.changedInstance(function) ? 256 : 128) | (p.changed(modifier) ? 2048 : 1024);

        // The mask 0x493 keeps bit 0 and the unchanged bit of all four slots. It equals 1170 only
        // when nothing changed and bit 0 is clear.
        if (p.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object o = p.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            
            if (o == empty) {
                // The coroutine scope is created on the first composition and remembered. Every
                // tab's click lambda captures this same scope.
                o = ComposeHelpers.createCoroutineScope(kotlin.coroutines.g.a, p);
                p.updateRememberedValue(o);
            }
            UiCoroutineScope scope = (UiCoroutineScope) o;
            
            HorizontalAlign columnStart = Alignments.COLUMN_START;
            SpacedArrangement spaced = Arrangements.SPACED;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(spaced, columnStart, p, 6);
            int hashCode = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap locals = p.currentModifier();
            Modifier columnModifier = ComposeUtilsKt.materializeModifier(p, modifier);
            
            ComposerConstants.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            p.endNode();
            
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUtils.updateNode(p, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(p, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateNode(p, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.applyNode(p, ComposeNodeAppliers.onAttach);
            ComposeUtils.updateNode(p, columnModifier, ComposeUiNode.Companion.getSetModifier());

            Modifier tabsModifier;
            o = p.rememberedValue();
            if (o == empty) {
                // The initial-page lambda is remembered once and handed to rememberPager. The
                // pager state it returns is read by the tabs and by the pager below.
                o = new InitialPageLambda(17);
                p.updateRememberedValue(o);
            }
            PagerStateHolder pager = ListIndexConstants.rememberPager(0, (Function0) o, p, 384, 3);
            Modifier.Companion companion = Modifier.Companion;
            
            // The tab row spans the full width and uses the same spaced arrangement as the outer
            // column.
            tabsModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(spaced, Alignments.ROW_TOP, p, 6);
            int rowHash = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap rowLocals = p.currentModifier();
            Modifier rowModifier = ComposeUtilsKt.materializeModifier(p, tabsModifier);
            
            p.endNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUtils.updateNode(p, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(p, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Analytics.applyKeyHash(rowHash, p, ComposeUiNode.Companion.getSetCompositeKeyHash(), p, ComposeNodeAppliers.onAttach);
            ComposeUtils.updateNode(p, rowModifier, ComposeUiNode.Companion.getSetModifier());

            p.startReplaceableGroup(549452275);
            // One tab per range of 100 numbers: 1-100, 101-200, ...
            int page = 0;
            // Exactly five tabs are emitted, for pages 0 to 4, whatever the sizes of list and
            // secondList.
            while (page < 5) {
                Modifier tabShape = ClipModifiers.clip(SizeModifiers.height(companion, 28.0F), PaddingFactory.CIRCLE);

                List tabColors;
                // The selected tab gets a gradient from SELECTED_START to HIGHLIGHT; the others
                // get a flat gradient with UNSELECTED at both ends.
                if (pager.currentPage() == page) {
                    ColorValues[] colors = new ColorValues[2];
                    long selectedStart = AppColors.SELECTED_START;
                    colors[0] = new ColorValues(selectedStart);
                    long highlight = AppColors.HIGHLIGHT;
                    colors[1] = new ColorValues(highlight);
                    tabColors = ArrayUtils.listOf(colors);
                } else {
                    ColorValues[] colors = new ColorValues[2];
                    long unselected = AppColors.UNSELECTED;
                    colors[0] = new ColorValues(unselected);
                    colors[1] = new ColorValues(unselected);
                    tabColors = ArrayUtils.listOf(colors);
                }

                GradientDirection diagonal = GradientDirection.TopStartToBottomEnd;
                // The gradient runs diagonally from the top-start to the bottom-end corner of the
                // 28dp pill-shaped tab.
                Modifier tabBackground = GradientModifiers.gradientBackground(tabShape, diagonal, tabColors);
                
                // Keys are the scope, the pager and the page index. The loop runs in the same
                // order on every composition, so each tab keeps its own remembered lambda.
                boolean clickKeysChanged = p.changedInstance(scope) | p.changed(pager) | p.changed(page);
                o = p.rememberedValue();
                if (clickKeysChanged || o == empty) {
                    o = new PageSelectLambda(scope, pager, page, 1);
                    p.updateRememberedValue(o);
                }
                Modifier clickableTab = ClickModifiers.clickable(tabBackground, (Function0) o, false, 7);
                // Adds 10dp of horizontal padding to the clickable area, so the tap target matches
                // the drawn pill.
                Modifier paddedTab = PaddingModifiers.paddingSymmetric(clickableTab, 10.0F, 0.0F, 2);

                BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignments.BOX_TOP_START, false);
                int boxHash = Long.hashCode(p.getCompoundKeyHash());
                CompositionLocalMap boxLocals = p.currentModifier();
                Modifier boxModifier = ComposeUtilsKt.materializeModifier(p, paddedTab);
                
                ComposerConstants.Companion.getClass();
                Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                p.endNode();
                
                if (p.getInserting()) {
                    p.createNode(boxFactory);
                } else {
                    p.useNode();
                }
                ComposeUtils.updateNode(p, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.updateNode(p, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.updateNode(p, boxHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeUtils.applyNode(p, ComposeNodeAppliers.onAttach);
                ComposeUtils.updateNode(p, boxModifier, ComposeUiNode.Companion.getSetModifier());

                Modifier centered = BoxAlignScope.INSTANCE.align(companion, Alignments.BOX_CENTER);
                int nextPage = page + 1;
                // The label covers the page's block of 100. Page 0 gives 1-100, page 2 gives
                // 201-300 and page 4 gives 401-500.
                String rangeText = (page * 100 + 1) + "-" + (nextPage * 100);
                // The selected tab's text uses BASE_TEXT and the others use UNSELECTED_TEXT,
                // matching the background choice above.
                long textColor = (pager.currentPage() == page) ? ColorValues.BASE_TEXT : AppColors.UNSELECTED_TEXT;
                TextViews.text(rangeText, centered, textColor, null, UiHelpers.sp(12), null, FontWeight.Companion.getMedium(),
                           0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0, 262056);
                
                p.endReplaceableGroup(true);
                page = nextPage;
            }
            p.endReplaceableGroup(false);
            p.endReplaceableGroup(true);

            SpacerRenderer.spacer(p, SizeModifiers.height(companion, 16.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The weight modifier gives the pager the column's remaining height. Its content
            // lambda captures secondList, list and function for rendering each page.
            UiHelpers.horizontalPager(pager, weight, null, null, 0, 0.0F, null, null, false, null, null, null,
                        ComposableLambdas.create(549081253, new CampaignContentLambda(secondList, list, function, 1), p), p, 0, 16380);
            p.endReplaceableGroup(true);
        } else {
            p.skipToGroupEnd();
        }

        ScopeUpdateScope restartScope = p.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchLambda4(list, secondList, function, modifier, changed, 21));
        }
    }

    /**
     * Shows a dialog whose content is built from a LotteryViewModel. The view model is resolved
     * for the current owner with an initializer made from key, unless the caller's default values
     * are reused.
     */
    public static final void LotteryDialog(String key, Function0 onDismiss, Function0 firstAction, Function0 secondAction, Modifier modifier, LotteryViewModel viewModel, Composer composer, int changed) {
        // The getClass calls are null checks: a null key or a null callback throws
        // NullPointerException before anything is composed.
        key.getClass();
        onDismiss.getClass();
        firstAction.getClass();
        secondAction.getClass();
        
        Composer p = (Composer) composer;
        p.startRestartGroup(755529094);
        
        // 0x16000 puts 6 in the modifier slot at bits 13 to 15 and 2 in the viewModel slot at bits
        // 16 to 18, so only the first four parameters can trigger execution.
        int dirty = changed | (p.changed(key) ? 4 : 2) | (p.changedInstance(onDismiss) ? 32 : 16) | 
                  (p.changedInstance(firstAction) ? 256 : 128) | (p.changedInstance(secondAction) ? 2048 : 1024) | 0x16000;

        Modifier restartModifier;
        LotteryViewModel restartViewModel;
        // The mask 0x12493 keeps bit 0 and the unchanged bit of all six slots. It equals 74898
        // only when every slot reports unchanged.
        if (p.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            p.startDefaults();
            int flags;
            
            // When bit 0 of changed is set and the defaults are still valid, the default
            // expressions are skipped and the caller's modifier and view model are reused.
            if ((changed & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
                flags = dirty & ~0x70000;
                restartModifier = modifier;
                restartViewModel = viewModel;
            } else {
                OwnerState owner = ComposeSupport.currentOwner(p);
                
                // For now flags is just a boolean meaning the key slot reported 4, that is,
                // changed. It is overwritten with the masked dirty bits below.
                flags = (dirty & 0xe) == 4 ? 1 : 0;
                
                Object o = p.rememberedValue();
                
                // The initializer is rebuilt on the first composition or when key changes, so a
                // new key produces a new initializer for the factory.
                if (flags != 0 || o == ComposerEmpty.VALUE) {
                    o = new DaoQueryFunction(key, 16);
                    p.updateRememberedValue(o);
                }
                Function1 initializer = (Function1) o;
                
                ViewModelExtras extras = ViewModelScopes.extrasFor(TypeUtils.extrasOf(owner), p);
                ViewModelFactory factory = FactoryWrappers.withInitializer(TypeUtils.factoryOf(owner), initializer);
                
                // Resolves the view model for the current owner using the extras and the factory
                // wrapped with the initializer. The result replaces whatever viewModel argument
                // was passed.
                Object resolved = ViewModelResolver.resolve(KClassFactory.INSTANCE.kotlinClassOf(LotteryViewModel.class),
                                                        owner, null, extras, factory, p);
                restartViewModel = (LotteryViewModel) resolved;
                // Clears bits 16 to 18, the viewModel slot, because the value used from here on
                // was computed inside this function.
                flags = dirty & ~0x70000;
                restartModifier = Modifier.Companion;
            }
            p.endDefaults();

            Function2 content = ComposableLambdas.create(207473246,
                                                     new ComposeScreens(restartViewModel, onDismiss, firstAction, secondAction, 1), p);
            // Shifting right by 3 moves onDismiss's slot from bits 4 to 6 down to bits 1 to 3, the
            // first slot of the dialog call. For example, a changed onDismiss contributes 32,
            // which becomes 4.
            int contentFlags = flags >> 3 & 0xe | 0xc30;
            // The dialog gets onDismiss, the chosen modifier and the content lambda that captures
            // the view model and all three callbacks.
            DialogScaffold.dialog(onDismiss, restartModifier, null, content, p, contentFlags, 4);
        } else {
            p.skipToGroupEnd();
            restartModifier = modifier;
            restartViewModel = viewModel;
        }

        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda2(key, onDismiss, firstAction, secondAction, restartModifier, restartViewModel, changed, 24));
        }
    }

    /**
     * Shows a bottom sheet while visible is true. Its content lambda captures the rank, the
     * counts, both lists, the countdown target and both callbacks.
     */
    public static final void LotteryResultDialog(boolean visible, int rank, int topRank, int pendingCount, List list, List secondList, DateTimeSource countdownTarget, Function1 onSelect, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        Composer p = (Composer) composer;
        p.startRestartGroup(-2145616489);
        
        // Eight slots of 3 bits each, from bit 1 upward. The changed values run from 4 for visible
        // up to 67108864 for onDismiss.
        int dirty = changed | (p.changed(visible) ? 4 : 2) | (p.changed(rank) ? 32 : 16) | 
                  (p.changed(topRank) ? 256 : 128) | (p.changed(pendingCount) ? 2048 : 1024) | 
                  (p.changed(list) ? 16384 : 8192) | (p.changed(secondList) ? 131072 : 65536) | 
                  (p.changedInstance(countdownTarget) ? 1048576 : 524288) | (p.changedInstance(onDismiss) ? 67108864 : 33554432);

        // The mask keeps bit 0 and the unchanged bit of nine slots. It equals 306783378 only when
        // all of them report unchanged and bit 0 is clear.
        if (p.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // The sheet is rounded 16dp at its two top corners only, spans the full width and has
            // a fixed height of 590dp.
            Modifier clipped = ClipModifiers.clip(modifier, PaddingFactory.roundedCorners(16.0F, 16.0F, 0.0F, 0.0F, 12));
            clipped = SizeModifiers.fillMaxWidth(clipped, 1.0F);
            Modifier sheetModifier = SizeModifiers.height(clipped, 590.0F);
            
            // dirty & 0xe forwards visible's slot as the sheet's first slot, and 0x6000 sets a
            // fixed slot value for the sheet call.
            ModalSheets.sheet(visible, sheetModifier, null, null, 
                          ComposableLambdas.create(1392972618, new ResultSheetContentLambda(onDismiss, rank, topRank, pendingCount, countdownTarget, secondList, list, onSelect), p), p,
                          dirty & 0xe | 0x6000, 12);
        } else {
            p.skipToGroupEnd();
        }

        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultSheetRestartLambda(visible, rank, topRank, pendingCount, list, secondList, countdownTarget, onSelect, onDismiss, modifier, changed));
        }
    }

    /**
     * Draws a header image with a label and, over its bottom edge, a horizontally scrolling row.
     * The row holds emptySlots placeholder slots followed by one highlighted ball for each number.
     */
    public static final void LotteryNumberPicker(int emptySlots, List numbers, Modifier modifier, Composer composer, int changed) {
        BoxAlign topStart = Alignments.BOX_TOP_START;
        Composer p = (Composer) composer;
        p.startRestartGroup(1683839165);
        
        // Slot 1 holds emptySlots and slot 2 holds numbers. The modifier slot at bits 7 to 9 comes
        // only from the changed argument.
        int dirty = (p.changed(emptySlots) ? 4 : 2) | changed | (p.changed(numbers) ? 32 : 16);

        // The mask 0x93 keeps bit 0 and the unchanged bits of the three slots. It equals 146 when
        // none of them changed.
        if (p.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            BoxMeasurePolicy boxPolicy = BoxFactory.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap locals = p.currentModifier();
            Modifier boxModifier = ComposeUtilsKt.materializeModifier(p, modifier);
            
            ComposerConstants.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            p.endNode();
            
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUtils.updateNode(p, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(p, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateNode(p, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.applyNode(p, ComposeNodeAppliers.onAttach);
            ComposeUtils.updateNode(p, boxModifier, ComposeUiNode.Companion.getSetModifier());

            Modifier.Companion companion = Modifier.Companion;
            // The header image is 60dp high and full width, scaled with the FILL content scale.
            PaddingIcons.image(2131231007, SizeModifiers.fillMaxWidth(SizeModifiers.height(companion, 60.0F), 1.0F),
                            ContentScales.FILL, null, null, 0.0F, p, 432, 56);
            
            // The label sits 6dp from the start and 2dp from the top, in 10sp HIGHLIGHT medium
            // text.
            Modifier labelPadding = PaddingModifiers.padding(companion, 6.0F, 2.0F, 0.0F, 0.0F, 12);
            TextViews.text(StringResources_androidKt.stringResource(R.string.voice_room_lottery_number_picking, p, 0), labelPadding,
                       AppColors.HIGHLIGHT, null, UiHelpers.sp(10), null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0, 262056);

            // The row scrolls horizontally, has 9dp of bottom padding and is aligned bottom-center
            // inside the box, so it lies over the lower part of the header.
            Modifier scrollModifier = ScrollModifiers.horizontalScroll(
                PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 9.0F, 7), ScrollModifiers.rememberScrollState(p), true, false
            );
            
            BoxAlign bottomCenter = Alignments.BOX_BOTTOM_CENTER;
            BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
            Modifier rowAligned = boxScope.align(scrollModifier, bottomCenter);

            RowMeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(Arrangements.ROW_START, Alignments.ROW_TOP, p, 0);
            int rowHash = Long.hashCode(p.getCompoundKeyHash());
            CompositionLocalMap rowLocals = p.currentModifier();
            Modifier rowModifier = ComposeUtilsKt.materializeModifier(p, rowAligned);
            
            p.endNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            ComposeUtils.updateNode(p, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateNode(p, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Analytics.applyKeyHash(rowHash, p, ComposeUiNode.Companion.getSetCompositeKeyHash(), p, ComposeNodeAppliers.onAttach);
            ComposeUtils.updateNode(p, rowModifier, ComposeUiNode.Companion.getSetModifier());

            SpacerRenderer.spacer(p, SizeModifiers.width(companion, 6.0F));
            p.startReplaceableGroup(-268609274);
            
            // Zero or a negative emptySlots draws no placeholders. Each placeholder is preceded by
            // a 10dp spacer.
            int slot = 0;
            while (slot < emptySlots) {
                SpacerRenderer.spacer(p, SizeModifiers.width(companion, 10.0F));
                SlotViews.emptySlot(ColorValues.BASE_TEXT, AppColors.SLOT_OUTLINE, null, SlotStyles.DEFAULT, p, 1600566);
                slot++;
            }
            p.endReplaceableGroup(false);
            p.startReplaceableGroup(-268584432);

            // Each number is shown in a 30dp HIGHLIGHT circle, also preceded by a 10dp spacer.
            Iterator iterator = numbers.iterator();
            while (iterator.hasNext()) {
                int intValue = ((Number) iterator.next()).intValue();
                SpacerRenderer.spacer(p, SizeModifiers.width(companion, 10.0F));

                Modifier ballModifier = BackgroundModifiers.colorBackground(
                    ClipModifiers.clip(SizeModifiers.size(companion, 30.0F), PaddingFactory.CIRCLE),
                    AppColors.HIGHLIGHT, ShapeConstants.DEFAULT);

                BoxMeasurePolicy ballPolicy = BoxFactory.measurePolicy(topStart, false);
                int ballHash = Long.hashCode(p.getCompoundKeyHash());
                CompositionLocalMap ballLocals = p.currentModifier();
                Modifier ballMaterialized = ComposeUtilsKt.materializeModifier(p, ballModifier);
                
                ComposerConstants.Companion.getClass();
                Function0 ballFactory = ComposeUiNode.Companion.getConstructor();
                p.endNode();
                
                if (p.getInserting()) {
                    p.createNode(ballFactory);
                } else {
                    p.useNode();
                }
                ComposeUtils.updateNode(p, ballPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUtils.updateNode(p, ballLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeUtils.updateNode(p, ballHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposeUtils.applyNode(p, ComposeNodeAppliers.onAttach);
                ComposeUtils.updateNode(p, ballMaterialized, ComposeUiNode.Companion.getSetModifier());

                Modifier centered = boxScope.align(companion, Alignments.BOX_CENTER);
                // Pads to at least three digits: 7 becomes 007, 42 becomes 042, and 1234 stays
                // 1234.
                String formattedStr = String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
                TextViews.text(formattedStr, centered, AppColors.NUMBER_TEXT, null, UiHelpers.sp(10), null, FontWeight.Companion.getMedium(),
                           0L, null, 0L, 0, false, 0, 0, null, p, 1597440, 0, 262056);
                
                p.endReplaceableGroup(true);
            }
            p.endReplaceableGroup(false);
            // The trailing 6dp spacer matches the leading one, so the scrolled content has equal
            // margins at both ends.
            SpacerRenderer.spacer(p, SizeModifiers.width(companion, 6.0F));
            p.endReplaceableGroup(true);
            p.endReplaceableGroup(true);
        } else {
            p.skipToGroupEnd();
        }

        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NumberPickerRestartLambda(emptySlots, numbers, modifier, changed));
        }
    }

    /**
     * Works the same way as getNetworkTransportTypes: getClass null-checks the request and the
     * platform array, and the array is returned as received.
     */
    public static int[] getNetworkCapabilities(NetworkRequest request) {
        request.getClass();
        int[] capabilities = request.getCapabilities();
        capabilities.getClass();
        return capabilities;
    }

    /**
     * Catching Throwable also covers linkage errors when the two-argument constructor cannot be
     * called, in which case the context-only constructor is used.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            // Try the constructor that also takes attributes
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            // Fall back to the context-only constructor
            return new EdgeEffect(context);
        }
    }

    /**
     * Zero radii on both axes give an offset effect of (0, 0) instead of a blur. Radii of (0, 5)
     * still call the blur factory.
     */
    public static RenderEffect createBlurEffect(float radiusX, float radiusY, int tileMode) {
        if (radiusX == 0.0F && radiusY == 0.0F) {
            return RenderEffect.createOffsetEffect(0.0F, 0.0F);
        }
        // The integer tile mode is converted to a Shader.TileMode only on the blur path.
        Shader.TileMode tileModeValue = TileModeFactory.toTileMode(tileMode);
        return RenderEffect.createBlurEffect(radiusX, radiusY, tileModeValue);
    }

    /**
     * Registers a telephony callback and removes it at once. Any RuntimeException, including a
     * failed cast or a null service, makes the watcher record state 5; on success the watcher's
     * state is left untouched.
     */
    public static void probeTelephonyCallback(Context context, TelephonyWatcher watcher) {
        try {
            Object systemService = context.getSystemService("phone");
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            telephonyManager.getClass();
            
            TelephonyCallbackAdapter callback = new TelephonyCallbackAdapter(watcher);
            // The callback is registered on the watcher's own executor, so any delivery runs
            // there.
            Executor executor = (Executor) watcher.executor;
            telephonyManager.registerTelephonyCallback(executor, callback);
            telephonyManager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException e) {
            watcher.updateState(5);
        }
    }

    /**
     * For each response, the chain runs: "android:text" value, node entry, semantics action,
     * handler. The handler receives the translated text. A null at any step skips that response
     * without affecting the others.
     */
    public static void applyTranslationResponses(ViewTranslationHost host, LongSparseArray array) {
        int size = array.size();
        for (int i = 0; i < size; i++) {
            long keyAt = array.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) array.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = (TranslationResponseValue) response.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is narrowed to int for the lookup in the host's translation
                        // items.
                        SemanticsNodeEntry entry = (SemanticsNodeEntry) host.getTranslationItems().get((int) keyAt);
                        if (entry != null) {
                            LayoutInfo node = (LayoutInfo) entry.first;
                            if (node != null) {
                                SemanticsConfig config = node.config;
                                AccessibilityKey key = SemanticsActionKeys.TRANSLATION_TEXT;
                                Object rawValue = config.props.get(key);
                                if (rawValue == null) {
                                    rawValue = null;
                                }
                                
                                SemanticsAction action = (SemanticsAction) rawValue;
                                if (action != null) {
                                    Function1 handler = (Function1) action.second;
                                    if (handler != null) {
                                        String textStr = text.toString();
                                        StyledText annotated = new StyledText(textStr);
                                        // The translated text is wrapped as a StyledText with no
                                        // style ranges before it reaches the handler.
                                        handler.invoke(annotated);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the glyph ids, positions, offsets and count straight through to the canvas.
     */
    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    /**
     * This overload takes integer Rect bounds; the next one takes float RectF bounds. Both only
     * forward to drawPatch.
     */
    public static void drawNinePatch(Canvas canvas, NinePatch patch, Rect rect, Paint paint) {
        canvas.drawPatch(patch, rect, paint);
    }

    public static void drawNinePatch(Canvas canvas, NinePatch patch, RectF rect, Paint paint) {
        canvas.drawPatch(patch, rect, paint);
    }

    /**
     * Returns the distinct channel configurations found in PCM short audio descriptors, sorted
     * from highest to lowest key. Below API 31 or for a null list, the result is empty.
     */
    public static FrozenList buildAudioFormats(List list) {
        if (Build.VERSION.SDK_INT < 31 || list == null) {
            FrozenListIterator b = FrozenList.EMPTY_ITERATOR;
            return ArrayFrozenList.EMPTY;
        }

        // Reversing the comparator puts the highest key first. A TreeSet drops any entry that
        // compares equal to one already held, so repeated channel configurations appear once.
        TreeSet set = new TreeSet<>(Comparator.comparing(new AudioSortKeyLambda(0)).reversed());
        
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object audioDescriptor = iterator.next();
            AudioDescriptor descriptor = (AudioDescriptor) audioDescriptor;

            // Only descriptors of standard 1 carry a short audio descriptor
            if (descriptor.getStandard() == 1) {
                byte[] descriptor_data = descriptor.getDescriptor();
                // A descriptor of any length other than 3 bytes is logged and skipped, and the
                // scan continues with the next one.
                if (descriptor_data.length != 3) {
                    StringBuilder sb = new StringBuilder("Invalid SAD length: ");
                    int len = descriptor_data.length;
                    sb.append(len);
                    
                    String tag = "AudioDescriptorUtil";
                    String msg = sb.toString();
                    MediaLog.warn(tag, msg);
                    continue;
                }

                byte b0 = descriptor_data[0];
                // The low 3 bits hold the channel count minus one, and bits 3 to 6 hold the type.
                // For example, a first byte of 0x0F gives 8 channels and type 1.
                int channelCount = (b0 & 7) + 1;
                int sadType = (b0 >> 3) & 0xf;
                
                if (sadType == 1) { // SAD_TYPE_PCM
                    set.add(MediaUtil.channelConfig(channelCount));
                }
            }
        }
        // The set is copied in its iteration order, highest key first.
        return FrozenList.copyOf(set);
    }

    public static Path getCutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    /**
     * Any Throwable from getDistance, such as a missing method on an older platform, gives a
     * distance of 0.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable e) {
            return 0.0F;
        }
    }

    public static Shader.TileMode getDecalTileMode() {
        return Shader.TileMode.DECAL;
    }

    /**
     * Returns null below API 31, when the display has no corner at that position, or when the
     * platform reports a position outside 0 to 3.
     */
    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int cornerPosition) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int positionValue;
                // Positions 0 to 3 map to themselves. Any other value is reported through
                // ApiCompat and gives null rather than a RoundedCornerInfo.
                switch (position) {
                    case 0:
                        positionValue = 0;
                        break;
                    case 1:
                        positionValue = 1;
                        break;
                    case 2:
                        positionValue = 2;
                        break;
                    case 3:
                        positionValue = 3;
                        break;
                    default:
                        ApiCompat.reportError(StringFormatter.concat(position, "Invalid position: "));
                        return null;
                }
                
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerInfo(positionValue, radius, center);
            }
        }
        return null;
    }

    /**
     * Stop reasons 0 to 15 are returned as they are; any other value maps to -512.
     */
    public static int getSafeStopReason(JobParameters parameters) {
        int stopReason = parameters.getStopReason();
        String tag = SystemJobService.e;
        
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                return -512;
        }
    }

    /**
     * Returns a new typeface whose weight includes the system adjustment. It returns null below
     * API 31, when the adjustment is undefined (Integer.MAX_VALUE) or zero, or when typeface is
     * null.
     */
    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int weightAdjustment = FontWeightAdjustments.getFontWeightAdjustment(configuration);
            if (weightAdjustment != Integer.MAX_VALUE && weightAdjustment != 0 && typeface != null) {
                int currentWeight = typeface.getWeight();
                int adjustedWeight = FontWeightAdjustments.getFontWeightAdjustment(configuration);
                // Example: a weight of 400 plus an adjustment of 300 gives 700. A weight of 900
                // plus 300 gives 1200, which is clamped to 1000. The italic flag is kept from the
                // source typeface.
                int newWeight = currentWeight + adjustedWeight;
                int clampedWeight = SharedHelpers.clamp(newWeight, 1, 1000);
                
                return Typeface.create(typeface, clampedWeight, typeface.isItalic());
            }
        }
        return null;
    }

    /**
     * Sends one request to the consumer for each id whose node exists and has TEXT semantics. Ids
     * with no entry, no node or no text produce no request.
     */
    public static void sendTranslationRequests(ViewTranslationHost host, long[] virtualIds, Consumer consumer) {
        int length = virtualIds.length;
        for (int i = 0; i < length; i++) {
            long keyAt = virtualIds[i];
            SemanticsNodeEntry entry = (SemanticsNodeEntry) host.getTranslationItems().get((int) keyAt);
            if (entry != null) {
                LayoutInfo node = (LayoutInfo) entry.first;
                if (node != null) {
                    // Each request is identified by the host view's autofill id together with the
                    // node's own virtual id.
                    AutofillId autofillId = host.view.getAutofillId();
                    long virtualId = node.virtualId;
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, virtualId);
                    
                    SemanticsConfig config = node.config;
                    AccessibilityKey textKey = SemanticsPropertyKeys.TEXT;
                    Object text = config.props.get(textKey);
                    if (text == null) {
                        text = null;
                    }
                    
                    List list = (List) text;
                    if (list != null) {
                        // Several text entries are joined with a newline into one string before
                        // being wrapped for translation.
                        String s = ListJoiner.joinToString(list, "\n", null, 62);
                        StyledText annotated = new StyledText(s);
                        
                        TranslationRequestValue textValue = TranslationRequestValue.forText(annotated);
                        builder.setValue("android:text", textValue);
                        
                        ViewTranslationRequest request = builder.build();
                        consumer.accept(request);
                    }
                }
            }
        }
    }

    /**
     * If onPullDistance throws, for example on a platform without it, onPull applies the pull
     * instead and 0 is returned because no distance is available.
     */
    public static float onPullEdgeDistance(EdgeEffect effect, float x, float y) {
        try {
            return effect.onPullDistance(x, y);
        } catch (Throwable e) {
            effect.onPull(x, y);
            return 0.0F;
        }
    }

    /**
     * Switches off the authentication requirement for the action being built.
     */
    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setLogSessionId(CodecConfig config, LogSessionHolder holder) {
        LogSessionId id = holder.sessionId();
        LogSessionId noSession = LogSessions.none();
        // When the holder's id equals LogSessions.none(), nothing is written. Otherwise the id's
        // string form is stored under "log-session-id" in the config's MediaFormat.
        if (!id.equals(noSession)) {
            MediaFormat mf = (MediaFormat) config.format;
            mf.setString("log-session-id", id.getStringId());
        }
    }
}
