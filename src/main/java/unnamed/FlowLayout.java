/*
 * Builds several Compose screens and widgets by driving the Composer directly, alongside static
 * helpers for text ellipsis offsets, navigation back stacks, coroutine error delivery, JSON
 * encoder and decoder checks, Instant parse messages and elliptic-curve lookup by name. Each
 * composable opens a restart group and folds each parameter's change state into a dirty bit mask.
 * It then either emits its layout nodes or skips to the group end, and finally registers a lambda
 * that re-invokes it with the same arguments. Layout nodes are opened with startReusableNode,
 * created or reused, given measure policy, locals, key hash and modifier, and closed with endNode
 * in strict nesting order. VoiceRoomJoinDialogContent places VoiceRoomDialogHeader,
 * VoiceRoomInfoCard and DecorationHint inside one column, sharing remembered Dp states that carry
 * measured sizes.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.Paint;
import android.text.Layout;

import com.pk.playone.R;

import java.math.BigInteger;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.serialization.encoding.Encoder;
import androidx.lifecycle.ViewModelProvider;

public abstract class FlowLayout {
    /**
     * Composable lambda singletons created once in the static block with fixed group keys, so
     * every use shares one instance instead of allocating a new lambda per composition.
     */
    public static final ComposableLambda chatBubbleContent;
    public static final PoolFactory flowPool;
    public static final ComposableLambda shimmerBrush;
    /**
     * Text keys wrapping "id" and "type", assigned in the static block together with the other
     * non-constant fields.
     */
    public static final TextValue idKey;
    public static final TextValue typeKey;
    /**
     * Zero flag value passed to the text call in DecorationHint; it is set in the static block
     * rather than at its declaration.
     */
    public static final int NO_FLAGS;
    public static final ComposableLambda pulseAnimation;
    /**
     * NO_OFFSET is passed where DecorationHint's text call takes long arguments, so the int 0
     * widens to 0L there.
     */
    public static final int NO_MASK = 0;
    public static final int NO_OFFSET = 0;

    /**
     * Allocated with 91 entries in the static block, each starting at 0.0f.
     */
    public static final float[] angleTable;


    /**
     * Powers of ten from 10^0 to 10^9, so index n gives 10^n; 10^9 is the largest power of ten
     * that fits in an int, which is why the table stops at index 9.
     */
    public static final int[] POWERS_OF_TEN = new int[]{
            1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000
    };

    /**
     * Lists 1 through 14 with the multiples of three left out; PATTERN_SIX below does the same for
     * 1 through 8, and STEP_THREE_SIX holds 3 and 6.
     */
    public static final int[] OFFSETS_A = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
    public static final int[] STEP_THREE_SIX = new int[]{3, 6};
    public static final int[] PATTERN_SIX = new int[]{1, 2, 4, 5, 7, 8};

    /**
     * Shows an integer as a row of per-character animated slots. It remembers a counter seeded
     * with the first value, decides from it whether the count went up, and renders each character
     * of the new value through TitleRow.animatedContent with a transition chosen by that
     * direction. The defaults mask selects fixed values for the trailing parameters: 8 for style,
     * 0x10 for modifier, 0x20 for color, 0x40 for caret and 0x80 for minLines.
     */
    public static final void AnimatedCounter(int animate, long fontSize, long duration, Modifier style, TextDefaults modifier, TextDecorator color, int caret, int minLines, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-675653179);
        // Each parameter owns a three-bit slot in dirty, starting at bit 1 and moving up three
        // bits per parameter; within a slot 4 means changed and 2 means unchanged. A slot is only
        // queried when the caller left it zero in changed. Example: animate uses mask 6 with
        // values 4 or 2, fontSize mask 0x30 with 32 or 16, duration mask 0x180 with 256 or 128.
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= impl.changed(animate) ? 4 : 2;
        }
        if ((dirty & 0x30) == 0) {
            dirty |= impl.changed(fontSize) ? 32 : 16;
        }
        if ((dirty & 0x180) == 0) {
            dirty |= impl.changed(duration) ? 256 : 128;
        }
        Modifier effectiveModifier = style;
        if ((defaults & 8) != 0) {
            // A defaulted parameter gets both slot bits set (0xc00 here); its low bit is then set,
            // so the skip test below counts it as unchanged, since the value will be the fixed
            // default.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(style) ? 0x800 : 0x400;
        }
        TextDefaults effectiveStyle = modifier;
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(modifier) ? 0x4000 : 0x2000;
        }
        TextDecorator effectiveColor = color;
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= impl.changed(color) ? 0x20000 : 0x10000;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(caret) ? 0x100000 : 0x80000;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= impl.changed(minLines) ? 0x800000 : 0x400000;
        }
        // The mask keeps bit 0 plus the low bit of each of the eight slots. A result equal to
        // 0x492492 means every slot reports unchanged and no forced pass is pending, so
        // shouldExecute may skip the body; any slot holding 4 clears its low bit and forces
        // execution.
        int skipMask = dirty & 0x492493;
        if (impl.shouldExecute(skipMask != 0x492492, dirty & 1)) {
            // Defaults are substituted only inside the executing branch; a skipped pass hands the
            // restart lambda the raw arguments together with the same defaults mask, which
            // reapplies them on the next run.
            if ((defaults & 8) != 0) {
                effectiveModifier = Modifier.Companion;
            }
            if ((defaults & 0x10) != 0) {
                effectiveStyle = TextDefaults.normalWeight;
            }
            if ((defaults & 0x20) != 0) {
                effectiveColor = null;
            }
            if ((defaults & 0x40) != 0) {
                caret = Integer.MAX_VALUE;
            }
            if ((defaults & 0x80) != 0) {
                minLines = 1;
            }
            // The counter is created once from the first animate value and read back on later
            // passes instead of being recreated, so it keeps whatever value was last stored in it
            // rather than following animate directly.
            Object rememberedCounter = impl.rememberedValue();
            HiddenEmpty empty = Composer.Companion.getEmpty();
            if (rememberedCounter == empty) {
                rememberedCounter = androidx.compose.runtime.e.b(animate);
                impl.updateRememberedValue(rememberedCounter);
            }
            Counter2 counter = (Counter2) rememberedCounter;
            // (dirty & 14) == 4 holds only when animate's slot says changed, so the direction is
            // recomputed exactly when a new value arrives. Example: a counter holding 7 and
            // animate becoming 12 stores true; animate becoming 3 stores false.
            boolean changed2 = (dirty & 14) == 4;
            Object rememberedDirection = impl.rememberedValue();
            if (changed2 || rememberedDirection == empty) {
                rememberedDirection = animate > counter.getIntValue();
                impl.updateRememberedValue(rememberedDirection);
            }
            boolean isIncreasing = (Boolean) rememberedDirection;
            boolean changed3 = (dirty & 14) == 4;
            Object rememberedSync = impl.rememberedValue();
            if (changed3 || rememberedSync == empty) {
                // The sync action captures the current animate and the counter, and is rebuilt on
                // the same condition, so the side effect never holds an older target.
                rememberedSync = new CounterSyncLambda(animate, counter, 0);
                impl.updateRememberedValue(rememberedSync);
            }
            Function0 syncAction = (Function0) rememberedSync;
            ComposeHelpers.sideEffect(syncAction, impl);
            // The row aligns its children to the top and centres them horizontally; each character
            // of the value becomes one child.
            MeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(ArrangementSet.center, Alignment.top, impl, 6);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, effectiveModifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission follows a fixed order: startReusableNode, then create or reuse, then
            // the setters, then the children, then endNode. Reordering or dropping a step puts the
            // slot table out of step with the node tree.
            impl.startReusableNode();
            // getInserting is true on the first composition of this node, when the factory must
            // build a new node; otherwise the existing node is reused.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(impl, ComposeNodeFactory.onAttach);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // currentStr is the value being shown now and targetStr the value held by the counter;
            // both come from String.valueOf, so a negative number contributes its '-' as a slot of
            // its own.
            String currentStr = String.valueOf(animate);
            String targetStr = String.valueOf(counter.getIntValue());
            // The replace group lets the number of per-character slots differ between
            // compositions, for example growing from two slots for 99 to three for 100. The loop
            // runs over currentStr only, so surplus characters of a longer stored value get no
            // slot.
            impl.startReplaceGroup(-850288789);
            int index = 0;
            int textLength = currentStr.length();
            while (index < textLength) {
                targetStr.getClass();
                Character targetChar = (index < 0 || index >= targetStr.length()) ? null : Character.valueOf(targetStr.charAt(index));
                char currentChar = currentStr.charAt(index);
                // Both branches yield the same character currentStr has at this index: a matching
                // stored character is returned, otherwise currentStr's own. Example: showing 120
                // over a stored 99 gives '1', '2', then '0', the last because the stored string
                // has no third character.
                Character digitChar = (targetChar == null || targetChar.charValue() != currentChar) ? currentStr.charAt(index) : targetStr.charAt(index);
                boolean directionChanged = impl.changed(isIncreasing);
                Object rememberedTransition = impl.rememberedValue();
                // Each iteration owns its own remembered slot, so every character's transition is
                // rebuilt whenever the direction flag changes.
                if (directionChanged || rememberedTransition == empty) {
                    rememberedTransition = new CountAnimationLambda(2, isIncreasing);
                    impl.updateRememberedValue(rememberedTransition);
                }
                Function1 transition = (Function1) rememberedTransition;
                // The content lambda carries duration, fontSize, style, color, minLines and caret;
                // the fixed key -1090980240 keeps its identity stable across passes, and the label
                // "AnimatedCounter" is passed with it.
                TitleRow.animatedContent(digitChar, null, transition, null, "AnimatedCounter", null, ComposableLambdaKt.composableLambda(impl, -1090980240, true, new CounterLambda(duration, fontSize, effectiveStyle, effectiveColor, minLines, caret)), impl, 1597440, 42);
                index += 1;
            }
            impl.endReplaceGroup();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the registered lambda
        // re-invokes AnimatedCounter with the effective arguments and the original changed and
        // defaults masks.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CounterEndLambda(animate, fontSize, duration, effectiveModifier, effectiveStyle, effectiveColor, caret, minLines, changed, defaults));
        }
    }

    /**
     * Draws a clickable box at 55% of the available width holding an image at a 4:1 aspect ratio
     * and, centred with it, a bold white 16sp hint from the click_to_apply_decoration string;
     * tapping calls eventText. The parameters come in an unusual order: the changed mask first,
     * then the composer, the modifier and the click callback.
     */
    public static final void DecorationHint(int changed, Composer composer, Modifier dismissEnter, Function0 eventText) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-799678159);
        // Only eventText's slot (bits 1-3) is computed; 0x30 marks the modifier slot as fixed, so
        // the skip test with mask 0x13 depends on eventText alone.
        int flags = ((changed & 6) == 0 ? changed | (impl.changedInstance(eventText) ? 4 : 2) : changed) | 0x30;
        int dirty = flags;
        Modifier effectiveModifier;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The box's click handler is eventText; the trailing false and 7 are passed as they
            // stand.
            Modifier clickArea = ComposeUtilsKt.clickableDefault(ModifierExtensions.fillMaxWidth(companion, 0.55f), eventText, false, 7);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickArea);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(impl, ComposeNodeFactory.onAttach);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The image fills the box width at a 4:1 ratio and is cropped to that shape.
            IconKt.image(2131230906, PaddingModifiers.aspectRatio(ModifierExtensions.fillMaxWidth(companion, 1.0f), 4.0f), ImageBlock.crop, null, null, 0.0f, impl, 432, 56);
            String hintText = StringResources_androidKt.stringResource(R.string.click_to_apply_decoration, impl, 0);
            long color = Color2.white;
            long fontSize = TextUnitKt.getSp(16);
            TextDefaults textStyle = TextDefaults.boldWeight;
            Modifier textModifier = PaddingExt.paddingSymmetric(companion, 8.0f, 0.0f, 2);
            TextKt.text(hintText, textModifier, color, null, fontSize, null, textStyle, NO_OFFSET, null, NO_OFFSET, 2, false, 1, NO_FLAGS, null, impl, 1597872, 24960, 241576);
            impl.endNode();
            // When the body ran, the restart lambda receives Modifier.Companion, matching what the
            // box used; on a skip the caller's dismissEnter passes through unchanged.
            effectiveModifier = companion;
        } else {
            impl.skipToGroupEnd();
            effectiveModifier = dismissEnter;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DecorationHintLambda(eventText, effectiveModifier, changed, 4));
        }
    }

    /**
     * Shows eventItems in an auto-advancing pager clipped to 12dp rounded corners, at full width
     * and at an aspect ratio taken from eventType (3.7821229 by default); itemContent renders each
     * page. Defaults mask bits: 4 for the modifier, 8 for eventActions, 0x10 for eventType.
     */
    public static final void SectionList(List eventItems, Function1 itemContent, Modifier onDismiss, Function1 eventActions, float eventType, Composer composer, int changed, int defaults) {
        // getClass on both required arguments fails fast with a NullPointerException before any
        // group is started.
        eventItems.getClass();
        itemContent.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1555770710);
        // The bit with value 8 in changed picks the comparison for the list: changed (equality)
        // when clear, changedInstance (identity) when set.
        int flags = ((changed & 6) == 0) ? ((((changed & 8) == 0) ? impl.changed(eventItems) : impl.changedInstance(eventItems)) ? 4 : 2) | changed : changed;
        int dirty = flags;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(itemContent) ? 0x20 : 0x10;
        }
        Modifier effectiveModifier = onDismiss;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(onDismiss) ? 0x100 : 0x80;
        }
        Function1 effectiveOnDismiss = eventActions;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(eventActions) ? 0x800 : 0x400;
        }
        float effectiveDuration = eventType;
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(eventType) ? 0x4000 : 0x2000;
        }
        // 0x2493 keeps bit 0 plus the low bit of the five slots; 0x2492 means all five report
        // unchanged and the body may be skipped.
        if (impl.shouldExecute((dirty & 0x2493) != 0x2492, dirty & 1)) {
            if ((defaults & 4) != 0) {
                effectiveModifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                // The default actions lambda is remembered once, so the same instance is used on
                // every pass and handed to the restart lambda.
                Object rememberedActions = impl.rememberedValue();
                HiddenEmpty empty = Composer.Companion.getEmpty();
                if (rememberedActions == empty) {
                    rememberedActions = new ListLambda(24);
                    impl.updateRememberedValue(rememberedActions);
                }
                effectiveOnDismiss = (Function1) rememberedActions;
            }
            if ((defaults & 0x10) != 0) {
                effectiveDuration = 3.7821229f;
            }
            // Order matters: fillMaxWidth fixes the width, clip applies the 12dp rounded shape,
            // and aspectRatio then derives the height. Example: a 360dp width with the default
            // 3.7821229 gives a height of about 95.2dp.
            Modifier pagerModifier = PaddingModifiers.aspectRatio(Clip.clip(ModifierExtensions.fillMaxWidth(effectiveModifier, 1.0f), PaddingUtils.roundedCorner(12.0f)), effectiveDuration);
            // The callback wrapping eventActions is rebuilt only when that slot reports changed
            // (0x800); a defaulted slot (0xc00) keeps the first wrapper.
            boolean changed2 = (dirty & 0x1c00) == 0x800;
            Object rememberedCallback = impl.rememberedValue();
            if (changed2 || rememberedCallback == Composer.Companion.getEmpty()) {
                Function1 callback = effectiveOnDismiss;
                rememberedCallback = new ChatCallback(callback, 1);
                impl.updateRememberedValue(rememberedCallback);
            }
            Function2 saver = (Function2) rememberedCallback;
            // The low three bits forward eventItems' change state as the pager's first slot,
            // 0x180030 supplies fixed flags for other slots, and 5000L is passed as the second
            // argument.
            AutoPager.autoPager(eventItems, 5000L, pagerModifier, false, null, saver, ComposableLambdaKt.composableLambda(impl, -102064234, true, new SectionListLambda(itemContent, 0)), impl, (dirty & 0xe) | 0x180030, 24);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionListEndLambda(eventItems, itemContent, effectiveModifier, effectiveOnDismiss, effectiveDuration, changed, defaults));
        }
    }

    /**
     * Hosts a navigation display over a back stack that starts with InitialRoute as its only
     * entry. It resolves a GameViewModel from the current ViewModelStoreOwner and wires it, with
     * the five callbacks, into a remembered entry handler. Modifier.Companion is used for the
     * display and passed on to the restart lambda.
     */
    public static final void ViewModelBound(Function0 onBindCheck, Function0 eventActions, Function0 refreshable, Function0 isVisibleTrigger, Function1 eventData, Modifier trigger, Composer composer, int changed) {
        onBindCheck.getClass();
        eventActions.getClass();
        refreshable.getClass();
        isVisibleTrigger.getClass();
        eventData.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-902897667);
        // Every slot is recomputed and OR'd into changed, and the modifier slot is forced to fixed
        // with 0x30000. The skip test 74898 (0x12492) needs all six slots to report unchanged.
        int dirty = changed | (impl.changedInstance(onBindCheck) ? 4 : 2) | (impl.changedInstance(eventActions) ? 32 : 16) | (impl.changedInstance(refreshable) ? 256 : 128) | (impl.changedInstance(isVisibleTrigger) ? 2048 : 1024) | (impl.changedInstance(eventData) ? 16384 : 8192) | 0x30000;
        Modifier effectiveTrigger = trigger;
        if (impl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            BottomNavBackStack backStack = Json.rememberBackStack(new RouteItem[]{InitialRoute.INSTANCE}, impl);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(impl);
            // Without a store owner no view model can be resolved; illegalState receives the
            // message, and the return keeps the rest of the body from running with a null owner.
            if (owner == null) {
                ExceptionThrower.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory key = PaddingModifiers.rememberKey(ViewModelStoreOwnerHelpers.scopeOf(owner), impl);
            CreationExtras extras = ViewModelStoreOwnerHelpers.extrasOf(owner);
            // The view model is looked up by its Kotlin class with the owner, the remembered
            // factory and the owner's creation extras.
            GameViewModel viewModel = (GameViewModel) ViewModelResolver.resolveViewModel(ReflectionFactory.factory.getOrCreateKotlinClass(GameViewModel.class), owner, null, key, extras, impl);
            // onEnter is rebuilt when the stack instance differs or onBindCheck's slot reports
            // changed ((dirty & 0xe) == 4).
            boolean changed2 = impl.changedInstance(backStack) | ((dirty & 0xe) == 4);
            Object rememberedEnter = impl.rememberedValue();
            if (changed2 || rememberedEnter == Composer.Companion.getEmpty()) {
                rememberedEnter = new ViewModelCallback(backStack, onBindCheck, 0);
                impl.updateRememberedValue(rememberedEnter);
            }
            Function0 onEnter = (Function0) (CastMarker) rememberedEnter;
            // The handler captures the stack, the view model and all five callbacks, so it is
            // rebuilt when any of them changes; each (dirty & mask) == value test reads one
            // callback's slot.
            boolean changed3 = ((impl.changedInstance(backStack) | ((dirty & 0xe) == 4)) | ((dirty & 0x1c00) == 2048)) | ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256) | impl.changedInstance(viewModel) | ((dirty & 0xe000) == 16384);
            Object rememberedHandler = impl.rememberedValue();
            if (changed3 || rememberedHandler == Composer.Companion.getEmpty()) {
                ViewActionHandler handler = new ViewActionHandler(backStack, onBindCheck, isVisibleTrigger, eventActions, refreshable, viewModel, eventData, 1);
                impl.updateRememberedValue(handler);
                rememberedHandler = handler;
            }
            Function1 onDateSelected = (Function1) rememberedHandler;
            Modifier.Companion companion = Modifier.Companion;
            // 384 (0x180) marks the third slot, the modifier, as fixed.
            AnimationSpec.navDisplay(backStack, onEnter, companion, null, null, null, onDateSelected, impl, 384, 56);
            effectiveTrigger = companion;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewModelBoundLambda(onBindCheck, eventActions, refreshable, isVisibleTrigger, eventData, effectiveTrigger, changed));
        }
    }

    /**
     * Shows a user row with the profile avatar, the avatar frame found in decorations and the
     * nickname; tapping runs onClick through a remembered UserClickLambda, and profile with extras
     * feed the trailing content lambda.
     */
    public static final void UserDecorationItem(UserProfile profile, Function1 onClick, Map decorations, ProfileExtras extras, Modifier modifier, Composer composer, int changed) {
        profile.getClass();
        onClick.getClass();
        decorations.getClass();
        extras.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1272100028);
        int dirty = changed | (impl.changed(profile) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changed(decorations) ? 256 : 128) | (impl.changedInstance(extras) ? 2048 : 1024) | 0x6000;
        int instanceFlag = 1;
        Modifier effectiveModifier;
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String avatarUrl = profile.avatarUrl;
            // findAvatarFrame gives null when the map has no AVATAR_FRAME entry or holds another
            // type there, and frameUrl then stays null.
            DecorationData avatarFrame = findAvatarFrame(decorations);
            String frameUrl = avatarFrame != null ? avatarFrame.resourceUrl() : null;
            String nickname = profile.nickname;
            // Yields 1 when onClick's slot (0x70 == 32) or profile's slot (0xe == 4) reports
            // changed; instanceFlag supplies the 1 for the second test.
            int shouldUpdate = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : instanceFlag);
            Object rememberedClick = impl.rememberedValue();
            if (shouldUpdate != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new UserClickLambda(0, profile, onClick);
                impl.updateRememberedValue(rememberedClick);
            }
            Function0 onItemClick = (Function0) rememberedClick;
            ComposableLambda content = ComposableLambdaKt.composableLambda(impl, -1443989124, true, new UserContentLambda(profile, extras, 0));
            Modifier.Companion companion = Modifier.Companion;
            ListItemKt.decoratedItem(avatarUrl, frameUrl, nickname, onItemClick, companion, 0.0F, content, impl, 1597440, 32);
            effectiveModifier = companion;
        } else {
            impl.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserItemEndLambda(profile, onClick, decorations, extras, effectiveModifier, changed, 6));
        }
    }

    /**
     * Draws a 120dp upload target that calls onUploadClick when tapped. With a cover it shows the
     * cover image, an overlay image and a 20dp remove icon in the top-end corner that calls
     * onRemoveClick. Without one it shows a centred column with an icon, a 4dp gap and the 15sp
     * upload_cover prompt.
     */
    public static final void CoverUploadBox(Function0 onUploadClick, Function0 onRemoveClick, Modifier modifier, Object cover, Composer composer, int changed) {
        onUploadClick.getClass();
        onRemoveClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1225085418);
        // 0x180 fixes the modifier slot; cover is compared with changedInstance, so a different
        // object with equal content still counts as changed.
        int dirty = changed | (impl.changedInstance(onUploadClick) ? 4 : 2) | (impl.changedInstance(onRemoveClick) ? 32 : 16) | 0x180 | (impl.changedInstance(cover) ? 2048 : 1024);
        Modifier effectiveModifier;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = BackgroundKt.background(ComposeUtilsKt.clickable(ModifierExtensions.size(companion, 120.0F), onUploadClick), AppColors.placeholderBackground, ShapeDefaults.rectangle);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(impl, boxPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(impl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(impl, keyHashValue, setKeyHash);
            NodeInitializer onAttach = ComposeNodeFactory.onAttach;
            ComposeUpdater.init(impl, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(impl, materialized, setModifier);
            // A null cover still opens and closes its own replace group, so switching between
            // having and not having a cover swaps whole groups rather than misaligning slots.
            if (cover == null) {
                impl.startReplaceGroup(1790634782);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1790634783);
                // dirty >> 9 & 0xe moves cover's slot (bits 10-12) into the first slot (bits 1-3)
                // for the image call: a change flag of 2048 arrives there as 4.
                AsyncImageKt.asyncImage(cover, ModifierExtensions.fillMaxSize, null, null, null, null, null, null, impl, dirty >> 9 & 0xe | 0x30, 252);
                impl.endReplaceGroup();
            }
            // Drawn after the cover in both branches, so it sits above it in the box.
            IconKt.image(2131231027, ModifierExtensions.fillMaxSize, null, null, null, 0.0F, impl, 48, 60);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The second null check picks the top layer; its two replace groups use separate keys
            // so each branch keeps its own slots.
            if (cover != null) {
                impl.startReplaceGroup(1790957431);
                IconKt.image(2131231360, boxScope.align(ModifierExtensions.size(ComposeUtilsKt.clickable(companion, onRemoveClick), 20.0F), Alignment.topEnd), null, null, null, 0.0F, impl, 0, 60);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1791234850);
                Modifier columnModifier = PaddingExt.paddingSymmetric(boxScope.align(companion, Alignment.center), 16.0F, 0.0F, 2);
                HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                ColumnMeasurePolicy columnPolicy = ColumnStyles.columnMeasurePolicy(ArrangementSet.top, centerHorizontally, impl, 48);
                int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                // The nested column reuses the factory and setters fetched for the outer box, and
                // its own endNode must come before the outer one.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                ComposeUtils.set(impl, columnPolicy, setPolicy);
                ComposeUtils.set(impl, columnLocalMap, setLocalMap);
                InlineHelpers.setKeyHashAndAttach(columnKeyHash, impl, setKeyHash, impl, onAttach);
                ComposeUtils.set(impl, columnMaterialized, setModifier);
                IconKt.image(2131231528, ModifierExtensions.size(companion, 24.0F), null, null, null, 0.0F, impl, 48, 60);
                SpacerKt.columnSpacer(ColumnScopeImpl.INSTANCE, 4.0F, null, impl, 54);
                TextKt.text(StringResources_androidKt.stringResource(R.string.upload_cover, impl, 0), null, AppColors.hintText, null, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false,
                        0, 0, null, impl, 24576, 0, 262122);
                impl.endNode();
                impl.endReplaceGroup();
            }
            impl.endNode();
            effectiveModifier = companion;
        } else {
            impl.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverUploadEndLambda(onUploadClick, onRemoveClick, effectiveModifier, cover, changed, 1));
        }
    }

    /**
     * Wraps a surface in the default style around a content lambda built from title and subtitle;
     * all three parameters honour slots the caller already supplied in changed.
     */
    public static final void VoiceRoomInfoCard(String title, String subtitle, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1877779527);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty >> 3 & 0x70 moves the modifier's slot (bits 7-9) into the surface's second
            // slot (bits 4-6), where it takes its modifier; 0x186 marks its first and third slots
            // fixed.
            SurfaceKt.surface(SurfaceStyle.defaultStyle, modifier, ComposableLambdaKt.composableLambda(impl, -1387031493, true, new InfoCardLambda(2, title, subtitle)), impl, dirty >> 3 & 0x70 | 0x186, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoCardEndLambda(title, subtitle, modifier, changed));
        }
    }

    /**
     * Opens a dialog dismissed through onDismiss whose content lambda receives title, subtitle,
     * onDismiss and onApply. The four required arguments are null-checked first, the modifier slot
     * is fixed with 0x6000, and Modifier.Companion goes to the restart lambda when the body ran.
     */
    public static final void VoiceRoomJoinDialog(String title, String subtitle, Function0 onDismiss, Function0 onApply, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        onDismiss.getClass();
        onApply.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(942833466);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128)
                | (impl.changedInstance(onApply) ? 2048 : 1024) | 0x6000;
        Modifier effectiveModifier;
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // dirty >> 6 & 0xe moves onDismiss's slot (bits 7-9) into the dialog's first slot: 256
            // becomes 4.
            DialogKt.dialog(onDismiss, null, ComposableLambdaKt.composableLambda(impl, 540533841, true, new DialogContentLambda(0, title, subtitle, onDismiss, onApply)), impl,
                    dirty >> 6 & 0xe | 0x180, 2);
            effectiveModifier = Modifier.Companion;
        } else {
            impl.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogEndLambda(title, subtitle, onDismiss, onApply, effectiveModifier, changed, 0));
        }
    }

    /**
     * Lays out the join dialog as a box holding a white 24dp close icon at the top end, a
     * full-width background image, and a centred column. The column holds the header, the bold
     * 14sp first_join_voice_room_dialog_content text, an info card at a 1.91 aspect ratio and the
     * decoration hint. Two remembered Dp states carry measured sizes between the size callbacks
     * and the background's height.
     */
    public static final void VoiceRoomJoinDialogContent(String title, String subtitle, Function0 onDismiss, Function0 onApply, Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1405234526);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128)
                | (impl.changedInstance(onApply) ? 2048 : 1024) | (impl.changed(modifier) ? 16384 : 8192);
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object rememberedAnchor = impl.rememberedValue();
            HiddenEmpty empty = Composer.Companion.getEmpty();
            // The two states occupy consecutive remembered slots read in this order, so their
            // order relative to the other remembered values in this group must not change.
            MutableValueState anchorSize = (MutableValueState) (rememberedAnchor == empty ? StateHelpers.mutableDpState(0.0F, impl) : rememberedAnchor);
            Object rememberedBackground = impl.rememberedValue();
            MutableValueState backgroundHeight = (MutableValueState) (rememberedBackground == empty ? StateHelpers.mutableDpState(0.0F, impl) : rememberedBackground);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(impl, boxPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(impl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(impl, keyHashValue, setKeyHash);
            NodeInitializer onAttach = ComposeNodeFactory.onAttach;
            ComposeUpdater.init(impl, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(impl, materialized, setModifier);
            BiasAlignment topEnd = Alignment.topEnd;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The close icon is aligned to the top end, made clickable through onDismiss, sized
            // 24dp and tinted white.
            Modifier closeModifier = ModifierExtensions.size(ComposeUtilsKt.clickableDefault(boxScope.align(companion, topEnd), onDismiss, false, 7), 24.0F);
            long white = Color2.white;
            IconKt.image(2131231363, closeModifier, null, null, new Color2(white), 0.0F, impl, 24576, 44);
            // The placement callback is remembered once with anchorSize and never rebuilt, since
            // the state object it holds stays the same.
            Object rememberedPlacement = impl.rememberedValue();
            if (rememberedPlacement == empty) {
                rememberedPlacement = new SizeCaptureLambda(anchorSize, 10);
                impl.updateRememberedValue(rememberedPlacement);
            }
            // The background's height is read from backgroundHeight on each composition, so the
            // image takes the new height once that state changes; fillBounds stretches it to that
            // box.
            IconKt.image(2131230905, ModifierExtensions.fillMaxWidth(ModifierExtensions.height(LayoutModifiers.onGloballyPositioned(companion, (Function1) rememberedPlacement), ((Dp) backgroundHeight.getValue()).value), 1.0F), ImageBlock.fillBounds, null,
                    null, 0.0F, impl, 384, 56);
            Modifier columnBase = ModifierExtensions.fillMaxWidth(companion, 1.0F);
            Object rememberedSize = impl.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = new SizePairLambda(anchorSize, backgroundHeight, 0);
                impl.updateRememberedValue(rememberedSize);
            }
            // The column reports its size to SizePairLambda, which holds both anchorSize and
            // backgroundHeight, the latter being the state the background image reads for its
            // height.
            Modifier columnModifier = ModifierOffsets.onSizeChanged(columnBase, (Function1) rememberedSize);
            HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnStyles.columnMeasurePolicy(ArrangementSet.top, centerHorizontally, impl, 48);
            int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, columnPolicy, setPolicy);
            ComposeUtils.set(impl, columnLocalMap, setLocalMap);
            InlineHelpers.setKeyHashAndAttach(columnKeyHash, impl, setKeyHash, impl, onAttach);
            ComposeUtils.set(impl, columnMaterialized, setModifier);
            Object rememberedHeader = impl.rememberedValue();
            if (rememberedHeader == empty) {
                rememberedHeader = new SizeCaptureLambda(anchorSize, 11);
                impl.updateRememberedValue(rememberedHeader);
            }
            // The header reports its own size through a third callback on anchorSize; changed 0
            // leaves the header to compare its modifier itself.
            VoiceRoomDialogHeader(ModifierOffsets.onSizeChanged(companion, (Function1) rememberedHeader), impl, 0);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            SpacerKt.columnSpacer(columnScope, 10.0F, null, impl, 54);
            String content = StringResources_androidKt.stringResource(R.string.first_join_voice_room_dialog_content, impl, 0);
            long fontSize = TextUnitKt.getSp(14);
            TextDefaults bold = TextDefaults.boldWeight;
            TextKt.text(content, PaddingExt.paddingSymmetric(companion, 25.0F, 0.0F, 2), white, null, fontSize, null, bold, 0L, new TextDecorator(3), 0L, 0, false, 0, 0, null, impl,
                    1597872, 0, 261032);
            SpacerKt.columnSpacer(columnScope, 20.0F, null, impl, 54);
            // Title and subtitle slots pass through as is, since both functions keep them at bits
            // 1-3 and 4-6, while 0x180 fixes the card's modifier slot; the card is inset 20dp
            // horizontally at a 1.91 aspect ratio.
            VoiceRoomInfoCard(title, subtitle, PaddingModifiers.aspectRatio(PaddingExt.paddingSymmetric(ModifierExtensions.fillMaxWidth(companion, 1.0F), 20.0F, 0.0F, 2), 1.91F), impl, dirty & 0xe | 0x180 | dirty & 0x70);
            SpacerKt.columnSpacer(columnScope, 10.0F, null, impl, 54);
            // dirty >> 9 & 0xe moves onApply's slot (bits 10-12) into DecorationHint's first slot,
            // which belongs to its click callback; null goes in the modifier position.
            DecorationHint(dirty >> 9 & 0xe, impl, null, onApply);
            // The first endNode closes the column and the second the outer box, matching the two
            // startReusableNode calls.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogEndLambda(title, subtitle, onDismiss, onApply, modifier, changed, 1));
        }
    }

    /**
     * Hosts a navigation display whose back stack starts from target: a DetailRoute carrying the
     * id when target is a NavTargetWithId, otherwise the SerializableTypeObject marker route. Back
     * presses go through a remembered callback over onBack, and entries are resolved by a
     * remembered lambda over onClose, onResult and onNavigate.
     */
    public static final void RouteHost(NavTarget target, Function0 onBack, Function1 onNavigate, Function0 onClose,
            Function1 onResult, Modifier modifier, Composer composer, int changed) {
        onBack.getClass();
        onNavigate.getClass();
        onClose.getClass();
        onResult.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-716358588);
        int dirty;
        if ((changed & 6) == 0) {
            // As in SectionList, the bit with value 8 in changed picks equality (changed) when
            // clear and identity (changedInstance) when set.
            dirty = (((changed & 8) == 0 ? impl.changed(target) : impl.changedInstance(target)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onNavigate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onResult) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 131072 : 65536;
        }
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            BottomNavBackStack backStack = Json.rememberBackStack(new RouteItem[]{target instanceof NavTargetWithId ? new DetailRoute(((NavTargetWithId) target).id) : SerializableTypeObject.INSTANCE}, impl);
            // The back callback is rebuilt when onBack's slot reports changed or the stack is a
            // different object.
            boolean backChanged = (dirty & 0x70) == 32 | impl.changedInstance(backStack);
            Object rememberedBack = impl.rememberedValue();
            HiddenEmpty empty = Composer.Companion.getEmpty();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new ViewModelCallback(backStack, onBack, 7);
                impl.updateRememberedValue(rememberedBack);
            }
            Function0 onBackPressed = (Function0) (CastMarker) rememberedBack;
            // Rebuilt when the stack, onClose (0x1c00), onResult (0xe000) or onNavigate (0x380)
            // changes, since the lambda captures all four.
            boolean entriesChanged = impl.changedInstance(backStack) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256;
            Object rememberedEntries = impl.rememberedValue();
            if (entriesChanged || rememberedEntries == empty) {
                rememberedEntries = new RouteEntryLambda(backStack, onClose, onResult, onNavigate);
                impl.updateRememberedValue(rememberedEntries);
            }
            // dirty >> 9 & 0x380 shifts the modifier slot (bits 16-18) down to bits 7-9,
            // navDisplay's third slot where it takes its modifier: 131072 becomes 256.
            AnimationSpec.navDisplay(backStack, onBackPressed, modifier, null, null, null, (Function1) rememberedEntries, impl, dirty >> 9 & 0x380, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteHostEndLambda(target, onBack, onNavigate, onClose, onResult, modifier, changed, 8));
        }
    }

    /**
     * Renders a rounded card row with a small bordered tag showing the group_talk_topic_title
     * string and, after a 4dp gap, annotated text in which the group_talking label is followed by
     * the topic in bold white.
     */
    public static final void GroupTalkTopic(String topic, Modifier modifier, Composer composer, int changed) {
        topic.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1164961128);
        // 0x30 fixes the modifier slot; only topic is compared, and the skip test (0x13 == 18)
        // waits for it to be unchanged.
        int dirty = changed | (impl.changed(topic) ? 4 : 2) | 0x30;
        Modifier effectiveModifier;
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Dp size16 = new Dp(16.0F);
            Dp size95 = new Dp(95.0F);
            Dp size6 = new Dp(6.0F);
            Modifier.Companion companion = Modifier.Companion;
            // constrain receives 16dp, 95dp and 6dp in three of its positions, with 53 passed as
            // it stands.
            Modifier constrained = ModifierOffsets.constrain(companion, null, size16, null, size95, null, null, size6, 53);
            long cardColor = AppColors.cardBackground;
            // The 12dp rounded background is applied before the 8dp padding, so the padding lies
            // inside the coloured area.
            Modifier rowModifier = PaddingExt.paddingAll(BackgroundKt.background(constrained, cardColor, PaddingUtils.roundedCorner(12.0F)), 8.0F);
            Alignment.Vertical centerVertically = Alignment.centerVertically;
            MeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(ArrangementSet.start, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(impl, ComposeNodeFactory.onAttach);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            RoundedShape tagShape = PaddingUtils.roundedCorner(6.0F);
            // Tag modifier order: clip to a 6dp rounded shape, fill with the card colour, draw a
            // 0.5dp border in the same shape, then pad 4dp horizontally inside.
            Modifier tagModifier = PaddingExt.paddingSymmetric(BorderKt.border(BackgroundKt.background(Clip.clip(companion, tagShape), cardColor, ShapeDefaults.rectangle), 0.5F, AppColors.borderColor, tagShape), 4.0F, 0.0F, 2);
            String tagTitle = StringResources_androidKt.stringResource(R.string.group_talk_topic_title, impl, 0);
            long white = Color2.white;
            TextKt.text(tagTitle, tagModifier, white, null, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24960, 0, 262120);
            SpacerKt.rowSpacer(RowScopeImpl.INSTANCE, 4.0F, null, impl, 54, 2);
            // The builder is created under this key, and the group is closed by the
            // endReplaceGroup after toAnnotatedString, so nothing may be composed in between.
            AnnotatedStringBuilder builder = AnnotatedStrings.startBuilder(impl, 1192474458);
            builder.appendText(StringResources_androidKt.stringResource(R.string.group_talking, impl, 0));
            builder.append(" ");
            int styleIndex = builder.pushStyle(new SpanStyle(white, 0L, TextDefaults.boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            // pop runs in finally, so the bold style is removed even if appending throws and
            // pushStyle and pop stay balanced.
            try {
                builder.appendText(topic);
            } finally {
                builder.pop(styleIndex);
            }
            AnnotatedText annotated = builder.toAnnotatedString();
            impl.endReplaceGroup();
            // Annotated text at 13sp in the secondary colour; the white bold span overrides that
            // colour for the topic alone.
            TextKt.annotatedText(annotated, null, AppColors.secondaryText, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, null, impl, 24576, 0, 524266);
            impl.endNode();
            effectiveModifier = companion;
        } else {
            impl.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupTopicEndLambda(topic, effectiveModifier, changed, 12));
        }
    }

    /**
     * Shows a 48dp full-width gradient banner with an icon, the highest_coupon_view_hint string
     * formatted with amount, and a remaining-days count computed from expiresAt. Parameters come
     * as changed, amount, composer, modifier, expiresAt; expiresAt must be text
     * ZonedDateTime.parse accepts.
     */
    public static final void HighestCouponHint(int changed, long amount, Composer composer, Modifier modifier, String expiresAt) {
        expiresAt.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1895240905);
        // All three slots are recomputed and OR'd into changed; 0x93 == 146 means amount,
        // expiresAt and modifier all report unchanged.
        int dirty = changed | (impl.changed(amount) ? 4 : 2) | (impl.changed(expiresAt) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier sized = ModifierExtensions.fillMaxWidth(ModifierExtensions.height(modifier, 48.0F), 1.0F);
            Color2[] colors = new Color2[2];
            long startColor = AppColors.cardBackground;
            colors[0] = new Color2(startColor);
            long endColor = AppColors.gradientEnd;
            colors[1] = new Color2(endColor);
            // The gradient runs horizontally from the card background colour to gradientEnd inside
            // an 8dp rounded shape, with 8dp of padding added inside it.
            Modifier rowModifier = PaddingExt.paddingAll(BackgroundKt.backgroundBrush(sized, Gradients.horizontal(ListsKt.listOf(colors), 0.0F, 0.0F, 14), PaddingUtils.roundedCorner(8.0F), 4), 8.0F);
            Alignment.Vertical centerVertically = Alignment.centerVertically;
            // Children sit 8dp apart and centred vertically; the hint text takes the leftover
            // width through its weight of 1.
            MeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementLambda(15)), centerVertically, impl, 54);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUpdater.init(impl, ComposeNodeFactory.onAttach);
            ComposeUtils.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            IconKt.image(2131231624, null, null, null, null, 0.0F, impl, 0, 62);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            // amount is boxed into the format arguments, so the string resource decides how it is
            // written.
            String hint = StringResourcesKt.stringResourceFormat(R.string.highest_coupon_view_hint, new Object[]{amount}, impl);
            long white = Color2.white;
            long fontSize = TextUnitKt.getSp(16);
            TextDefaults bold = TextDefaults.boldWeight;
            TextKt.text(hint, weight, white, null, fontSize, null, bold, 0L, null, 0L, 2, false, 1, 0, null, impl, 1597824, 24960, 241576);
            AnnotatedStringBuilder builder = AnnotatedStrings.startBuilder(impl, -376731076);
            builder.appendText(StringResources_androidKt.stringResource(R.string.remaining, impl, 0));
            int styleIndex = builder.pushStyle(new SpanStyle(0L, TextUnitKt.getSp(18), bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65529));
            try {
                // Days run from now to expiry via ChronoUnit.DAYS.between, which truncates toward
                // zero: 36 hours ahead shows 1, 20 hours shows 0, and a past expiry gives a
                // negative number. The time is read during composition, so the count only moves
                // when this function recomposes.
                ChronoUnit unit = ChronoUnit.DAYS;
                ZonedDateTime now = ZonedDateTime.now();
                // Text ZonedDateTime.parse cannot read throws DateTimeParseException out of
                // composition; the finally still pops the style first.
                ZonedDateTime expiry = ZonedDateTime.parse(expiresAt);
                expiry.getClass();
                builder.appendText(String.valueOf(unit.between(now, expiry)));
            } finally {
                builder.pop(styleIndex);
            }
            // The day label is appended after pop, so it uses the base text style rather than the
            // 18sp bold span.
            builder.appendText(StringResources_androidKt.stringResource(R.string.day, impl, 0));
            AnnotatedText annotated = builder.toAnnotatedString();
            impl.endReplaceGroup();
            TextKt.annotatedText(annotated, null, white, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, null, impl, 24960, 0, 524266);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CouponHintEndLambda(expiresAt, amount, modifier, changed));
        }
    }

    /**
     * Draws the dialog header: a background image filling a box at 83% width and a 1.5 aspect
     * ratio, and across its top a 70%-wide row of two side images and an outlined 20sp bold white
     * title. The side images take their size from a Dp state, and the box's size callback receives
     * both remembered states.
     */
    public static final void VoiceRoomDialogHeader(Modifier modifier, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1884017518);
        int dirty = changed | (impl.changed(modifier) ? 4 : 2);
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object rememberedIcon = impl.rememberedValue();
            HiddenEmpty empty = Composer.Companion.getEmpty();
            // As in the dialog content, the two Dp states use consecutive remembered slots read in
            // this order.
            MutableValueState iconSize = (MutableValueState) (rememberedIcon == empty ? StateHelpers.mutableDpState(0.0F, impl) : rememberedIcon);
            Object rememberedRow = impl.rememberedValue();
            MutableValueState rowSize = (MutableValueState) (rememberedRow == empty ? StateHelpers.mutableDpState(0.0F, impl) : rememberedRow);
            Modifier boxBase = PaddingModifiers.aspectRatio(ModifierExtensions.fillMaxWidth(modifier, 0.83F), 1.5F);
            Object rememberedSize = impl.rememberedValue();
            if (rememberedSize == empty) {
                rememberedSize = new SizePairLambda(iconSize, rowSize, 1);
                impl.updateRememberedValue(rememberedSize);
            }
            Modifier boxModifier = ModifierOffsets.onSizeChanged(boxBase, (Function1) rememberedSize);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            ComposerInternals.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(impl, boxPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(impl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(impl, keyHashValue, setKeyHash);
            NodeInitializer onAttach = ComposeNodeFactory.onAttach;
            ComposeUpdater.init(impl, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(impl, materialized, setModifier);
            FillModifier fillMaxSize = ModifierExtensions.fillMaxSize;
            ContentScale crop = ImageBlock.crop;
            ValueState iconSizeState = iconSize;
            // The background image fills the box, cropped, and is placed before the row so the row
            // draws on top of it.
            IconKt.image(2131230908, fillMaxSize, crop, null, null, 0.0F, impl, 432, 56);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowBase = ModifierExtensions.fillMaxWidth(companion, 0.7F);
            BiasAlignment topCenter = Alignment.topCenter;
            Modifier aligned = BoxScopeImpl.INSTANCE.align(rowBase, topCenter);
            Object rememberedPlacement = impl.rememberedValue();
            if (rememberedPlacement == empty) {
                rememberedPlacement = new SizeCaptureLambda(rowSize, 12);
                impl.updateRememberedValue(rememberedPlacement);
            }
            // onGloballyPositioned hands the row's placement to a remembered callback holding
            // rowSize.
            Modifier rowModifier = LayoutModifiers.onGloballyPositioned(aligned, (Function1) rememberedPlacement);
            MeasurePolicy2 rowPolicy = ComposeStyles.rowMeasurePolicy(ArrangementSet.spaceBetween, Alignment.top, impl, 6);
            int rowKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUtils.set(impl, rowPolicy, setPolicy);
            ComposeUtils.set(impl, rowLocalMap, setLocalMap);
            InlineHelpers.setKeyHashAndAttach(rowKeyHash, impl, setKeyHash, impl, onAttach);
            ComposeUtils.set(impl, rowMaterialized, setModifier);
            // Both side images read iconSize on each composition, so they resize whenever that
            // state is updated.
            IconKt.image(2131231244, ModifierExtensions.size(companion, ((Dp) iconSizeState.getValue()).value), crop, null, null, 0.0F, impl, 384, 56);
            String title = StringResources_androidKt.stringResource(R.string.first_join_voice_room_dialog_title, impl, 0);
            long fontSize = TextUnitKt.getSp(20);
            TextDefaults bold = TextDefaults.boldWeight;
            long white = Color2.white;
            // The title style copies the ambient text style and adds a shadow. Its offset packs
            // two floats into one long, the first 4.0f's raw bits in the high 32 bits and the
            // second in the low 32, giving (4, 4) with blur 8.
            TextStyle outlineStyle = TextStyle.copyDefault((TextStyle) impl.consume(TextKt.localTextStyle), 0L, 0L, null, null, 0L,
                    new Shadow(AppColors.shadowColor,
                    (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL, 8.0F),
                    null, 0L, null, null, 16769023);
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            // The title's top padding scales with the icon: a 40dp icon gives 40 × 0.35 = 14dp.
            float topPadding = ((Dp) iconSizeState.getValue()).value * 0.35F;
            OutlinedTextKt.outlinedText(title, fontSize, ModifierOffsets.constrain(weight, null, null, new Dp(topPadding), null, null, new Dp(4.0F), null, 91), white, bold, 3, outlineStyle, 0, impl,
                    199728, 272);
            IconKt.image(2131231245, ModifierExtensions.size(companion, ((Dp) iconSizeState.getValue()).value), crop, null, null, 0.0F, impl, 384, 56);
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderEndLambda(modifier, changed, 9));
        }
    }

    /**
     * Checks that encoder is a JSON encoder; a match returns with no effect, any other type
     * reaches illegalState with a message naming its actual class.
     */
    public static final void asJsonEncoder(Encoder encoder) {
        encoder.getClass();
        if ((encoder instanceof JsonEncoderHolder ? (JsonEncoderHolder) encoder : null) != null) {
            return;
        }
        StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        Class<?> encoderClass = encoder.getClass();
        ExceptionThrower.illegalState(StringBuilderFactory.describe(ReflectionFactory.factory, encoderClass, builder));
    }

    /**
     * Computes how far an ellipsized left-to-right line that overflows the left edge must shift.
     * The ellipsis start, relative to the line's left, plus the "…" width measured with paint
     * gives the visible width, placed centred (alignment case 1) or against the far edge, plus the
     * overflow. Example: width 100, lineLeft -20, ellipsis 70 in, glyph 10: textWidth 80, shift
     * 20, result 40; case 1 gives 30.
     */
    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal tl = TextDirectionHelper.cache;
        // All three conditions must hold, otherwise the result is 0; paragraph direction 1 is
        // Layout.DIR_LEFT_TO_RIGHT.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            int lineStart = layout.getLineStart(line);
            float ellipsisX = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float textWidth = paint.measureText("\u2026") + ellipsisX;
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            float overflow;
            float shift;
            // A null alignment maps to -1 and takes the far-edge branch; only the case the switch
            // map numbers 1 centres.
            if ((alignment == null ? -1
                    : AlignmentSwitch.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1) {
                overflow = Math.abs(lineLeft);
                shift = (layout.getWidth() - textWidth) / 2.0f;
            } else {
                overflow = Math.abs(lineLeft);
                shift = layout.getWidth() - textWidth;
            }
            return shift + overflow;
        }
        return 0.0f;
    }

    /**
     * Mirrors getLeftEllipsisOffset for right-to-left lines (direction -1,
     * Layout.DIR_RIGHT_TO_LEFT) running past the right edge; the visible width runs from the
     * ellipsis start to lineRight plus the glyph. Example: width 100, lineRight 120, ellipsis at
     * 50, glyph 10: textWidth 80, overflow -20, shift 20, result -40; case 1 shift 10 gives -30.
     */
    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
        ThreadLocal tl = TextDirectionHelper.cache;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int unknownAlignment = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float ePrimary = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float rEnd = layout.getLineRight(line) - ePrimary;
                float textWidth = paint.measureText("\u2026") + rEnd;
                Layout.Alignment alignment = layout.getParagraphAlignment(line);
                float overflow;
                float shift;
                if ((alignment != null
                        ? AlignmentSwitch.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()] : unknownAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    shift = (layout.getWidth() - textWidth) / 2.0f;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    shift = layout.getWidth() - textWidth;
                }
                // overflow is negative because lineRight exceeds the width, so the returned offset
                // is negative and moves the line left.
                return overflow - shift;
            }
        }
        return 0.0f;
    }

    /**
     * Appends a PlaceholderModifier wrapping the function after the existing chain, so the
     * receiver's elements stay first.
     */
    public static final Modifier applyModifier(Modifier $this$applyModifier, Function1 modifier) {
        return $this$applyModifier.then(new PlaceholderModifier(modifier));
    }

    /**
     * True only for a stack of two or more entries whose last entry is not null; an empty or
     * single-entry stack gives false, and a null stack fails in getClass.
     */
    public static final boolean isAtLeastTwo(BottomNavBackStack backStack) {
        backStack.getClass();
        return backStack.entries.size() > 1 && (RouteItem) ListHelpers.lastOrNull(backStack) != null;
    }

    /**
     * Runs block only when isAtLeastTwo is false, that is when the stack holds at most one entry
     * or its last entry is null.
     */
    public static final void guardAuthenticated(BottomNavBackStack $this$guardAuthenticated, Function0 block) {
        if (isAtLeastTwo($this$guardAuthenticated)) {
            return;
        }
        block.invoke();
    }

    // Drops every entry above the last marker route, or pushes the marker when none is on the stack.
    public static final void trimAfterMarker(BottomNavBackStack navBackStack) {
        int markerIndex = -1;
        // Iteration starts past the last entry and walks backwards, so the marker found is the one
        // nearest the top.
        ListIterator iterator = navBackStack.listIterator(navBackStack.entries.size());
        while (true) {
            ReverseIterator reverse = (ReverseIterator) iterator;
            if (!reverse.hasPrevious()) {
                break;
            }
            if (((RouteItem) reverse.previous()) instanceof SerializableTypeObject) {
                markerIndex = reverse.index + 1;
                break;
            }
        }
        // With no marker anywhere, one is pushed instead of trimming, so the stack ends with a
        // marker either way.
        if (markerIndex == -1) {
            navBackStack.push(SerializableTypeObject.INSTANCE);
            return;
        }
        // Removal runs from the top index down to firstToRemove, so each call removes the current
        // last entry and no pending index shifts. Example: size 6 and firstToRemove 3 removes
        // indices 5, 4 and 3; if firstToRemove is past the last index nothing is removed.
        int firstToRemove = markerIndex + 1;
        int last = navBackStack.size() - 1;
        if (firstToRemove <= last) {
            while (true) {
                navBackStack.remove(last);
                if (last == firstToRemove) {
                    break;
                } else {
                    last--;
                }
            }
        }
    }

    /**
     * Delivers an uncaught coroutine exception: an AbortSignal is first unwrapped to its cause,
     * then the context's CoroutineExceptionHandler receives it, and without a handler
     * ClickableKt.handleUncaught does.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        if (exception instanceof AbortSignal) {
            exception = ((AbortSignal) exception).cause;
        }
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler throws something other than the exception it was given, that failure
            // is wrapped in a RuntimeException carrying the original as suppressed, so both reach
            // handleUncaught; a rethrow of the same exception is passed on unchanged.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                Throwables.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            ClickableKt.handleUncaught(context, exception);
            return;
        }
        ClickableKt.handleUncaught(context, exception);
    }

    public static final PaddingCalc rememberPaddingCalc(Composer composer) {
        Object[] objArr = new Object[0];
        // changed(0) compares a constant against its stored slot, so after the first pass it
        // reports false and the factory is created once.
        boolean changed = ((Composer) composer).changed(0);
        Composer impl = (Composer) composer;
        Object remembered = impl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new PlaceholderFactory(14);
            impl.updateRememberedValue(remembered);
        }
        Function0 init = (Function0) remembered;
        // An empty key array and PaddingCalc.SAVER go to rememberSaveable, so the value is
        // restored through SAVER when saved state exists and built by the factory otherwise.
        return (PaddingCalc) SharedTypeHelpers.rememberSaveable(objArr, PaddingCalc.SAVER, init, impl, 0);
    }

    /**
     * Looks up the AVATAR_FRAME entry, giving null for a missing key or a value of another type;
     * findMedal, findChatFrame and findMilestone follow the same pattern for their categories.
     */
    public static final AvatarFrameDecodedData findAvatarFrame(Map map) {
        map.getClass();
        Object obj = map.get(DecorationCategory.AVATAR_FRAME);
        return obj instanceof AvatarFrameDecodedData ? (AvatarFrameDecodedData) obj : null;
    }

    /**
     * The bit with value 2 in flags turns on addHorizontal, while addVertical is always true here.
     */
    public static Modifier applyDefaultLayoutModifiers$default(Modifier $this$applyDefaultLayoutModifiers, PaddingCalc paddingCalc, int flags) {
        return applyLayoutModifiers($this$applyDefaultLayoutModifiers, paddingCalc, (flags & 2) != 0, true);
    }

    public static final FindMedalResult findMedal(Map map) {
        map.getClass();
        Object obj = map.get(DecorationCategory.MEDAL);
        return obj instanceof FindMedalResult ? (FindMedalResult) obj : null;
    }

    public static Modifier applyLayoutModifiers(Modifier $this$applyLayoutModifiers, PaddingCalc paddingCalc, boolean addHorizontal, boolean addVertical) {
        // addVertical true selects the vertical direction and ScrollClips.vertical, false the
        // horizontal pair.
        Orientation direction = addVertical ? Orientation.Vertical : Orientation.Horizontal;
        ScrollInteraction interaction = paddingCalc.interactionSource;
        Orientation orientation = Orientation.Vertical;
        Modifier.Companion companion = Modifier.Companion;
        // The chain order is clip, then the scrolling modifier carrying the interaction source,
        // direction, paddingCalc and addHorizontal, then ProfileNodeSpec with addVertical.
        return $this$applyLayoutModifiers.then(direction == orientation ? Clip.clip(companion, ScrollClips.vertical) : Clip.clip(companion, ScrollClips.horizontal)).then(new ScrollingModifier(null, null, null, interaction, direction, paddingCalc, addHorizontal, false, true)).then(new ProfileNodeSpec(paddingCalc, addVertical));
    }

    /**
     * Returns decoder as a JsonDecoderHolder; any other decoder type reaches illegalState with a
     * message naming its class, and null is returned after that call.
     */
    public static final JsonDecoderHolder asJsonDecoder(ValueDecoder decoder) {
        decoder.getClass();
        JsonDecoderHolder holder = decoder instanceof JsonDecoderHolder ? (JsonDecoderHolder) decoder : null;
        if (holder != null) {
            return holder;
        }
        StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        Class<?> decoderClass = decoder.getClass();
        ExceptionThrower.illegalState(StringBuilderFactory.describe(ReflectionFactory.factory, decoderClass, builder));
        return null;
    }

    public static final DecodedChatFrame findChatFrame(Map map) {
        map.getClass();
        Object obj = map.get(DecorationCategory.CHAT_FRAME);
        return obj instanceof DecodedChatFrame ? (DecodedChatFrame) obj : null;
    }

    public static final MilestoneDecodedData findMilestone(Map map) {
        map.getClass();
        Object obj = map.get(DecorationCategory.MILESTONE);
        return obj instanceof MilestoneDecodedData ? (MilestoneDecodedData) obj : null;
    }

    /**
     * Wraps block in a FlowBuilder with an empty coroutine context, capacity argument -2 and
     * BufferOverflow.SUSPEND, so a full buffer suspends the producer.
     */
    public static final FlowBuilder createFlow(Function2 block) {
        return new FlowBuilder(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    /**
     * Throws the MalformedInputError built from tag when condition is false; true returns
     * silently.
     */
    public static void require(String tag, boolean condition) throws MalformedInputError {
        if (condition) {
            return;
        }
        throw MalformedInputError.create(null, tag);
    }

    /**
     * Returns null when condition accepts the character at index, otherwise a ParseError such as
     * "Expected digit, but got 'x' at position 4"; index must lie inside str, or charAt throws.
     */
    public static final ParseError expectChar(String str, String expected, int index, Function1 condition) {
        char ch2 = str.charAt(index);
        if ((Boolean) condition.invoke(Character.valueOf(ch2))) {
            return null;
        }
        return parseError(str, "Expected " + expected + ", but got '" + ch2 + "' at position " + index);
    }

    /**
     * The input, cut to 64 characters, is quoted after the message, while the full input stays the
     * ParseError's second argument.
     */
    public static final ParseError parseError(String input, String message) {
        return new ParseError(InlineHelpers.concat(message, " when parsing an Instant from \"").append(truncateWithEllipsis(64, input)).append('"').toString(), input);
    }

    /**
     * Subtracting 48 turns an ASCII digit into its value: "07" at index 0 gives 0 × 10 + 7 = 7.
     * The characters are not checked, so callers must ensure both are digits and that index + 1 is
     * in range.
     */
    public static final int parseTwoDigits(int index, String str) {
        int tens = (str.charAt(index) - 48) * 10;
        return str.charAt(index + 1) - 48 + tens;
    }

    /**
     * The '0' pad goes to sb and the number to source; with one builder as both, 7 becomes "07"
     * and 12 stays "12", and values of 100 or more are written in full.
     */
    public static final void appendTwoDigits(StringBuilder sb, StringBuilder source, int value) {
        try {
            if (value < 10) {
                sb.append('0');
            }
            source.append(value);
        } catch (Throwable error) {
            // rethrow$ rethrows the caught Throwable unchanged, so checked exceptions leave
            // without being wrapped.
            throw rethrow$(error);
        }
    }

    /**
     * Returns str when it fits, otherwise its first maxLength characters plus "...": a
     * 70-character input with maxLength 64 yields 67 characters.
     */
    public static final String truncateWithEllipsis(int maxLength, String str) {
        if (str.length() <= maxLength) {
            return str.toString();
        }
        return str.subSequence(0, maxLength).toString() + "...";
    }

    // Resolves a curve by name across the registries, falling back to parsing the name as an OID.
    public static CompositeCodec findNamedCurve(String name) {
        // Names pass through NameNormalizer before each by-name lookup, so variants that normalise
        // alike hit the same entry; the custom table is checked before any built-in one.
        WrapperHolder customCurve = (WrapperHolder) CustomCurveTable.byName.get(NameNormalizer.normalize(name));
        Holder holder;
        if (customCurve == null) {
            holder = null;
        } else {
            holder = customCurve.get();
        }
        if (holder == null) {
            // Only a name in OID form reaches the custom by-OID lookup; ObjectIdentifier throws
            // IllegalArgumentException for anything else, which is swallowed so the search goes on
            // by name.
            try {
                ObjectIdentifier oid = new ObjectIdentifier(name);
                WrapperHolder customByOid = (WrapperHolder) CustomCurveTable.byOid.get(oid);
                if (customByOid == null) {
                    holder = null;
                } else {
                    holder = customByOid.get();
                }
            } catch (IllegalArgumentException ignored) {}
            // By-name fallback order: standard, prime, prime aliases, regional, extra, legacy.
            // Each table maps a normalised name to an OID and that OID to a holder, and a miss at
            // either step moves on.
            if (holder == null) {
                ObjectIdentifier standardOid = (ObjectIdentifier) StandardCurveTable.byName.get(NameNormalizer.normalize(name));
                WrapperHolder standardCurve;
                if (standardOid != null && (standardCurve = (WrapperHolder) StandardCurveTable.byOid.get(standardOid)) != null) {
                    holder = standardCurve.get();
                } else {
                    holder = null;
                }
                if (holder == null) {
                    ObjectIdentifier primeOid = (ObjectIdentifier) PrimeCurveTable.byName.get(NameNormalizer.normalize(name));
                    if (primeOid != null) {
                        WrapperHolder primeCurve = (WrapperHolder) PrimeCurveTable.byOid.get(primeOid);
                        if (primeCurve != null) {
                            holder = primeCurve.get();
                        } else {
                            holder = null;
                        }
                    } else {
                        holder = null;
                    }
                }
                if (holder == null) {
                    // The alias table is keyed in upper case: only ASCII a-z are converted, and a
                    // new string is built only when something changed, so "abc1" is looked up as
                    // "ABC1".
                    Hashtable aliases = PrimeCurveAliases.byName;
                    char[] chars = name.toCharArray();
                    int converted = 0;
                    for (int index = 0; index != chars.length; index++) {
                        int ch = chars[index];
                        if (97 <= ch && 122 >= ch) {
                            ch -= 32;
                            chars[index] = (char) ch;
                            converted = 1;
                        }
                    }
                    ObjectIdentifier aliasOid = (ObjectIdentifier) aliases.get(converted != 0 ? new String(chars) : name);
                    if (aliasOid != null) {
                        WrapperHolder aliasCurve = (WrapperHolder) PrimeCurveTable.byOid.get(aliasOid);
                        if (aliasCurve != null) {
                            holder = aliasCurve.get();
                        } else {
                            holder = null;
                        }
                    } else {
                        holder = null;
                    }
                }
                if (holder == null) {
                    ObjectIdentifier regionalOid = (ObjectIdentifier) RegionalCurveTable.byName.get(NameNormalizer.normalize(name));
                    if (regionalOid != null) {
                        WrapperHolder regionalCurve = (WrapperHolder) RegionalCurveTable.byOid.get(regionalOid);
                        if (regionalCurve != null) {
                            holder = regionalCurve.get();
                        } else {
                            holder = null;
                        }
                    } else {
                        holder = null;
                    }
                }
                if (holder == null) {
                    ObjectIdentifier extraOid = (ObjectIdentifier) ExtraCurveTable.byName.get(NameNormalizer.normalize(name));
                    if (extraOid != null) {
                        WrapperHolder extraCurve = (WrapperHolder) ExtraCurveTable.byOid.get(extraOid);
                        if (extraCurve != null) {
                            holder = extraCurve.get();
                        } else {
                            holder = null;
                        }
                    } else {
                        holder = null;
                    }
                }
                if (holder == null) {
                    ObjectIdentifier legacyOid = (ObjectIdentifier) LegacyCurveTable.byName.get(NameNormalizer.normalize(name));
                    if (legacyOid != null) {
                        WrapperHolder legacyCurve = (WrapperHolder) LegacyCurveTable.byOid.get(legacyOid);
                        if (legacyCurve != null) {
                            holder = legacyCurve.get();
                        } else {
                            holder = null;
                        }
                    } else {
                        holder = null;
                    }
                }
                // Last resort treats name as an OID and probes the standard, prime, regional,
                // extra and legacy tables in that order; a non-OID name throws inside
                // ObjectIdentifier and leaves holder null.
                if (holder == null) {
                    try {
                        ObjectIdentifier oid = new ObjectIdentifier(name);
                        WrapperHolder standardCurve2 = (WrapperHolder) StandardCurveTable.byOid.get(oid);
                        Holder found;
                        if (standardCurve2 != null) {
                            found = standardCurve2.get();
                        } else {
                            found = null;
                        }
                        if (found == null) {
                            WrapperHolder primeCurve = (WrapperHolder) PrimeCurveTable.byOid.get(oid);
                            if (primeCurve == null) {
                                found = null;
                            } else {
                                found = primeCurve.get();
                            }
                        }
                        if (found == null) {
                            WrapperHolder regionalCurve = (WrapperHolder) RegionalCurveTable.byOid.get(oid);
                            if (regionalCurve != null) {
                                found = regionalCurve.get();
                            } else {
                                found = null;
                            }
                        }
                        if (found == null) {
                            WrapperHolder extraCurve = (WrapperHolder) ExtraCurveTable.byOid.get(oid);
                            if (extraCurve == null) {
                                found = null;
                            } else {
                                found = extraCurve.get();
                            }
                        }
                        if (found == null) {
                            WrapperHolder legacyCurve = (WrapperHolder) LegacyCurveTable.byOid.get(oid);
                            if (legacyCurve == null) {
                                found = null;
                            } else {
                                found = legacyCurve.get();
                            }
                        }
                        holder = found;
                    } catch (IllegalArgumentException ignored) {}
                }
            }
        }
        // No table matched, so callers get null rather than an exception.
        if (holder == null) {
            return null;
        }
        EllipticCurve curve = holder.curve;
        LazyPoint lazyPoint = holder.lazyPoint;
        PointCache pointCache;
        // The generator point is decoded from its encoded bytes at most once per holder and
        // cached; the lock on lazyPoint keeps two threads from decoding and storing it at once.
        synchronized (lazyPoint) {
            pointCache = (PointCache) lazyPoint.cached;
            if (pointCache == null) {
                pointCache = lazyPoint.curve.decodePoint(((EncodedBytes) lazyPoint.encoding).bytes).normalize();
                lazyPoint.cached = pointCache;
            }
        }
        BigInteger value = holder.order;
        CompositeCodec cg = new CompositeCodec();
        cg.curve = curve;
        // The cached point is normalised again before being stored, and each call builds a new
        // CompositeCodec even though the cached point is shared.
        cg.generator = pointCache.normalize();
        cg.order = value;
        return cg;
    }

    /**
     * The cast to T is erased, so a checked Throwable can be thrown without a throws clause; the
     * return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds the three composable lambda singletons with fixed keys and their factories,
        // allocates angleTable and flowPool, and wraps the "id" and "type" keys; none of these
        // initialisers reads another field, so their order does not matter.
        NO_FLAGS = 0;
        ComposeLambdaSwitch chatBubbleFactory = new ComposeLambdaSwitch(20);
        chatBubbleContent = ComposableLambdaKt.composableLambdaInstance(531457520, false, chatBubbleFactory);
        LambdaFactory21 shimmerFactory = new LambdaFactory21(26);
        shimmerBrush = ComposableLambdaKt.composableLambdaInstance(20799205, false, shimmerFactory);
        LambdaFactory18 pulseFactory = new LambdaFactory18(25);
        pulseAnimation = ComposableLambdaKt.composableLambdaInstance(-249962656, false, pulseFactory);
        angleTable = new float[91];
        flowPool = new PoolFactory(23);
        idKey = new TextValue("id");
        typeKey = new TextValue("type");
    }
}
