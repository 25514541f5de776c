package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.pk.feature.voice_room.api.model.VoiceRoom;
import com.pk.playone.R;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.reflect.KFunction;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

// 工具类，用于处理URL解析、视图树操作、动画、事件处理等
public abstract class AppUtil {

    /**
     * All four DEFAULT_FLAG constants equal 0. As static final ints they are compile-time
     * constants, so their values are copied into every class that reads them, and a changed value
     * reaches a caller only after that caller is recompiled.
     */
    public static final int DEFAULT_FLAG_A = 0;

    public static final int DEFAULT_FLAG_B = 0;

    public static final int DEFAULT_FLAG_C = 0;

    public static final int DEFAULT_FLAG_D = 0;

    // Removes "." and ".." segments between start and end
    public static String normalizePath(StringBuilder builder, int start, int end) {
        if (start >= end) {
            return builder.toString();
        }
        // A leading slash is stepped over so it is never read as the end of an empty first
        // segment. For "/a/b/../c" the scan starts at index 1, so no later delete can reach the
        // slash and the result keeps its root.
        if (builder.charAt(start) == '/') {
            start++; // Skip a leading slash
        }
        // segmentStart marks the first character of the segment being examined, and i walks
        // forward to that segment's closing slash or to end. end is reduced after every delete, so
        // it keeps marking the same logical end of the path range in the edited builder.
        int i = start;
        int segmentStart = i;
        // The loop runs once more when i equals end, so a last segment with no trailing slash,
        // such as the "c" in "a/c", is still checked for being "." or "..".
        while (i <= end) {
            int segmentEnd;
            if (i == end) {
                segmentEnd = i;
            } else {
                // Characters other than a slash only move i forward; a segment is judged only when
                // its slash or the range end is reached.
                if (builder.charAt(i) != '/') {
                    i++;
                    continue;
                }
                // segmentEnd points past the slash, so a removed segment takes its slash with it
                // and "a/./b" becomes "a/b", not "a//b".
                segmentEnd = i + 1; // Include slash
            }
            int secondCharIndex = segmentStart + 1;
            // A segment is exactly "." when its terminator sits at segmentStart + 1 and its one
            // character is a dot. Trace for "a/./b" over the range 0..5: the "." segment starts at
            // 2 and its slash is at 3, so characters 2..3 are deleted, end drops from 5 to 3, and
            // the scan restarts at 2 on "b", giving "a/b".
            if (i == secondCharIndex && builder.charAt(segmentStart) == '.') {
                // Remove a "." segment
                builder.delete(segmentStart, segmentEnd);
                // end shrinks by exactly the number of deleted characters. segmentStart stays
                // where it is because the next segment has now shifted down to start there.
                end -= segmentEnd - segmentStart;
            } else {
                // A two-character segment made of two dots removes itself together with the
                // segment before it.
                if (i == segmentStart + 2 && builder.charAt(segmentStart) == '.' && builder.charAt(secondCharIndex) == '.') {
                    // Remove a ".." segment together with the segment before it
                    segmentStart -= 2;
                    // Trace for "/a/b/../c": the dots start at 5, so segmentStart becomes 3. The
                    // last slash at or before 3 is at 2, so i becomes 3 and characters 3..7
                    // ("b/../") are deleted. The text becomes "/a/c" and end drops from 9 to 4.
                    // When no slash is found, lastIndexOf returns -1, which makes i 0.
                    i = builder.lastIndexOf("/", segmentStart) + 1;
                    int portionStart;
                    // Removal never starts before start, so a ".." at the front of the range
                    // cannot climb above it. "../x" becomes "x", and "/../x" becomes "/x" with its
                    // leading slash kept.
                    if (i > start) {
                        portionStart = i;
                    } else {
                        portionStart = start;
                    }
                    builder.delete(portionStart, segmentEnd);
                    end -= segmentEnd - portionStart;
                } else {
                    // An ordinary segment is kept: i moves past its slash (or past end), and the
                    // next segment begins there.
                    i++;
                }
                segmentStart = i;
            }
            // Restarting the scan from segmentStart matters after a delete, because the characters
            // that followed the removed text have shifted down to that index.
            i = segmentStart;
        }
        // The whole builder is returned, so any scheme, authority, query or fragment outside the
        // range is kept as it was.
        return builder.toString();
    }

    /**
     * Null inputs are treated as empty strings. The reference is split first, and the base only
     * when the reference has no scheme. Each branch copies a prefix of the base, appends the whole
     * reference, and normalizes only the joined path range, so dots in a query or fragment are
     * never touched.
     */
    public static String resolveUrl(String baseUri, String referenceUri) {
        StringBuilder result = new StringBuilder();
        if (baseUri == null) {
            baseUri = "";
        }
        if (referenceUri == null) {
            referenceUri = "";
        }
        int[] refIndices = parseUrlIndices(referenceUri);
        if (refIndices[0] != -1) {
            result.append(referenceUri);
            return normalizePath(result, refIndices[1], refIndices[2]);
        }
        int[] baseIndices = parseUrlIndices(baseUri);
        if (refIndices[3] == 0) {
            return result.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString();
        }
        if (refIndices[2] == 0) {
            return result.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString();
        }
        if (refIndices[1] != 0) {
            int baseLimit = baseIndices[0] + 1;
            result.append(baseUri, 0, baseLimit).append(referenceUri);
            return normalizePath(result, refIndices[1] + baseLimit, refIndices[2] + baseLimit);
        }
        if (referenceUri.charAt(refIndices[1]) == '/') {
            result.append(baseUri, 0, baseIndices[1]).append(referenceUri);
            return normalizePath(result, baseIndices[1], baseIndices[1] + refIndices[2]);
        }
        if (baseIndices[0] + 2 < baseIndices[1] && baseIndices[1] == baseIndices[2]) {
            result.append(baseUri, 0, baseIndices[1]).append('/').append(referenceUri);
            return normalizePath(result, baseIndices[1], baseIndices[1] + refIndices[2] + 1);
        }
        int lastSlash = baseUri.lastIndexOf('/', baseIndices[2] - 1);
        int baseLimit = lastSlash == -1 ? baseIndices[1] : lastSlash + 1;
        result.append(baseUri, 0, baseLimit).append(referenceUri);
        return normalizePath(result, baseIndices[1], baseLimit + refIndices[2]);
    }

    /**
     * Uri.parse does not validate its input, so any resolved text, even a malformed one, is
     * wrapped without an exception.
     */
    public static Uri resolveUri(String baseUri, String referenceUri) {
        return Uri.parse(resolveUrl(baseUri, referenceUri));
    }

    /**
     * Stores the owner as a view tag under the same id that findLifecycleOwner reads. Passing null
     * clears the tag, so a later lookup moves on to the parent views.
     */
    public static final void setViewTreeLifecycleOwner(View receiver, LifecycleOwner lifecycleOwner) {
        receiver.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * The write goes into the object slots of the most recently added entry, whose first slot is
     * totalSlots minus that entry's objectCount. Example: totalSlots 10 and a last objectCount of
     * 3 give a base of 7, so offset 1 writes values[8]. count must be at least 1, or entries[-1]
     * throws, and offset must stay below objectCount.
     */
    public static final void setSlotValue(RecordBuffer buffer, int offset, Object value) {
        int idx = buffer.totalSlots - buffer.entries[buffer.count - 1].objectCount + offset;
        buffer.values[idx] = value;
    }

    public static final void setTwoSlotValues(RecordBuffer buffer, int offset, Object value, int secondOffset, Object secondValue) {
        // Uses the same base as setSlotValue, computed once and shared by both writes. The two
        // offsets are independent and may come in either order.
        int base = buffer.totalSlots - buffer.entries[buffer.count - 1].objectCount;
        buffer.values[base + offset] = value;
        buffer.values[base + secondOffset] = secondValue;
    }

    public static final void setThreeSlotValues(RecordBuffer buffer, Object value1, Object value2, Object value3) {
        // Fills the first three object slots of the last entry in order, so that entry needs an
        // objectCount of at least three.
        int base = buffer.totalSlots - buffer.entries[buffer.count - 1].objectCount;
        buffer.values[base] = value1;
        buffer.values[base + 1] = value2;
        buffer.values[base + 2] = value3;
    }

    public static final String formatSignature(Descriptor receiver) {
        // Passes CollectionsKt.N the indices from 0 up to elementCount, the ", " separator,
        // serialName followed by "(", the closing ")", and a DispatchLambda2 built from 26 and
        // this descriptor. A descriptor with no elements supplies an empty index range.
        return CollectionsKt.N(RangesKt.until(0, receiver.elementCount()), ", ", receiver.serialName() + "(", ")", new DispatchLambda2(26, receiver), 24);
    }

    /**
     * Reads the scheme from the MotionLocals.scheme composition local, then returns one of six
     * static OffsetBrush fields on AnimationSpecs, chosen by the enum case. The getClass calls
     * only force a NullPointerException when the consumed scheme or the chosen spec is null. Any
     * other constant goes through ErrorReporter.report and yields null, and a null spatialSpec
     * throws as soon as the switch reads it.
     */
    public static final OffsetBrush selectSpatialSpec(MotionSpecKey spatialSpec, Composer $composer) {
        SlotFactory local = MotionLocals.scheme;
        AnimationSpecs specs = (AnimationSpecs) ((Composer) $composer).consume(local);
        switch (spatialSpec) {
            case DefaultSpatial: {
                specs.getClass();
                OffsetBrush spec = AnimationSpecs.defaultSpatial;
                spec.getClass();
                return spec;
            }
            case FastSpatial: {
                specs.getClass();
                OffsetBrush spec = AnimationSpecs.fastSpatial;
                spec.getClass();
                return spec;
            }
            case SlowSpatial: {
                specs.getClass();
                OffsetBrush spec = AnimationSpecs.slowSpatial;
                spec.getClass();
                return spec;
            }
            case DefaultEffects: {
                specs.getClass();
                OffsetBrush spec = AnimationSpecs.defaultEffects;
                spec.getClass();
                return spec;
            }
            case FastEffects: {
                specs.getClass();
                OffsetBrush spec = AnimationSpecs.fastEffects;
                spec.getClass();
                return spec;
            }
            case SlowEffects: {
                specs.getClass();
                OffsetBrush spec = AnimationSpecs.slowEffects;
                spec.getClass();
                return spec;
            }
            default:
                ErrorReporter.report();
                return null;
        }
    }

    /**
     * onClick is null-checked before any group is started. The mask gives each parameter a 3-bit
     * field: visible uses bits 1–3, onClick 4–6 and modifier 7–9, while bit 0 is the force flag.
     * In each field 4 means changed and 2 means unchanged. The first two fields are filled only
     * when the caller left them at 0, but modifier's field is always computed.
     */
    public static final void PromptChoiceCard(int $changed, Composer $composer, Modifier modifier, Function0 onClick, boolean visible) {
        onClick.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-307945057);
        int mask = $changed;
        if (($changed & 6) == 0) {
            mask = (composer.changed(visible) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            mask |= composer.changedInstance(onClick) ? 32 : 16;
        }
        mask |= composer.changed(modifier) ? 256 : 128;
        // The body is skipped only when bit 0 is clear and bits 1, 4 and 7 all read unchanged. For
        // example, 2 | 16 | 128 = 146 survives the 0x93 mask unchanged, so skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute((mask & 0x93) != 146, mask & 1)) {
            // visible drives the animated container. The third argument joins a scale transition
            // from 0.6 over a 300 tween with a clip transition over a 400 tween, and the fourth
            // uses a 200 tween. The final mask keeps visible's bits and moves modifier's bits from
            // 7–9 down to 4–6, matching their order in this call. The content lambda is keyed
            // -1676467593 and captures onClick.
            ImageKt.AnimatedVisibility(visible,
                    modifier,
                    MotionSpecFactory.createScaleTransition(AnimationSpec.tween(300, 0, null, 6), 0.6F, 4)
                            .plus(MotionSpecFactory.createClipTransition(AnimationSpec.tween(400, 0, null, 6), 2)),
                    MotionSpecFactory.createClipPaint(AnimationSpec.tween(200, 0, null, 6), 2),
                    null,
                    ComposableLambdaKt.composableLambda(composer, -1676467593, true, new ContentLambda3(27, onClick)),
                    composer,
                    mask & 0xe | 0x30c00 | mask >> 3 & 0x70,
                    16);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group read no state that could invalidate it.
        // Otherwise the recorded PromptChoiceCardUpdate reruns this function with the same
        // visible, onClick, modifier and $changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PromptChoiceCardUpdate(visible, onClick, modifier, $changed, 8));
        }
    }

    /**
     * Renders a clickable column with three children: a title row holding the my_balance string
     * and a 16 dp icon at its end, a 2 dp gap, and the formatted balance with another 16 dp icon.
     * Both texts are TextPrimary at 11 sp. The modifier argument is not applied to the column, and
     * 0x180 marks its field static, so it never causes a rerun.
     */
    public static final void BalanceSection(double balance, Function0 onClick, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-680958875);
        int mask = $changed;
        // balance uses bits 1–3 and onClick bits 4–6, each computed only when the caller passed 0
        // there. changed on a double compares values, so a new but equal balance does not count as
        // changed.
        if (($changed & 6) == 0) {
            mask = $changed | (composer.changed(balance) ? 4 : 2);
        }
        if (($changed & 0x30) == 0) {
            mask |= composer.changedInstance(onClick) ? 32 : 16;
        }
        mask |= 0x180;
        Modifier updatedModifier;
        if (composer.shouldExecute((mask & 0x93) != 146, mask & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier cardClick = ClickableKt.clickable(base, onClick, false, 7);
            ColumnMeasurePolicy balanceColumnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), ArgumentDelegate.start, composer, 0);
            // Long.hashCode folds the 64-bit compound key into the int that the key-hash setter
            // takes.
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier balanceColumnModifier = ComposedModifierKt.materializeModifier(composer, cardClick);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits a layout node. createNode runs only while the composer is inserting new
            // content; otherwise the existing node is reused. The measure policy, composition
            // locals, key hash and modifier then pass through ComposeUtils.updateIfChanged with
            // their setters, and ComposeNodeFactory.reset runs once in between.
            // endReplaceableGroup(true) later closes this node after its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, balanceColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.runOnce(composer, ComposeNodeFactory.reset);
            ComposeUtils.updateIfChanged(composer, balanceColumnModifier, ComposeUiNode.Companion.getSetModifier());
            long accent = ColorKt.TextPrimary;
            String title = StringResources_androidKt.stringResource(R.string.my_balance, composer, 0);
            TextStyle titleTextStyle = new TextStyle(accent, TextUnitKt.getSp(11), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            HorizontalAlignment iconPosition = HorizontalAlignment.End;
            Integer iconRes = 2131231314;
            Dp iconSize = new Dp(16.0F);
            Color2 tintColor = new Color2(accent);
            updatedModifier = base;
            IconTexts.IconText(iconRes, 0.0F, title, titleTextStyle, null, iconPosition, iconSize, tintColor, null, 0, false, 0, composer, 1769520, 0, 3856);
            SpacerHelper.columnSpacer(ColumnScope.INSTANCE, 2.0F, null, composer, 54);
            // NumberFormats.formatAmount produces the displayed amount text; this function does no
            // rounding of its own.
            String value = NumberFormats.formatAmount(balance);
            TextStyle amountTextStyle = new TextStyle(accent, TextUnitKt.getSp(11), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            IconTexts.IconText(2131231331, 0.0F, value, amountTextStyle, null, null, new Dp(16.0F), null, null, 0, false, 0, composer, 1572912, 0, 4016);
            // Closes the column node opened above, after its two icon texts and the spacer.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When the body ran, the restart records Modifier.Companion; when it was skipped, the
            // restart records the caller's modifier.
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BalanceSectionUpdate(balance, onClick, updatedModifier, $changed, 1));
        }
    }

    /**
     * Builds a vertically centered row: BalanceSection, a spacer element, and then the
     * how_to_play_red_envelope text, which has a 12 dp icon at its end and calls onHelpClick when
     * tapped. All three tracked parameters are compared on every call, regardless of the bits the
     * caller set, and 0xc00 marks modifier's field (bits 10–12) static.
     */
    public static final void RedEnvelopeSection(double balance, Function0 onClick, Function0 onHelpClick, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1477989636);
        int mask = $changed | (composer.changed(balance) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onHelpClick) ? 256 : 128) | 0xc00;
        Modifier updatedModifier;
        // 0x493 keeps the force bit and bits 1, 4, 7 and 10. The body is skipped only when the
        // result is 1170, meaning all four fields read unchanged and no force was requested.
        if (composer.shouldExecute((mask & 0x493) != 1170, mask & 1)) {
            Alignment.Vertical verticalAlignment = ArgumentDelegate.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier rowInnerModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.runOnce(composer, ComposeNodeFactory.reset);
            ComposeUtils.updateIfChanged(composer, rowInnerModifier, ComposeUiNode.Companion.getSetModifier());
            // mask & 0x7e passes the balance and onClick fields (bits 1–6) straight through,
            // because both sit at the same positions in BalanceSection's parameter list. modifier
            // is passed as null.
            BalanceSection(balance, onClick, null, composer, mask & 0x7e);
            ComposeUtilsKt.setSpacerSize(composer, new SizeElement(1.0F, true));
            String helpText = StringResources_androidKt.stringResource(R.string.how_to_play_red_envelope, composer, 0);
            TextStyle helpTextStyle = new TextStyle(ColorKt.TextSecondary, TextUnitKt.getSp(11), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            HorizontalAlignment iconPosition = HorizontalAlignment.End;
            Modifier clickModifier = ClickableKt.clickable(base, onHelpClick, false, 7);
            // Only the help text carries a click modifier; the balance section handles its own
            // clicks through onClick.
            IconTexts.IconText(2131231443, 4.0F, helpText, helpTextStyle, clickModifier, iconPosition, new Dp(12.0F), null, null, 0, false, 0, composer, 1769520, 0, 3968);
            composer.endReplaceableGroup(true);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RedEnvelopeSectionUpdate(balance, onClick, onHelpClick, updatedModifier, $changed, 1));
        }
    }

    /**
     * Wraps the badge in a full-width CardSurface padded by 20 and 30, with onDismissHint as its
     * first argument. The badge content comes from a FunctionLambda that captures effect, both
     * callbacks, state and leftPadding. effect, onTapHint and onDismissHint are null-checked
     * before any composer work.
     */
    public static final void FloatingHintBadge(GiftOrder effect, int leftPadding, int state, Function0 onTapHint, Function0 onDismissHint, Modifier modifier, Composer $composer, int $changed) {
        effect.getClass();
        onTapHint.getClass();
        onDismissHint.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(928278764);
        // effect is compared by instance, while leftPadding and state are compared as ints. No
        // field is computed for onDismissHint, so its bits 13–15 come only from the caller.
        // 0x30000 marks modifier (bits 16–18) static.
        int mask = $changed | (composer.changedInstance(effect) ? 4 : 2) | (composer.changed(leftPadding) ? 32 : 16)
                | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(onTapHint) ? 2048 : 1024) | 0x30000;
        Modifier updatedModifier;
        // 0x12493 adds bits 13 and 16 to the usual test, and 74898 is the pattern where all six
        // fields read unchanged. Skipping therefore also needs the caller to mark onDismissHint
        // unchanged in $changed.
        if (composer.shouldExecute((0x12493 & mask) != 74898, mask & 1)) {
            Modifier.Companion base = Modifier.Companion;
            CardSurface.surface(onDismissHint,
                    AnimationKt.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 20.0F, 30.0F),
                    0L,
                    0.0F,
                    0.0F,
                    0.0F,
                    null,
                    ComposableLambdaKt.composableLambda(composer, 1471092273, true, new FunctionLambda(effect, onTapHint, onDismissHint, state, leftPadding)),
                    composer,
                    12582918,
                    124);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawCommandUpdate(effect, leftPadding, state, onTapHint, onDismissHint, updatedModifier, $changed));
        }
    }

    /**
     * Draws a pill-shaped prompt. The bare Modifier is clipped to CornerShapes.full, filled white,
     * made clickable with onClick and padded 20 by 8. It then holds a centered box with an icon
     * and the new_message_prompt text in Accent, 16 sp, medium weight. Although $changed comes
     * first in the parameter list, onClick owns bits 1–3 and modifier bits 4–6.
     */
    public static final void NewMessagePrompt(int $changed, Composer $composer, Modifier modifier, Function0 onClick) {
        onClick.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(1588521694);
        int mask = $changed | (composer.changedInstance(onClick) ? 4 : 2) | 0x30;
        Modifier updatedModifier;
        // Only the force bit and the two fields are tested. 18 is onClick unchanged (2) plus
        // modifier unchanged (16).
        if (composer.shouldExecute((mask & 0x13) != 18, mask & 1)) {
            CornerShape promptShape = CornerShapes.full;
            Modifier.Companion base = Modifier.Companion;
            Modifier promptInnerModifier = AnimationKt.padding(
                    ClickableKt.clickable(Backgrounds.background(IconTexts.clip(base, promptShape), Color2.White, ShapeDefaults.rectangle), onClick, false, 7),
                    20.0F, 8.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ArgumentDelegate.center, false);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier promptLayoutModifier = ComposedModifierKt.materializeModifier(composer, promptInnerModifier);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.runOnce(composer, ComposeNodeFactory.reset);
            ComposeUtils.updateIfChanged(composer, promptLayoutModifier, ComposeUiNode.Companion.getSetModifier());
            // The icon text's content is fixed; the only input that can change here is onClick,
            // which lives in the modifier chain above.
            IconTexts.IconText(2131231307, 4.0F, StringResources_androidKt.stringResource(R.string.new_message_prompt, composer, 0),
                    new TextStyle(ColorKt.Accent, TextUnitKt.getSp(16), FontWeight.medium, null, 0L, 0L, null, 0, 0, 0L, null, 16777208), null, null,
                    new Dp(20.0F), null, null, 0, false, 0, composer, 1572912, 0, 4016);
            composer.endReplaceableGroup(true);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NewMessagePromptUpdate(onClick, updatedModifier, $changed, 13));
        }
    }

    /**
     * Resolves a RedEnvelopeViewModel when none is supplied, collects its uiStateFlow and uiEvent
     * flow, and forwards the state plus remembered callbacks to RedEnvelopeSheet. The five
     * callbacks are null-checked up front. Each of the eight parameters has a 3-bit field, and
     * 0x400000 marks registerFlow's field (bits 22–24) unchanged before its default is resolved.
     */
    public static final void RedEnvelopeTargetScreen(boolean ownerKey, String initialTargetType, Function1 onOwnerKeyChange, Function0 onTargetTypeChange, Function1 onTargetIdsChange, Function0 onSubmit, Function0 onClose, RedEnvelopeViewModel registerFlow, Composer $composer, int $changed) {
        onOwnerKeyChange.getClass();
        onTargetTypeChange.getClass();
        onTargetIdsChange.getClass();
        onSubmit.getClass();
        onClose.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-904878617);
        int mask = $changed | (composer.changed(ownerKey) ? 4 : 2) | (composer.changed(initialTargetType) ? 32 : 16)
                | (composer.changedInstance(onOwnerKeyChange) ? 256 : 128) | (composer.changedInstance(onTargetTypeChange) ? 2048 : 1024)
                | (composer.changedInstance(onTargetIdsChange) ? 16384 : 8192) | (composer.changedInstance(onSubmit) ? 131072 : 65536)
                | (composer.changedInstance(onClose) ? 1048576 : 524288) | 0x400000;
        RedEnvelopeViewModel registerCallback;
        // 0x492493 keeps the force bit and the low bit of all eight fields. 4793490 (0x492492) is
        // the all-unchanged pattern that allows skipping.
        if (composer.shouldExecute((0x492493 & mask) != 4793490, mask & 1)) {
            // The default registerFlow is resolved between startDefaults and endDefaults. When bit
            // 0 of $changed is set and the composer is not skipping, the defaults group is skipped
            // and the passed registerFlow is reused.
            composer.startDefaults();
            EmptyMarker registerOwner = Composer.Companion.getEmpty();
            int maskAfterDefaults;
            if (($changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22–24, dropping registerFlow's field so it cannot count
                // as changed later in this call.
                maskAfterDefaults = mask & 0xfe3fffff;
                registerCallback = registerFlow;
            } else {
                // The remembered factory is rebuilt when ownerKey's field reads 4 (changed) or on
                // first composition, so a new ownerKey produces a new DependencyFactory that
                // captures it. Otherwise the stored factory is reused.
                int ownerKeySensitive = (mask & 0xe) == 4 ? 1 : 0;
                Object remember = composer.rememberedValue();
                if (ownerKeySensitive != 0 || remember == registerOwner) {
                    remember = new DependencyFactory(4, ownerKey);
                    composer.updateRememberedValue(remember);
                }
                Function1 callbackFactory = (Function1) remember;
                // The ViewModel lookup is scoped to the nearest ViewModelStoreOwner from the
                // composition. That owner supplies both the store factory and the creation extras,
                // and callbackFactory is added to the extras as an initializer.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer);
                if (storeOwner == null) {
                    ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ScreenRoute storeProducer = FlowBuilder.defaultFactory(AppHelpers.storeOf(storeOwner), composer);
                ScopeLambda viewModelScope = BlockingRunner.withInitializer(AppHelpers.extrasOf(storeOwner), callbackFactory);
                registerCallback = (RedEnvelopeViewModel) ComposeHelpers.viewModel(ReflectionFactory.INSTANCE.classOf(RedEnvelopeViewModel.class), storeOwner, null, storeProducer, viewModelScope, composer);
                maskAfterDefaults = mask & 0xfe3fffff;
            }
            composer.endDefaults();
            // uiState mirrors uiStateFlow. Its current value is read below and passed to the sheet
            // as screenState.
            FlowState uiState = ClickableKt.collectAsState(registerCallback.uiStateFlow, null, composer, 0, 7);
            // The consumed composition-local value is cast to Activity, so a value of any other
            // type throws ClassCastException here.
            Activity activity = (Activity) composer.consume(StoreHolder.DEFAULT_STORE);
            BooleanState dismissCallback = androidx.compose.runtime.e.f(onClose, composer);
            FlowPropertyAccessor uiEventCollector = new FlowPropertyAccessor(0, 18, RedEnvelopeViewModel.class, registerCallback, "uiEvent", "getUiEvent()Lkotlinx/coroutines/flow/Flow;");
            // The event handler is remembered and rebuilt only when dismissCallback or the
            // activity instance changes; it captures both of them.
            boolean uiEventChanged = composer.changed(dismissCallback) | composer.changedInstance(activity);
            Object uiEff = composer.rememberedValue();
            if (uiEventChanged || uiEff == registerOwner) {
                uiEff = new CollectionContent(activity, dismissCallback, null, 1);
                composer.updateRememberedValue(uiEff);
            }
            // uiEvent is read through a property accessor on the ViewModel, and each event goes to
            // the remembered handler.
            ScreenHelpers.collectEvents(uiEventCollector, null, (Function2) uiEff, composer, 0, 2);
            RedEnvelopeSettingUiState screenState = (RedEnvelopeSettingUiState) uiState.getValue();
            boolean targetFlow = composer.changedInstance(registerCallback);
            Object targetSelectorCallback = composer.rememberedValue();
            // targetSelector is a bound reference to the ViewModel's onTargetChange, recreated
            // only when the ViewModel instance changes.
            if (targetFlow || targetSelectorCallback == registerOwner) {
                targetSelectorCallback = new UiEventHandler(1, registerCallback, RedEnvelopeViewModel.class, "onTargetChange", "onTargetChange(Lcom/pk/data/repository/envelope/RedEnvelopeTarget;)V", 0, 9);
                composer.updateRememberedValue(targetSelectorCallback);
            }
            Function1 targetSelector = (Function1) (KFunction) targetSelectorCallback;
            // (maskAfterDefaults & 0xe000) == 16384 tests whether onTargetIdsChange's field (bits
            // 13–15) reads changed. The ClickAction tagged 23 is therefore rebuilt for a new
            // ViewModel or a new callback.
            boolean addChanged = composer.changedInstance(registerCallback) | (maskAfterDefaults & 0xe000) == 16384;
            Object addListCallback = composer.rememberedValue();
            if (addChanged || addListCallback == registerOwner) {
                addListCallback = new ClickAction(23, registerCallback, onTargetIdsChange);
                composer.updateRememberedValue(addListCallback);
            }
            Function0 addTargetId = (Function0) addListCallback;
            // (maskAfterDefaults & 0x70) == 32 tests initialTargetType's field. The ClickAction
            // tagged 24 captures the ViewModel and that string, so it is rebuilt when either one
            // changes.
            boolean removeChanged = composer.changedInstance(registerCallback) | (maskAfterDefaults & 0x70) == 32;
            Object removeListCallback = composer.rememberedValue();
            if (removeChanged || removeListCallback == registerOwner) {
                removeListCallback = new ClickAction(24, registerCallback, initialTargetType);
                composer.updateRememberedValue(removeListCallback);
            }
            // onOwnerKeyChange fills the sheet's onAmountChange slot, and the ClickAction tagged
            // 24 fills its onDismiss slot. The flags move onOwnerKeyChange's field from bits 7–9
            // to 4–6 (>> 3 & 0x70). They keep onTargetTypeChange (bits 10–12) and onSubmit (bits
            // 16–18) in place, because those hold the same positions in both parameter lists.
            RedEnvelopeSheet(screenState,
                    onOwnerKeyChange,
                    targetSelector,
                    onTargetTypeChange,
                    addTargetId,
                    onSubmit,
                    (Function0) removeListCallback,
                    null,
                    composer,
                    maskAfterDefaults >> 3 & 0x70 | maskAfterDefaults & 0x1c00 | maskAfterDefaults & 0x70000);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's registerFlow is kept and handed to the
            // restart lambda.
            registerCallback = registerFlow;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RedEnvelopeTargetScreenUpdate(ownerKey, initialTargetType, onOwnerKeyChange, onTargetTypeChange, onTargetIdsChange, onSubmit, onClose, registerCallback, $changed, 1));
        }
    }

    /**
     * Null-checks all seven required arguments, then shows a NotificationManager container driven
     * by state.isLoading. Its content lambda, keyed -421726699, receives the state and every
     * callback. Each field is filled only when the caller left it at 0. For state, bit 3 of
     * $changed switches from an equality comparison to an instance comparison.
     */
    public static final void RedEnvelopeSheet(RedEnvelopeSettingUiState state, Function1 onAmountChange, Function1 onTargetChange, Function0 onTargetTypeChange, Function0 onTargetIdsChange, Function0 onSubmit, Function0 onDismiss, Modifier modifier, Composer $composer, int $changed) {
        state.getClass();
        onAmountChange.getClass();
        onTargetChange.getClass();
        onTargetTypeChange.getClass();
        onTargetIdsChange.getClass();
        onSubmit.getClass();
        onDismiss.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(814108437);
        int mask = $changed;
        if (($changed & 6) == 0) {
            mask = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            mask |= composer.changedInstance(onAmountChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            mask |= composer.changedInstance(onTargetChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            mask |= composer.changedInstance(onTargetTypeChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            mask |= composer.changedInstance(onTargetIdsChange) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            mask |= composer.changedInstance(onSubmit) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            mask |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // 0xc00000 marks modifier (bits 22–24) static, so modifier never triggers a rerun.
        mask |= 0xc00000;
        Modifier updatedModifier;
        if (composer.shouldExecute((mask & 0x492493) != 4793490, mask & 1)) {
            boolean loading = state.isLoading;
            // The sheet height is capped at 85% of ScreenHelpers.screenHeight, e.g. 800 gives 680.
            // The same modifier chain adds a white background in IconColors.sheetShape, size
            // limits of 32 and 16, and navigation-bar and IME insets.
            float maxHeight = ScreenHelpers.screenHeight(composer) * 0.85F;
            Modifier.Companion base = Modifier.Companion;
            NotificationManager.show(loading,
                    InsetsPadding.imePadding(InsetsPadding.navigationBarsPadding(ComposeSizing.sizeIn(
                            Backgrounds.background(SizeModifiers.heightIn(base, 0.0F, maxHeight, 1), Color2.White, IconColors.sheetShape),
                            null, null, new Dp(32.0F), null, null, new Dp(16.0F), null, 91))),
                    null,
                    null,
                    AnimationKt.loadingContent,
                    ComposableLambdaKt.composableLambda(composer, -421726699, true, new ScreenSectionLambda(state, onSubmit, onDismiss, onAmountChange, onTargetChange, onTargetTypeChange, onTargetIdsChange, 14)),
                    composer,
                    221184,
                    12);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RedEnvelopeSettingUiStateUpdate(state, onAmountChange, onTargetChange, onTargetTypeChange, onTargetIdsChange, onSubmit, onDismiss, updatedModifier, $changed));
        }
    }

    /**
     * Shows the red_envelope_grab_condition title at 17 sp, an 8 dp gap, and then a row of two
     * equally weighted OptionRows (all_member and players_only) separated by 16 dp. Selection
     * comes only from ownerKey: All highlights the first option, Players the second, and any other
     * value highlights neither. ownerKey is compared by ordinal, so a null ownerKey throws.
     */
    public static final void TargetSelector(RedEnvelopeTarget ownerKey, Function1 onTargetTypeChange, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1950533129);
        int mask = $changed | (composer.changed(ownerKey.ordinal()) ? 4 : 2) | (composer.changedInstance(onTargetTypeChange) ? 32 : 16) | 0x180;
        Modifier updatedModifier;
        if (composer.shouldExecute((mask & 0x93) != 146, mask & 1)) {
            ColumnMeasurePolicy selectorColumnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), ArgumentDelegate.start, composer, 0);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier selectorColumnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals because the nested row node below reuses them, along
            // with the same constructor.
            NodeUpdater setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateIfChanged(composer, selectorColumnPolicy, setPolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateIfChanged(composer, localScope, setLocals);
            Integer keyValue = key;
            NodeUpdater setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateIfChanged(composer, keyValue, setKey);
            NodeReset reset = ComposeNodeFactory.reset;
            NodeUpdates.runOnce(composer, reset);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateIfChanged(composer, selectorColumnModifier, setModifier);
            BasicTexts.Text(StringResources_androidKt.stringResource(R.string.red_envelope_grab_condition, composer, 0), null, ColorKt.Accent, null, TextUnitKt.getSp(17), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            SpacerHelper.columnSpacer(ColumnScope.INSTANCE, 8.0F, null, composer, 54);
            // A second node, a row with top alignment, is emitted inside the column and gets its
            // own compound key hash.
            RowMeasurePolicy selectorRowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), ArgumentDelegate.top, composer, 0);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier selectorRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, selectorRowPolicy, setPolicy);
            ComposeUtils.updateIfChanged(composer, rowLocalScope, setLocals);
            Analytics.setCompoundKeyHash(rowKey, composer, setKey, composer, reset);
            ComposeUtils.updateIfChanged(composer, selectorRowModifier, setModifier);
            String optionTitle = StringResources_androidKt.stringResource(R.string.all_member, composer, 0);
            boolean optionSelected = ownerKey == RedEnvelopeTarget.All;
            // callbackBits holds onTargetTypeChange's field, where 32 means changed. Both
            // remembered click handlers below are rebuilt from that one test. Each ValueDispatcher
            // wraps the same callback with a different tag: 21 for the first option, 22 for the
            // second.
            int callbackBits = mask & 0x70;
            int flag = callbackBits == 32 ? 1 : 0;
            Object callbackValue = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (flag != 0 || callbackValue == empty) {
                callbackValue = new ValueDispatcher(onTargetTypeChange, 21);
                composer.updateRememberedValue(callbackValue);
            }
            Function0 selectAll = (Function0) callbackValue;
            RowScope rowScope = RowScope.INSTANCE;
            // OptionRow gets $changed 0, so it compares every argument itself. The weight modifier
            // gives both options equal width.
            OptionRow(0, composer, rowScope.weight(1.0F, base, true), optionTitle, selectAll, optionSelected);
            SpacerHelper.rowSpacer(rowScope, 16.0F, null, composer, 54, 2);
            String playersOnlyTitle = StringResources_androidKt.stringResource(R.string.players_only, composer, 0);
            boolean playersSelected = ownerKey == RedEnvelopeTarget.Players;
            int anchorFlag = callbackBits == 32 ? 1 : 0;
            Object hostCallback = composer.rememberedValue();
            if (anchorFlag != 0 || hostCallback == empty) {
                hostCallback = new ValueDispatcher(onTargetTypeChange, 22);
                composer.updateRememberedValue(hostCallback);
            }
            Function0 selectPlayers = (Function0) hostCallback;
            OptionRow(0, composer, rowScope.weight(1.0F, base, true), playersOnlyTitle, selectPlayers, playersSelected);
            // The two ends close the row node and then the column node, the reverse of their
            // opening order.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdate(ownerKey, onTargetTypeChange, updatedModifier, $changed, 25));
        }
    }

    /**
     * Builds a clickable column. It starts with an InfoRow header (redirect_to_voice_room,
     * not_required, fixed trailing content), followed by a hint text when room is null, or
     * otherwise a row with the room cover and name. A tap anywhere in the column runs the
     * remembered VoiceRoomRedirectAction, which captures the callback and the room.
     */
    public static final void VoiceRoomRedirect(VoiceRoom room, Function1 onRedirectToVoiceRoom, Modifier modifier, Composer $composer, int $changed) {
        onRedirectToVoiceRoom.getClass();
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(848274957);
        int mask = $changed | (composer.changed(room) ? 4 : 2) | (composer.changedInstance(onRedirectToVoiceRoom) ? 32 : 16) | 0x180;
        Modifier updatedModifier;
        if (composer.shouldExecute((mask & 0x93) != 146, mask & 1)) {
            // The action is rebuilt when room's field reads 4 or the callback's field reads 32.
            // room is compared with changed, which uses equality, so an equal but distinct room
            // keeps the old action.
            int callbackChanged = ((mask & 0xe) != 4 ? 0 : 1) | ((mask & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (callbackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new VoiceRoomRedirectAction(onRedirectToVoiceRoom, room, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 redirectAction = (Function0) remembered;
            Modifier.Companion base = Modifier.Companion;
            Modifier clickableModifier = ClickableKt.clickable(base, redirectAction, false, 7);
            ColumnMeasurePolicy redirectColumnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), ArgumentDelegate.start, composer, 0);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.updateIfChanged(composer, redirectColumnPolicy, setPolicy);
            NodeUpdater setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.updateIfChanged(composer, localScope, setLocals);
            Integer keyValue = key;
            NodeUpdater setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.updateIfChanged(composer, keyValue, setKey);
            NodeReset reset = ComposeNodeFactory.reset;
            NodeUpdates.runOnce(composer, reset);
            NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.updateIfChanged(composer, columnModifier, setModifier);
            // Flags 24960 (0x6180) mark InfoRow's leftSelected and trailing-content fields static,
            // leaving its two strings for InfoRow to compare. $default 8 sets bit 3, so modifier
            // takes InfoRow's default.
            InfoRow(StringResources_androidKt.stringResource(R.string.redirect_to_voice_room, composer, 0), StringResources_androidKt.stringResource(R.string.not_required, composer, 0), false, null, AnimationKt.redirectTrailing, composer, 24960,
                    8);
            // The null and non-null branches use distinct group keys, so switching between them
            // replaces the content instead of reusing the other branch's slots.
            if (room == null) {
                composer.startReplaceableGroup(-1051753367);
                String emptyHint = StringResources_androidKt.stringResource(R.string.redirect_to_voice_room_hint, composer, 0);
                long emptyHintColor = ColorKt.Disabled;
                long emptyHintSize = TextUnitKt.getSp(15);
                BasicTexts.Text(emptyHint, AnimationKt.paddingEdges(base, 0.0F, 14.0F, 0.0F, 0.0F, 13), emptyHintColor, null, emptyHintSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24624, 0, 262120);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1051499911);
                // The room row is padded 8 while the hint above uses 14, both passed as the second
                // value with the same mask 13.
                Modifier recordSection = AnimationKt.paddingEdges(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                Alignment.Vertical verticalAlignment = ArgumentDelegate.centerVertically;
                RowMeasurePolicy redirectRowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                int rowKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, recordSection);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateIfChanged(composer, redirectRowPolicy, setPolicy);
                ComposeUtils.updateIfChanged(composer, rowLocalScope, setLocals);
                Analytics.setCompoundKeyHash(rowKey, composer, setKey, composer, reset);
                ComposeUtils.updateIfChanged(composer, rowModifier, setModifier);
                // The cover is loaded from room.roomCover into a 32 dp square and followed by an 8
                // dp gap before the name.
                AsyncImageKt.AsyncImage(room.roomCover, SizeModifiers.size(base, 32.0F), null, null, composer, 48, 12);
                SpacerHelper.rowSpacer(RowScope.INSTANCE, 8.0F, null, composer, 54, 2);
                BasicTexts.Text(room.roomName, null, ColorKt.Accent, null, TextUnitKt.getSp(15), null, FontWeight.medium, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440,
                        24960, 241578);
                // The first end closes the row node; the second closes the replaceable group of
                // the non-null branch.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            }
            // Closes the outer column node that holds the header and whichever branch ran.
            composer.endReplaceableGroup(true);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdate(room, onRedirectToVoiceRoom, updatedModifier, $changed, 24));
        }
    }

    /**
     * Reads a string from state.state and passes it as the key of a launched effect. When the
     * string is non-null, it is also passed as the first argument of RemoteImage.show, with an
     * onPlaced callback on the modifier. Three float states, starting at 0, 0 and 1, are
     * remembered once and shared by the effect and the placement callback.
     */
    public static final void StateTextSection(StateSource state, Modifier modifier, Composer $composer, int $changed) {
        // The field is cast to BooleanState here and later read as a SnapshotValue whose value is
        // a String; a value of another type throws ClassCastException at those reads.
        BooleanState backgroundAlpha = (BooleanState) state.state;
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1994336331);
        // Both state and modifier are compared on every call, ignoring any bits the caller set for
        // them. 0x13 and 18 then require both to be unchanged and no force bit for a skip.
        int mask = (composer.changed(state) ? 4 : 2) | $changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((mask & 0x13) != 18, mask & 1)) {
            // These remembers have no keys, so each float state is created only on first
            // composition and survives recompositions at this call site.
            Object snapshot = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (snapshot == empty) {
                snapshot = FloatStateFactory.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(snapshot);
            }
            FloatState maxScale = (FloatState) snapshot;
            Object saved = composer.rememberedValue();
            if (saved == empty) {
                saved = FloatStateFactory.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(saved);
            }
            FloatState previousMaxScale = (FloatState) saved;
            Object anchored = composer.rememberedValue();
            if (anchored == empty) {
                anchored = FloatStateFactory.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(anchored);
            }
            FloatState minScale = (FloatState) anchored;
            String text = (String) ((SnapshotValue) backgroundAlpha).getValue();
            // The effect lambda is rebuilt when a holder changes identity or state's field reads
            // 4. The text read just before is passed as the effect's key.
            boolean invalidState = composer.changedInstance(maxScale) | composer.changedInstance(previousMaxScale) | composer.changedInstance(minScale) | (mask & 0xe) == 4;
            Object launchedEffect = composer.rememberedValue();
            if (invalidState || launchedEffect == empty) {
                launchedEffect = new SuspendTask4(maxScale, previousMaxScale, minScale, state, null, 21);
                composer.updateRememberedValue(launchedEffect);
            }
            ComposeEffect.launchedEffect(composer, text, (Function2) launchedEffect);
            // The value is read again after the effect is set up. A null result emits an empty
            // group with its own key, so the null and non-null cases never share group slots.
            String currentText = (String) ((SnapshotValue) backgroundAlpha).getValue();
            if (currentText == null) {
                composer.startReplaceableGroup(-989338714);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-989338713);
                boolean bubbleSizeChanged = composer.changedInstance(maxScale) | composer.changedInstance(minScale) | composer.changedInstance(previousMaxScale);
                Object bubbleSize = composer.rememberedValue();
                if (bubbleSizeChanged || bubbleSize == empty) {
                    // The onPlaced callback captures all three holders and is rebuilt only when
                    // one of them changes identity.
                    bubbleSize = new ValueChangeLambda(maxScale, minScale, previousMaxScale, 18);
                    composer.updateRememberedValue(bubbleSize);
                }
                RemoteImage.show(currentText, ModifierUtils.onPlaced(modifier, (Function1) bubbleSize), null, ContentScales.defaultScale, null, null, null, null, composer, 3072, 244);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateTextSectionUpdate(state, modifier, $changed, 13));
        }
    }

    /**
     * Draws a box clipped to an 8 dp rounded shape. Its colors depend on selected: a Highlight
     * background with white text when selected, an Outline background with TextMuted text
     * otherwise. The click modifier receives onClick and !selected. Fields are title 1–3, selected
     * 4–6, onClick 7–9 and weightedModifier 10–12, and all are compared here.
     */
    public static final void OptionRow(int $changed, Composer $composer, Modifier weightedModifier, String title, Function0 onClick, boolean selected) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(761688653);
        int mask = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(weightedModifier) ? 2048 : 1024);
        if (composer.shouldExecute((mask & 0x493) != 1170, mask & 1)) {
            Pair colorPair;
            if (selected) {
                long highlight = ColorKt.Highlight;
                Color2 background = new Color2(highlight);
                long white = Color2.White;
                Color2 foreground = new Color2(white);
                colorPair = new Pair<>(background, foreground);
            } else {
                long outline = ColorKt.Outline;
                Color2 background = new Color2(outline);
                long muted = ColorKt.TextMuted;
                Color2 foreground = new Color2(muted);
                colorPair = new Pair<>(background, foreground);
            }
            long backgroundColor = ((Color2) colorPair.getFirst()).value;
            long textColor = ((Color2) colorPair.getSecond()).value;
            // weightedModifier comes first in the chain, so the caller's weight stays outermost
            // and the clip, background, click and padding are applied inside it.
            Modifier rowClickModifier = AnimationKt.paddingSymmetric(
                    Clickables.clickable(Backgrounds.background(IconTexts.clip(weightedModifier, CornerShapes.rounded(8.0F)), backgroundColor, ShapeDefaults.rectangle), onClick, !selected, 6),
                    0.0F, 16.0F, 1);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ArgumentDelegate.center, false);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier rowInnerModifier = ComposedModifierKt.materializeModifier(composer, rowClickModifier);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.runOnce(composer, ComposeNodeFactory.reset);
            ComposeUtils.updateIfChanged(composer, rowInnerModifier, ComposeUiNode.Companion.getSetModifier());
            // mask & 0xe forwards title's field to Text's first parameter; the text color comes
            // from the pair chosen above.
            BasicTexts.Text(title, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, mask & 0xe, 0, 262138);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowUpdate(title, selected, onClick, weightedModifier, $changed, 5));
        }
    }

    /**
     * Builds a row padded 10. It holds a cancel text that calls onCancel, a spacer element, and a
     * send_red_envelope text whose click modifier receives enabled and whose color is Highlight
     * when enabled is true and Disabled otherwise. Both texts are 16 sp, medium weight, with 8 dp
     * padding inside their click areas. 0xc00 marks modifier static.
     */
    public static final void ConfirmButtons(boolean enabled, Function0 onCancel, Function0 onSend, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1699622831);
        int mask = $changed | (composer.changed(enabled) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16) | (composer.changedInstance(onSend) ? 256 : 128) | 0xc00;
        Modifier updatedModifier;
        if (composer.shouldExecute((mask & 0x493) != 1170, mask & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier actionsModifier = AnimationKt.paddingSymmetric(base, 0.0F, 10.0F, 1);
            Alignment.Vertical verticalAlignment = ArgumentDelegate.centerVertically;
            RowMeasurePolicy actionsRowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier2 = ComposedModifierKt.materializeModifier(composer, actionsModifier);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, actionsRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.runOnce(composer, ComposeNodeFactory.reset);
            ComposeUtils.updateIfChanged(composer, actionsModifier2, ComposeUiNode.Companion.getSetModifier());
            String cancel = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
            long cancelColor = ColorKt.Accent;
            long cancelSize = TextUnitKt.getSp(16);
            FontWeight buttonWeight = FontWeight.medium;
            BasicTexts.Text(cancel, ClickableKt.clickable(AnimationKt.paddingAll(base, 8.0F), onCancel, false, 7), cancelColor, null, cancelSize, null, buttonWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262056);
            ComposeUtilsKt.setSpacerSize(composer, new SizeElement(1.0F, true));
            String submitText = StringResources_androidKt.stringResource(R.string.send_red_envelope, composer, 0);
            long submitColor = enabled ? ColorKt.Highlight : ColorKt.Disabled;
            long submitSize = TextUnitKt.getSp(16);
            BasicTexts.Text(submitText, ClickableKt.clickable(AnimationKt.paddingAll(base, 8.0F), onSend, enabled, 6), submitColor, null, submitSize, null, buttonWeight, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262056);
            composer.endReplaceableGroup(true);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaddingUpdate($changed, 2, updatedModifier, onCancel, onSend, enabled));
        }
    }

    /**
     * x's raw bits go into the high 32 bits and y's into the low 32. The mask 4294967295L
     * (0xFFFFFFFF) stops a negative y from sign-extending over x: -1.0f has bits 0xBF800000, which
     * would widen to 0xFFFFFFFFBF800000. Example: (1.0f, 2.0f) packs to 0x3F80000040000000.
     */
    public static final long packFloatPair(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /**
     * Lays out a vertically centered row: leftText at 17 sp (Accent when leftSelected, otherwise
     * TextSecondary), an 8 dp gap, rightText at 11 sp in TextSecondary, a weighted spacer, and the
     * trailing content. Bit 4 (0x10) of $default means rightContent was not supplied, and
     * AnimationKt.defaultTrailing replaces it once the body runs.
     */
    public static final void InfoRow(String leftText, String rightText, boolean leftSelected, Modifier modifier, Function2 rightContent, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(197127721);
        int baseMask = $changed;
        if (($changed & 6) == 0) {
            baseMask = (composer.changed(leftText) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            baseMask |= composer.changed(rightText) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            baseMask |= composer.changed(leftSelected) ? 256 : 128;
        }
        int mask = baseMask | 0xc00;
        int trailingDefaulted = $default & 0x10;
        Function2 infoRightContent;
        if (trailingDefaulted != 0) {
            // With the trailing slot defaulted, both its field and modifier's field are set to
            // static (0x6c00), so neither can cause a rerun.
            mask = baseMask | 0x6c00;
            infoRightContent = rightContent;
        } else if (($changed & 0x6000) == 0) {
            infoRightContent = rightContent;
            mask |= composer.changedInstance(rightContent) ? 16384 : 8192;
        } else {
            infoRightContent = rightContent;
        }
        Modifier updatedModifier;
        // 0x2493 and 9362 test the force bit and the low bit of all five fields, including
        // rightContent's bit 13.
        if (composer.shouldExecute((mask & 0x2493) != 9362, mask & 1)) {
            if (trailingDefaulted != 0) {
                infoRightContent = AnimationKt.defaultTrailing;
            }
            Alignment.Vertical verticalAlignment = ArgumentDelegate.centerVertically;
            RowMeasurePolicy infoRowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier infoRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, infoRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.runOnce(composer, ComposeNodeFactory.reset);
            ComposeUtils.updateIfChanged(composer, infoRowModifier, ComposeUiNode.Companion.getSetModifier());
            BasicTexts.Text(leftText, null, leftSelected ? ColorKt.Accent : ColorKt.TextSecondary, null, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    mask & 0xe | 0x6000, 0, 262122);
            RowScope rowScope = RowScope.INSTANCE;
            SpacerHelper.rowSpacer(rowScope, 8.0F, null, composer, 54, 2);
            // Each Text takes its string's field at bits 1–3. rightText sits at 4–6 in this mask,
            // hence the shift by 3.
            BasicTexts.Text(rightText, null, ColorKt.TextSecondary, null, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    mask >> 3 & 0xe | 0x6000, 0, 262122);
            ComposeUtilsKt.setSpacerSize(composer, rowScope.weight(1.0F, base, true));
            // The trailing content receives its own field, moved from bits 13–15 to 1–3 by mask >>
            // 12 & 0xe.
            infoRightContent.invoke(composer, mask >> 12 & 0xe);
            composer.endReplaceableGroup(true);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart records infoRightContent, which holds the default after the body ran,
            // together with the original $default bits.
            scope.updateScope(new InfoRowUpdate(leftText, rightText, leftSelected, updatedModifier, infoRightContent, $changed, $default));
        }
    }

    /**
     * Builds a column: an InfoRow header, a 14 dp gap, an outlined input fed by usageDesc and
     * updatedAt, a 4 dp gap, and the checked string in Error at 11 sp. Only left, right,
     * updatedAt, usageDesc and checked are compared. counterAnimationsEffect (bits 13–15) and
     * usageRight (bits 19–21) get no bits here, so skipping needs the caller to mark them
     * unchanged.
     */
    public static final void MessageCard(String left, String right, String updatedAt, ItemState2 usageDesc, ChainedTransformSpec counterAnimationsEffect, String checked, boolean usageRight, Modifier modifier, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-1368275878);
        int baseMask = $changed | (composer.changed(left) ? 4 : 2) | (composer.changed(right) ? 32 : 16) | (composer.changed(updatedAt) ? 256 : 128) | (composer.changed(usageDesc) ? 2048 : 1024);
        // checked's field is computed only when the caller left bits 16–18 at 0, and 0xc00000
        // marks modifier static.
        int mask = (($changed & 0x30000) == 0 ? baseMask | (composer.changed(checked) ? 131072 : 65536) : baseMask) | 0xc00000;
        Modifier updatedModifier;
        if (composer.shouldExecute((mask & 0x492493) != 4793490, mask & 1)) {
            ColumnMeasurePolicy layoutPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), ArgumentDelegate.start, composer, 0);
            int key = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier composed = ComposedModifierKt.materializeModifier(composer, base);
            ComposerInternals.nodeComponent.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateIfChanged(composer, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.updateIfChanged(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.updateIfChanged(composer, key, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdates.runOnce(composer, ComposeNodeFactory.reset);
            ComposeUtils.updateIfChanged(composer, composed, ComposeUiNode.Companion.getSetModifier());
            // InfoRow gets left and right with their fields unchanged (mask & 0x7e), and 0x180
            // marks its leftSelected field static. $default 24 sets bits 3 and 4, so modifier and
            // the trailing content take InfoRow's defaults.
            InfoRow(left, right, usageRight, null, null, composer, mask & 0x7e | 0x180, 24);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            SpacerHelper.columnSpacer(columnScope, 14.0F, null, composer, 54);
            TextStyle updatedTextStyle = new TextStyle(ColorKt.Accent, TextUnitKt.getSp(17), null, null, 0L, 0L, null, 0, 0, 0L, null, 16777212);
            // Outline is also passed separately as the input's own color argument. A null checked
            // throws when its length is read.
            long outlineColor = ColorKt.Outline;
            // The underline turns to the error color while an error text is shown
            TextFields.OutlinedInput(usageDesc, TextFieldUnderline.withColor(TextFieldUnderline.base, checked.length() == 0 ? outlineColor : ColorKt.Error, 5), null, updatedAt, outlineColor, false, counterAnimationsEffect, updatedTextStyle, null, null, null,
                    null, composer, mask >> 9 & 0xe | mask << 3 & 0x1c00 | 0xc00000, 0, 261732);
            // The input's flags move usageDesc's field from bits 10–12 to 1–3 (>> 9) and
            // updatedAt's from 7–9 to 10–12 (<< 3), matching their first and fourth positions in
            // that call.
            SpacerHelper.columnSpacer(columnScope, 4.0F, null, composer, 54);
            // checked's field moves from bits 16–18 to 1–3 for this Text. An empty checked still
            // emits the Text, with empty content.
            BasicTexts.Text(checked, null, ColorKt.Error, null, TextUnitKt.getSp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    mask >> 15 & 0xe | 0x6000, 0, 262122);
            composer.endReplaceableGroup(true);
            updatedModifier = base;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageCardUpdate(left, right, updatedAt, usageDesc, counterAnimationsEffect, checked, usageRight, updatedModifier, $changed));
        }
    }

    /**
     * Takes a point packed like packFloatPair (x high, y low). A point that ModifierUtils.contains
     * reports inside gives 0. Otherwise the result is the smallest distance to the four corners:
     * top-left, top-right, bottom-left and bottom-right. Example: for the square 0..10 and the
     * point (13, 14), the distances are about 19.1, 14.3, 13.6 and 5, so 5 is returned.
     */
    public static final float distanceToNearestEdge(long receiver, ErrorResult rect) {
        float bottom = rect.bottom;
        float right = rect.right;
        if (ModifierUtils.contains(receiver, rect)) {
            return 0.0F;
        }
        float min = PackedOffset.length(PackedOffset.minus(rect.topLeft(), receiver));
        // A NaN or infinite first distance becomes Float.MAX_VALUE. A later NaN distance fails its
        // < test and is ignored.
        if (!(min < Float.MAX_VALUE)) {
            min = Float.MAX_VALUE;
        }
        float top = rect.top;
        // The corner's coordinates are packed with the same masking as packFloatPair, so the y
        // bits stay out of the high half.
        float dt = PackedOffset.length(PackedOffset.minus((((long) Float.floatToRawIntBits(right)) << 32) | (((long) Float.floatToRawIntBits(top)) & 4294967295L), receiver));
        if (dt < min) {
            min = dt;
        }
        float dl = PackedOffset.length(PackedOffset.minus((((long) Float.floatToRawIntBits(rect.left)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 4294967295L), receiver));
        if (dl < min) {
            min = dl;
        }
        float db = PackedOffset.length(PackedOffset.minus((((long) Float.floatToRawIntBits(right)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 4294967295L), receiver));
        // The bottom-right corner is returned directly when it is the nearest.
        if (db < min) {
            return db;
        }
        return min;
    }

    /**
     * Starts at the given view and walks up its parents, returning the first tag under
     * view_tree_lifecycle_owner that is a LifecycleOwner. A tag of any other type is skipped and
     * the walk continues. Returns null when no view on the path has such a tag. A null receiver
     * throws at getClass.
     */
    public static final LifecycleOwner findLifecycleOwner(View receiver) {
        receiver.getClass();
        View view = receiver;
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            // A parent that is not a View ends the walk with null.
            ViewParent parent = SharedHelpers.parentOf(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Reads width from the high 32 bits and height from the low 32 bits as floats, halves each,
     * and repacks them in the same layout. For example, 100 by 50 becomes 50 by 25, and NaN or
     * infinite parts stay NaN or infinite.
     */
    public static final long halveSize(long containerSize) {
        float width = Float.intBitsToFloat((int) (containerSize >> 32)) / 2.0F;
        float height = Float.intBitsToFloat((int) (containerSize & 4294967295L)) / 2.0F;
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
    }

    /**
     * Uses the application context when there is one and falls back to the given context when
     * getApplicationContext returns null. Mode 0 is MODE_PRIVATE. The file name is fixed, so every
     * caller reads and writes the same preferences file.
     */
    public static SharedPreferences getMessagingPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    // Returns the indices of the scheme colon, the path start, the query start and the fragment start
    public static int[] parseUrlIndices(String str) {
        // An empty or null string gives {-1, 0, 0, 0}. resolveUrl reads that as no scheme and a
        // fragment start of 0.
        int[] indices = new int[4];
        if (TextUtils.isEmpty(str)) {
            indices[0] = -1;
            return indices;
        }
        int length = str.length();
        // Everything from '#' onward is excluded by lowering length, so a '?' that appears after
        // the '#' counts as absent.
        int fragmentIndex = str.indexOf('#');
        if (fragmentIndex != -1) {
            length = fragmentIndex;
        }
        int queryIndex = str.indexOf('?');
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        int slashIndex = str.indexOf('/');
        // A colon counts as the scheme separator only when it comes before the first '/' and
        // before the query. "a/b:c" therefore has no scheme, and index 0 becomes -1.
        int schemeLimit = slashIndex == -1 || slashIndex > queryIndex ? queryIndex : slashIndex;
        int schemeSepIndex = str.indexOf(':');
        if (schemeSepIndex > schemeLimit) {
            schemeSepIndex = -1;
        }
        int authoritySepIndex = schemeSepIndex + 2;
        int pathIndex;
        if (authoritySepIndex < queryIndex && str.charAt(schemeSepIndex + 1) == '/' && str.charAt(authoritySepIndex) == '/') {
            pathIndex = str.indexOf('/', schemeSepIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            // Without an authority, the path starts right after the colon, or at 0 when there is
            // no scheme.
            pathIndex = schemeSepIndex + 1;
        }
        indices[0] = schemeSepIndex;
        indices[1] = pathIndex;
        indices[2] = queryIndex;
        // indices[3] is the fragment start, or the string length when there is no '#'.
        indices[3] = length;
        return indices;
    }

    /**
     * Combines serialName, the type-parameter array, the element names and the element kinds by
     * repeated multiply-by-31. Descriptors that match in all four parts get equal hashes, and
     * element order matters. With no elements, both element hashes stay 1. A null typeParameters
     * throws at getClass, and a null name or kind counts as 0.
     */
    public static final int hashSignature(Descriptor receiver, Descriptor[] typeParameters) {
        typeParameters.getClass();
        int result = receiver.serialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
        int remaining = receiver.elementCount();
        int namesHash = 1;
        while (remaining > 0) {
            int count = receiver.elementCount();
            int next = remaining - 1;
            // count - remaining walks the indices upward: with 3 elements, remaining goes 3, 2, 1
            // and the index goes 0, 1, 2. elementCount is read again on every step.
            Descriptor element = receiver.element(count - remaining);
            String name = element.serialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
            remaining = next;
        }
        int kindsRemaining = receiver.elementCount();
        int kindsHash = 1;
        while (kindsRemaining > 0) {
            int count = receiver.elementCount();
            int next = kindsRemaining - 1;
            StringResourcesKt kind = receiver.element(count - kindsRemaining).kind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
            kindsRemaining = next;
        }
        // int overflow wraps silently throughout the mix, and only the order of the three parts
        // fixes the result.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    // Packs four 15-bit values and sets the highest bit
    public static long packIntQuad(int first, int second, int third, int fourth) {
        // first fills bits 0–14, second 15–29, third 30–44 and fourth 45–59. Bits 60–62 stay 0, so
        // the result is always negative as a signed long. Masking with 0x7fff drops higher bits:
        // 0x8001 packs as 1 and -1 as 0x7fff. (1, 2, 3, 4) gives 1 + 2·2^15 + 3·2^30 + 4·2^45,
        // plus the top bit.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    public void postOnMainThread(int cacheEvent) {
        // A new Handler on the main looper is made for each call, and it posts a MainThreadTask
        // holding this instance, the event and the tag 4. The task runs later from the main queue,
        // even when this is called on the main thread.
        new Handler(Looper.getMainLooper()).post(new MainThreadTask(this, cacheEvent, 4));
    }

    /**
     * Because these methods are abstract, AppUtil itself cannot be created. The static helpers are
     * called on the class, while postOnMainThread and these hooks need a subclass instance.
     */
    public abstract void replaceNode(WaiterNode waiter, WaiterNode next);

    public abstract void interruptWorker(WaiterNode waiter, Thread thread);

    public abstract boolean casFirstChild(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casNode(FutureState future, WaiterNode expect, WaiterNode update);

    /**
     * One typeface callback reports a failure with an int reason; the other two deliver the
     * typeface, and the last also passes a fromCache flag.
     */
    public abstract void onTypefaceRequestFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface typeface);

    public abstract void onTypefaceRetrievedWithCache(Typeface typeface, boolean fromCache);

}
