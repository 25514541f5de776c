/*
 * Static helpers that share no state: Jetpack Compose UI functions (a row of animated indicator
 * dots, a host that embeds an Android View, a fixed-ratio card, a bare spacer node and a tabbed
 * invitation sheet), pointer velocity sampling, mapping of network game records to app models,
 * type-substitution helpers, keyword-rule parsing, a hand-built JSON object writer, a
 * least-squares curve fit, text-edit recording and lifecycle-bound coroutine helpers. Each
 * composable follows the same protocol: open a restart group, fold the caller's change flags into
 * a dirty mask, then either emit nodes or skip, and finally register a lambda that re-invokes
 * itself on recomposition. Composables must be called during composition with the current
 * Composer. The remaining helpers are plain functions whose results depend only on their
 * arguments, except parseKeywordRules, which adds to a shared registry.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.pk.data.serialize.NetworkRecommendGameStatus;
import com.pk.data.serialize.NetworkRecommendGameTag;
import com.pk.playone.R;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SpacerMeasurePolicy;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.input.TextFieldBuffer.ChangeList;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Abstract so it cannot be instantiated; every member is static.
 */
public abstract class ComposeUiHelpers2 {
   public static final int DEFAULT_FLAGS = 0;
   public static final int DEFAULT_MASK = 0;
   public static final int DEFAULT_OFFSET = 0;

   /**
    * Wraps the bitmap built from the source in a shader, using the tile mode from TileModeFactory
    * index 0 for both the horizontal and the vertical axis.
    */
   public static BitmapShader createBitmapShader(BitmapSource source) {
      Bitmap bitmap = ToastUtils.createBitmap(source);
      Shader.TileMode tileMode = TileModeFactory.fromIndex(0);
      return new BitmapShader(bitmap, tileMode, TileModeFactory.fromIndex(0));
   }

   /**
    * Draws one width by height box, clipped to shape, whose fill animates towards selectedColor
    * when index equals the provider's current value and towards unselectedColor otherwise. It
    * invokes the provider during composition, so each dot re-reads the selection on its own.
    */
   public static final void AnimatedColorBox(int index, Function0 selectedIndexProvider, long selectedColor, long unselectedColor, float width, float height, ColorSpec shape, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      // The group key passed here must pair with the endRestartGroup call at the end, on both the
      // executing and the skipping paths.
      composerImpl.startRestartGroup(-965962737);
      int dirty;
      // Each parameter owns a 3-bit slot in changed, starting at bit 1, and bit 0 forces
      // execution. When a slot's low bits are zero, its state is unknown, so the composer compares
      // the value and writes 4 (different) or 2 (same) into the slot for index; later slots use
      // the same pair shifted left by 3 each.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(index) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(selectedIndexProvider) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(selectedColor) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(unselectedColor) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(width) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(height) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(shape) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
      }

      // The mask picks the 'same' bit of all eight slots plus bit 0. The body is skipped only when
      // the result equals 0x492492, meaning every slot reports unchanged and no force bit is set;
      // any changed parameter clears one of those bits and makes the body run.
      if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         // The target colour is chosen on each composition and animated over a 150 ms tween, so a
         // selection change fades rather than jumps.
         State color = ColorAnimations.animateColorAsState(index == ((Number) selectedIndexProvider.invoke()).intValue() ? selectedColor : unselectedColor, AnimationSpecs.tween(150, 0, Easings.standard, 2), "color", composerImpl);
         Modifier clipped = ClipModifiers.clip(modifier, shape);
         // The draw lambda is remembered and rebuilt only when the animated state object changes,
         // so recomposition does not allocate a new lambda for every frame.
         boolean colorChanged = composerImpl.changed(color);
         Object drawBlock = composerImpl.rememberedValue();
         if (colorChanged || drawBlock == Composer.Companion.getEmpty()) {
            drawBlock = new ColorFillLambda(color, 0);
            composerImpl.updateRememberedValue(drawBlock);
         }

         // The fill is chained after the clip, so it is drawn inside the shape, and the explicit
         // size comes last in the chain.
         Boxes.box(SizeModifiers.size(DrawBehind.drawBehind(clipped, (Function1) drawBlock), width, height), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A null scope means nothing read during this call can trigger a recomposition, so there is
      // nothing to register.
      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new AnimatedColorBoxRecompose(index, selectedIndexProvider, selectedColor, unselectedColor, width, height, shape, modifier, changed));
      }

   }

   /**
    * Lays out count dots in a horizontally centred row inside a full-width box. Each dot is an
    * AnimatedColorBox that reads the selection from selectedIndexProvider, and when onDotClick is
    * not null a per-dot click modifier is added through ModifierExtensions.thenIfNotNull.
    */
   public static final void PageIndicator(int count, Function0 selectedIndexProvider, Modifier modifier, long selectedColor, long unselectedColor, float dotWidth, float dotHeight, float spacing, ColorSpec shape, Function1 onDotClick, Composer composer, int changed, int defaults) {
      // getClass() throws NullPointerException on a null provider before any composer group is
      // opened.
      selectedIndexProvider.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(588243584);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(count) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(selectedIndexProvider) ? 32 : 16;
      }

      // Bit 0x4 of defaults marks modifier as omitted. Its slot is then flagged static (0x180), so
      // no comparison is made.
      int modifierDefault = defaults & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         currentModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      // When their slots are unknown, the colour, size, spacing and shape slots are marked 'same'
      // without calling changed. dotWidth is forced to static (0x30000) below, whichever way.
      if ((changed & 0xc00) == 0) {
         dirty |= 0x400;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }

      int dirtyAll = 0x30000 | dirty;
      if ((0x180000 & changed) == 0) {
         dirtyAll = 0xb0000 | dirty;
      }

      if ((0xc00000 & changed) == 0) {
         dirtyAll |= 0x400000;
      }

      if ((0x6000000 & changed) == 0) {
         dirtyAll |= 0x2000000;
      }

      // Bit 0x200 of defaults is parameter 9, onDotClick. When it is omitted, the slot is marked
      // static and the value becomes null in the defaults block.
      int clickDefault = defaults & 0x200;
      Function1 currentOnDotClick;
      if (clickDefault != 0) {
         dirtyAll |= 0x30000000;
         currentOnDotClick = onDotClick;
      } else if ((0x30000000 & changed) == 0) {
         currentOnDotClick = onDotClick;
         dirtyAll |= composerImpl.changedInstance(onDotClick) ? 536870912 : 268435456;
      } else {
         currentOnDotClick = onDotClick;
      }

      ColorSpec currentShape;
      // The mask covers the same bits of all ten slots plus bit 0. The comparison value 306783378
      // is 0x12492492, so the body is skipped only when every slot is unchanged and execution is
      // not forced.
      if (composerImpl.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
         composerImpl.startDefaults();
         Modifier.Companion emptyModifier = Modifier.Companion;
         int itemChanged;
         // When bit 0 is set and the defaults are still valid, the defaults block is skipped and
         // the incoming shape is kept; otherwise the block assigns the fixed defaults below.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            itemChanged = dirtyAll & 0xf00703ff;
            currentShape = shape;
         } else {
            // This branch sets the accent and inactive colours, 8 by 8 dots, spacing 4, a circle
            // shape and, when omitted, an empty modifier and a null click handler.
            if (modifierDefault != 0) {
               currentModifier = emptyModifier;
            }

            selectedColor = AppColors.accent;
            unselectedColor = AppColors.inactive;
            RoundShape circle = RoundShapes.circle;
            // 0xf00703ff keeps bit 0, the count, provider and modifier slots (bits 1–9), the
            // dotWidth slot (bits 16–18) and the onDotClick slot (bits 28–31), and clears the
            // rest.
            itemChanged = dirtyAll & 0xf00703ff;
            spacing = 4.0F;
            if (clickDefault != 0) {
               currentOnDotClick = null;
            }

            currentShape = circle;
            dotWidth = 8.0F;
            dotHeight = 8.0F;
         }

         composerImpl.endDefaults();
         // The Box node is created on first insertion and reused afterwards. Its measure policy,
         // composition locals, key hash, initialiser and materialised modifier are pushed through
         // ComposeUtils.set in this order before the Row is opened inside it.
         Modifier boxModifier = SizeModifiers.fillMaxWidth(currentModifier, 1.0F);
         MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int boxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         UiNode.COMPANION.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeUtils.set(composerImpl, boxPolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeUtils.set(composerImpl, boxLocals, setLocalMap);
         Integer boxHashValue = boxHash;
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeUtils.set(composerImpl, boxHashValue, setCompositeKeyHash);
         NodeInitializer initNode = UiNodeSetters.initNode;
         NodeUpdater.init(composerImpl, initNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeUtils.set(composerImpl, boxMaterialized, setModifier);
         HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // The row spaces its children by spacing and centres them vertically. The literal 48 is
         // the change mask handed to rowMeasurePolicy.
         RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(spacing, true, new HorizontalAligner(0, centerHorizontally)), Alignment.Companion.getCenterVertically(), composerImpl, 48);
         int rowHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy);
         ComposeUtils.set(composerImpl, rowLocals, setLocalMap);
         NodeHashUpdater.setKeyHashAndInit(rowHash, composerImpl, setCompositeKeyHash, composerImpl, initNode);
         ComposeUtils.set(composerImpl, rowMaterialized, setModifier);
         // This replace group wraps the loop so the number of dots can change between compositions
         // without shifting later slots.
         composerImpl.startReplaceGroup(-740294940);

         // With count 0 the loop emits nothing and only the empty box and row remain.
         for (int dot = 0; dot < count; dot++) {
            // The click builder is remembered per iteration and rebuilt when the dot index at that
            // position differs from the last composition.
            boolean dotChanged = composerImpl.changed(dot);
            Object clickBuilder = composerImpl.rememberedValue();
            if (dotChanged || clickBuilder == Composer.Companion.getEmpty()) {
               clickBuilder = new IndicatorClickLambda(dot, 2, (byte) 0);
               composerImpl.updateRememberedValue(clickBuilder);
            }

            // The child mask copies the provider slot in place (0x70) and moves the dotWidth slot
            // from bits 16–18 down to the child's width slot at bits 13–15. For example, dotWidth
            // static 0x30000 >> 3 gives 0x6000, which is a static width in the child.
            AnimatedColorBox(dot, selectedIndexProvider, selectedColor, unselectedColor, dotWidth, dotHeight, currentShape, ModifierExtensions.thenIfNotNull(emptyModifier, currentOnDotClick, (Function2) clickBuilder), composerImpl, itemChanged & 0x70 | itemChanged >> 3 & 0xe000);
            // A Spacer follows every dot except the last, so count 3 gives dot, spacer, dot,
            // spacer, dot.
            if (dot != count - 1) {
               composerImpl.startReplaceGroup(120552586);
               Spacer(composerImpl, SizeModifiers.width(emptyModifier, spacing));
               composerImpl.endReplaceGroup();
            } else {
               // The empty group with its own key keeps the slot table shaped the same whether or
               // not a spacer was emitted.
               composerImpl.startReplaceGroup(120631388);
               composerImpl.endReplaceGroup();
            }
         }

         GroupEnds.endNodes(composerImpl, false, true, true);
      } else {
         composerImpl.skipToGroupEnd();
         // On the skip path the incoming shape is kept so the recompose lambda receives the same
         // argument.
         currentShape = shape;
      }

      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new PageIndicatorRecompose(count, selectedIndexProvider, currentModifier, selectedColor, unselectedColor, dotWidth, dotHeight, spacing, currentShape, currentOnDotClick, changed, defaults));
      }

   }

   /**
    * Sets up remembered state, a composition-bound coroutine scope and callbacks, then hands them
    * to ViewHostContent together with state and modifier. These are all remembered once per call
    * site, so later recompositions pass the same instances.
    */
   public static final void ViewHost(ViewHostState state, Modifier modifier, int option, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(12998269);
      // The state and modifier slots are compared directly, and option's slot (0x180) is fixed as
      // static.
      int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16) | 0x180;
      // The body is skipped only when the state and modifier slots both report unchanged (0x92),
      // bit 0 is clear and the composer allows skipping.
      if ((dirty & 0x93) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startReplaceGroup(-1232449568);
         composerImpl.startReplaceGroup(-316851119);
         // Remembered with no keys, so the same holder instance lives as long as this call site
         // stays in the composition.
         Object viewStateValue = composerImpl.rememberedValue();
         EmptyMarker empty = Composer.Companion.getEmpty();
         if (viewStateValue == empty) {
            viewStateValue = androidx.compose.runtime.e.e(null);
            composerImpl.updateRememberedValue(viewStateValue);
         }

         MutableStateRef viewState = (MutableStateRef) viewStateValue;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-316847932);
         Object setterValue = composerImpl.rememberedValue();
         if (setterValue == empty) {
            setterValue = new ViewStateSetter(viewState, 29);
            composerImpl.updateRememberedValue(setterValue);
         }

         Function1 onViewCreated = (Function1) setterValue;
         composerImpl.endReplaceGroup();
         // The scope holder is created once and reused, so coroutines started through it belong to
         // this composition rather than to one recomposition.
         Object scopeHolderValue = composerImpl.rememberedValue();
         if (scopeHolderValue == empty) {
            TaskScope createdScope = Effects.createCompositionScope(kotlin.coroutines.g.a, composerImpl);
            CompositionScopeHolder holder = new CompositionScopeHolder(createdScope);
            composerImpl.updateRememberedValue(holder);
            scopeHolderValue = holder;
         }

         TaskScope coroutineScope = ((CompositionScopeHolder) scopeHolderValue).scope;
         composerImpl.startReplaceGroup(-316834021);
         boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
         Object disposeValue = composerImpl.rememberedValue();
         // Rebuilt only if a different scope instance is returned, which ties the dispose callback
         // to the current scope and view holder.
         if (scopeChanged || disposeValue == empty) {
            disposeValue = new ScopedViewLambda(17, coroutineScope, viewState);
            composerImpl.updateRememberedValue(disposeValue);
         }

         Function1 onDispose = (Function1) disposeValue;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-316803765);
         Object firstValue = composerImpl.rememberedValue();
         // Shared singleton callbacks, remembered so the instances passed to ViewHostContent stay
         // stable.
         if (firstValue == empty) {
            firstValue = DefaultFirstCallback.INSTANCE;
            composerImpl.updateRememberedValue(firstValue);
         }

         FunctionLambda firstLambda = (FunctionLambda) firstValue;
         composerImpl.endReplaceGroup();
         Function2 onLaunch = (Function2) firstLambda;
         composerImpl.startReplaceGroup(-316802035);
         Object secondValue = composerImpl.rememberedValue();
         if (secondValue == empty) {
            secondValue = DefaultSecondCallback.INSTANCE;
            composerImpl.updateRememberedValue(secondValue);
         }

         FunctionLambda secondLambda = (FunctionLambda) secondValue;
         composerImpl.endReplaceGroup();
         // The state and modifier slots are forwarded as they are, and 0x6d80 marks onViewCreated,
         // onLaunch and onLaunchUpdate as static. defaults 0 means the supplied onDispose is used.
         ViewHostContent(state, modifier, onViewCreated, onLaunch, (Function2) secondLambda, onDispose, composerImpl, dirty & 0xe | 0x6d80 | dirty & 0x70, 0);
         composerImpl.endReplaceGroup();
         // After the body has run, the recompose lambda is handed 1 for option instead of the
         // caller's value.
         option = 1;
      }

      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ViewHostRecompose(state, modifier, option, changed));
      }

   }

   /**
    * Embeds a View created by a factory that wraps onViewCreated, captures the created View into
    * remembered state and, once a View exists, attaches a disposable effect and a launched effect
    * keyed on that View and state. Reading the captured state here makes this group recompose when
    * the View first appears.
    */
   public static final void ViewHostContent(ViewHostState state, Modifier modifier, Function1 onViewCreated, Function2 onLaunch, Function2 onLaunchUpdate, Function1 onDispose, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(25948461);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onViewCreated) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(onLaunch) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(onLaunchUpdate) ? 16384 : 8192;
      }

      // Bit 0x20 of defaults is parameter 5, onDispose. When it is omitted, the slot is static and
      // a remembered default lambda replaces it in the body.
      int disposeDefault = defaults & 0x20;
      Function1 currentOnDispose;
      if (disposeDefault != 0) {
         dirty |= 0x30000;
         currentOnDispose = onDispose;
      } else if ((0x30000 & changed) == 0) {
         currentOnDispose = onDispose;
         dirty |= composerImpl.changedInstance(onDispose) ? 131072 : 65536;
      } else {
         currentOnDispose = onDispose;
      }

      // 0x12493 covers the first six slots plus bit 0. The value 74898 (0x12492) means all six are
      // unchanged and execution is not forced.
      if ((0x12493 & dirty) == 74898 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         EmptyMarker empty = Composer.Companion.getEmpty();
         if (disposeDefault != 0) {
            composerImpl.startReplaceGroup(-1838626673);
            Object defaultDispose = composerImpl.rememberedValue();
            if (defaultDispose == empty) {
               defaultDispose = new ViewHostLambda(2);
               composerImpl.updateRememberedValue(defaultDispose);
            }

            currentOnDispose = (Function1) defaultDispose;
            composerImpl.endReplaceGroup();
         }

         composerImpl.startReplaceGroup(-1838625934);
         Object viewStateValue = composerImpl.rememberedValue();
         if (viewStateValue == empty) {
            viewStateValue = androidx.compose.runtime.e.e(null);
            composerImpl.updateRememberedValue(viewStateValue);
         }

         MutableStateRef viewState = (MutableStateRef) viewStateValue;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-1838622977);
         // 256 is the 'different' value of onViewCreated's slot (bits 7–9), so the factory is
         // rebuilt only when that callback actually changed.
         int factoryChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object factoryValue = composerImpl.rememberedValue();
         if (factoryChanged != 0 || factoryValue == empty) {
            factoryValue = new FactoryLambda(onViewCreated, 22);
            composerImpl.updateRememberedValue(factoryValue);
         }

         Function1 factory = (Function1) factoryValue;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-1838621905);
         Object updateValue = composerImpl.rememberedValue();
         if (updateValue == empty) {
            updateValue = new ViewHostLambda(3);
            composerImpl.updateRememberedValue(updateValue);
         }

         Function1 updateCallback = (Function1) updateValue;
         composerImpl.endReplaceGroup();
         composerImpl.startReplaceGroup(-1838621350);
         Object captureValue = composerImpl.rememberedValue();
         // The capture callback writes the created View into viewState, so the View becomes
         // visible to the code below on the next recomposition.
         if (captureValue == empty) {
            captureValue = new ViewCaptureLambda(viewState, 0);
            composerImpl.updateRememberedValue(captureValue);
         }

         Function1 captureCallback = (Function1) captureValue;
         composerImpl.endReplaceGroup();
         // dirty & 0x70 forwards the modifier slot, 0x6180 marks the remembered callbacks static,
         // and 8 is the defaults mask for the omitted fourth argument.
         AndroidViews.androidView(factory, modifier, updateCallback, null, captureCallback, composerImpl, dirty & 0x70 | 0x6180, 8);
         View value = (View) viewState.getValue();
         // Before the factory has run, the value is null and no effects are installed.
         if (value != null) {
            composerImpl.startReplaceGroup(-898367774);
            // The dispose effect is rebuilt when state or the View instance changes or when
            // onDispose's slot reports 'different' (131072).
            boolean disposeChanged = composerImpl.changedInstance(state) | (0x70000 & dirty) == 131072 | composerImpl.changedInstance(value);
            Object disposeValue = composerImpl.rememberedValue();
            if (disposeChanged || disposeValue == empty) {
               disposeValue = new ViewDisposeLambda(state, currentOnDispose, value, 9);
               composerImpl.updateRememberedValue(disposeValue);
            }

            Function1 disposeEffect = (Function1) disposeValue;
            composerImpl.endReplaceGroup();
            // Keyed on the View and state, so replacing either disposes the old effect before a
            // new one starts.
            Effects.disposableEffect(value, state, disposeEffect, composerImpl);
            composerImpl.startReplaceGroup(-898353912);
            // 16384 and 2048 are the 'different' values of the onLaunchUpdate and onLaunch slots,
            // so a change in either callback restarts the launched effect.
            boolean launchChanged = composerImpl.changedInstance(state) | composerImpl.changedInstance(value) | (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048;
            Object launchValue = composerImpl.rememberedValue();
            View view;
            if (!launchChanged && launchValue != empty) {
               view = value;
            } else {
               ViewLaunchLambda launch = new ViewLaunchLambda(state, view = value, onLaunch, onLaunchUpdate, null, 14);
               composerImpl.updateRememberedValue(launch);
               launchValue = launch;
            }

            Function2 launchEffect = (Function2) launchValue;
            composerImpl.endReplaceGroup();
            // Keyed on the same View and state as the disposable effect, so both restart together.
            Effects.launchedEffectForKeys(view, state, launchEffect, composerImpl);
         }
      }

      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ViewHostContentRecompose(state, modifier, onViewCreated, onLaunch, onLaunchUpdate, currentOnDispose, changed, defaults, 10));
      }

   }

   /**
    * Renders content built from number, amount and text in a centred constraint box locked to a
    * width-to-height ratio of about 2.83. For example, a width of 340 gives a height of 120.
    */
   public static final void AspectRatioCard(String text, int number, double amount, Modifier modifier, Composer composer, int changed) {
      text.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(265777123);
      // All four slots are compared directly here, because incoming slot states are not checked
      // first.
      int dirty = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed(number) ? 32 : 16) | (composerImpl.changed(amount) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         // The content lambda is created with a fixed key and tracking enabled, capturing the
         // current number, amount and text.
         ConstraintBoxes.boxWithConstraints(AspectRatioModifiers.aspectRatio(modifier, 2.8333333F), Alignment.Companion.getCenter(), ComposableLambdaKt.composableLambda(composerImpl, -550593223, true, new AspectRatioCardContent(number, amount, text)), composerImpl, 3120, 4);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new AspectRatioCardRecompose(text, number, amount, modifier, changed));
      }

   }

   /**
    * Emits a leaf layout node with the spacer measure policy, so the node's size comes only from
    * modifier. The node is started and ended within this call, and it has no restart group of its
    * own, so it recomposes with its caller.
    */
   public static final void Spacer(Composer composer, Modifier modifier) {
      SpacerMeasurePolicy policy = SpacerMeasurePolicy.INSTANCE;
      Composer composerImpl = (Composer) composer;
      // The compound key hash is read before the node opens, so the node records its parent's
      // position key.
      int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
      UiNode.COMPANION.getClass();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      Composer nodeComposer = (Composer) composer;
      nodeComposer.startReusableNode();
      if (nodeComposer.getInserting()) {
         nodeComposer.createNode(constructor);
      } else {
         nodeComposer.useNode();
      }

      ComposeUtils.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposeUtils.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.init(composer, UiNodeSetters.initNode);
      ComposeUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
      ComposeUtils.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
      nodeComposer.endNode();
   }

   /**
    * Shows a column that fills the width and 60% of the height, with a title, a tab row and a
    * horizontal pager over InvitationTab entries. Tab clicks move the pager through a remembered
    * coroutine scope, and each page change launches an effect that uses the current keyboard
    * controller.
    */
   public static final void VoiceRoomInvitationSheet(String roomId, Function1 onInvite, Modifier modifier, Composer composer, int changed) {
      // Both checks throw NullPointerException before composition starts if roomId or onInvite is
      // null.
      roomId.getClass();
      onInvite.getClass();
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(787483113);
      // Slots for roomId and onInvite are compared, and modifier's slot is fixed as static
      // (0x180).
      int dirty = changed | (composerImpl.changed(roomId) ? 4 : 2) | (composerImpl.changedInstance(onInvite) ? 32 : 16) | 0x180;
      Modifier currentModifier;
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Modifier.Companion emptyModifier = Modifier.Companion;
         // Insets padding is applied before the size modifiers, so the 60% height is measured
         // after the padding is taken out.
         Modifier columnModifier = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(InsetModifiers.insetsPadding(emptyModifier), 1.0F), 0.6F);
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
         int hash = Long.hashCode(composerImpl.getCompoundKeyHash());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         UiNode.COMPANION.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         ComposeUtils.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeUtils.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeUtils.set(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.init(composerImpl, UiNodeSetters.initNode);
         ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         Spacer(composerImpl, SizeModifiers.height(emptyModifier, 20.0F));
         HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
         AlignedModifier titleAlignment = new AlignedModifier(centerHorizontally);
         Texts.text(StringResources_androidKt.stringResource(R.string.voice_room_invitation, composerImpl, 0), titleAlignment, AppColors.textPrimary, null, PagerUtils.sp(16), null, FontWeights.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262056);
         Spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
         // The page-count lambda is remembered against the entries instance, so the pager's count
         // follows the entries.
         EntryList entries = InvitationTab.getEntries();
         boolean entriesChanged = composerImpl.changedInstance(entries);
         Object pageCountValue = composerImpl.rememberedValue();
         EmptyMarker empty = Composer.Companion.getEmpty();
         if (entriesChanged || pageCountValue == empty) {
            pageCountValue = new PageCountLambda(entries, 7);
            composerImpl.updateRememberedValue(pageCountValue);
         }

         // The pager starts at page 0 and takes its page count from the remembered lambda.
         PagerState pagerState = PagerStates.rememberPagerState(0, (Function0) pageCountValue, composerImpl, 0, 3);
         Object scopeValue = composerImpl.rememberedValue();
         if (scopeValue == empty) {
            scopeValue = new CompositionScopeHolder(Effects.createCompositionScope(kotlin.coroutines.g.a, composerImpl));
            composerImpl.updateRememberedValue(scopeValue);
         }

         TaskScope coroutineScope = ((CompositionScopeHolder) scopeValue).scope;
         Modifier tabModifier = PaddingModifiers.paddingHorizontal(emptyModifier, 14.0F, 0.0F, 2);
         int currentPage = pagerState.getCurrentPage();
         long accent = AppColors.accent;
         // The click lambda captures both the scope and the pager state, so it is rebuilt if
         // either instance changes.
         boolean clickChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
         Object tabClickValue = composerImpl.rememberedValue();
         if (clickChanged || tabClickValue == empty) {
            tabClickValue = new TabClickLambda(coroutineScope, pagerState, 13);
            composerImpl.updateRememberedValue(tabClickValue);
         }

         Function2 onTabClick = (Function2) tabClickValue;
         TabLabelLambda tabLabel = new TabLabelLambda(19);
         PagerStateBase pagerStateBase = pagerState;
         currentModifier = emptyModifier;
         // The selected tab is the pager's current page, and the indicator uses the accent colour.
         TabRows.tabRow(entries, onTabClick, tabModifier, tabLabel, 0L, 0L, 0L, 0L, accent, currentPage, 0.0F, 16.0F, null, null, composerImpl, 384, 48, 13552);
         KeyboardController keyboard = (KeyboardController) composerImpl.consume(CompositionLocals.localKeyboard);
         Integer page = pagerStateBase.getCurrentPage();
         boolean keyboardChanged = composerImpl.changed(keyboard);
         Object hideKeyboardValue = composerImpl.rememberedValue();
         if (keyboardChanged || hideKeyboardValue == empty) {
            hideKeyboardValue = new HideKeyboardEffect(keyboard, null, 2);
            composerImpl.updateRememberedValue(hideKeyboardValue);
         }

         // Keyed on the current page, so the effect is cancelled and restarted on every page
         // change.
         Effects.launchedEffect(composerImpl, page, (Function2) hideKeyboardValue);
         // Weight 1 with fill true makes the pager take all height left in the column after the
         // title and tabs.
         PagerUtils.horizontalPager(pagerStateBase, new LayoutWeight(1.0F, true), null, null, 0, 0.0F, null, null, false, null, null, null, ComposableLambdaKt.composableLambda(composerImpl, 1774090976, true, new InvitationPageContent(entries, roomId, onInvite, keyboard)), composerImpl, 0, 16380);
         // Closes the Column node opened above. The executing path must reach this call or the
         // node tree stays unbalanced.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
      }

      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new InvitationSheetRecompose(roomId, onInvite, currentModifier, changed, 2));
      }

   }

   /**
    * Feeds one pointer change into the velocity tracker held by state, shifting every position by
    * offset. A down event clears both axis sample buffers, a move adds its historical points and
    * then the current point, and an up adds nothing.
    */
   public static final void addPointerInputChange(PointerTrackingState state, PointerChange change, long offset) {
      PointerVelocityTracker tracker = (PointerVelocityTracker) state.tracker;
      AxisVelocityTracker yTracker = (AxisVelocityTracker) tracker.yTracker;
      AxisVelocityTracker xTracker = (AxisVelocityTracker) tracker.xTracker;
      // Consumed downs still reset the buffers, so a new gesture never mixes with samples from the
      // previous one.
      boolean down = PointerChanges.changedToDownIgnoreConsumed(change);
      long uptime = change.uptimeMillis;
      if (down) {
         ArrayUtils.fill((TimedSample[]) xTracker.samples, null);
         xTracker.index = 0;
         ArrayUtils.fill((TimedSample[]) yTracker.samples, null);
         yTracker.index = 0;
         tracker.lastMoveTime = 0L;
      }

      if (!PointerChanges.changedToUpIgnoreConsumed(change)) {
         List historical = change.historical;
         // A null history is treated as an empty list, so only the current position is recorded.
         if (historical == null) {
            historical = Lists.EMPTY;
         }

         int size = ((Collection) historical).size();

         for (int index = 0; index < size; index++) {
            HistoricalChange historicalChange = (HistoricalChange) historical.get(index);
            tracker.addPosition(historicalChange.uptimeMillis, Offsets.plus(historicalChange.position, offset));
         }

         // The current point is added after the historical ones, so samples enter in time order.
         tracker.addPosition(uptime, Offsets.plus(change.position, offset));
      }

      // A release long after the last move resets the tracker.
      if (PointerChanges.changedToUpIgnoreConsumed(change) && uptime - tracker.lastMoveTime > 40L) {
         ArrayUtils.fill((TimedSample[]) xTracker.samples, null);
         xTracker.index = 0;
         ArrayUtils.fill((TimedSample[]) yTracker.samples, null);
         yTracker.index = 0;
         tracker.lastMoveTime = 0L;
      }

      // Every call, including up events, advances lastMoveTime to this change's uptime.
      tracker.lastMoveTime = uptime;
   }

   /**
    * Maps each network status constant to the app enum of the same name. Any other constant goes
    * to Errors.noWhenBranchMatched.
    */
   public static final RecommendGameStatus toRecommendGameStatus(NetworkRecommendGameStatus status) {
      status.getClass();
      switch (status) {
         case Available:
            return RecommendGameStatus.Available;
         case Accepted:
            return RecommendGameStatus.Accepted;
         case InProgress:
            return RecommendGameStatus.InProgress;
         case Completed:
            return RecommendGameStatus.Completed;
         case Finished:
            return RecommendGameStatus.Finished;
         default:
            Errors.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Converts a network record into the app model. Missing strings become "", missing numbers go
    * through Conversions.intOrZero, and missing start and end times become "". link and expireTime
    * are passed through unchanged and may be null.
    */
   public static final RecommendGame toRecommendGame(RecommendGameDto dto) {
      dto.getClass();
      long id = dto.id;
      int type = Conversions.intOrZero(dto.type);
      String title = dto.title;
      if (title == null) {
         title = "";
      }

      LocalDateTime startTime = dto.startTime;
      String startText;
      // Times are formatted through DateFormats.format, and a null result is also turned into "".
      if (startTime != null) {
         startText = DateFormats.format(startTime);
      } else {
         startText = null;
      }

      if (startText == null) {
         startText = "";
      }

      String imageUrl = dto.imageUrl;
      if (imageUrl == null) {
         imageUrl = "";
      }

      String description = dto.description;
      if (description == null) {
         description = "";
      }

      String link = dto.link;
      int stock = Conversions.intOrZero(dto.stock);
      LocalDateTime endTime = dto.endTime;
      String endText;
      if (endTime != null) {
         endText = DateFormats.format(endTime);
      } else {
         endText = null;
      }

      if (endText == null) {
         endText = "";
      }

      LocalDateTime expireTime = dto.expireTime;
      NetworkRecommendGameStatus networkStatus = dto.status;
      RecommendGameStatus status;
      // A null network status falls back to Available.
      if (networkStatus == null || (status = toRecommendGameStatus(networkStatus)) == null) {
         status = RecommendGameStatus.Available;
      }

      NetworkRecommendGameTag networkTag = dto.tag;
      RecommendGameTag tag;
      // Each tag maps to the enum of the same name, and a null tag falls back to TimeLimited. An
      // unmatched constant goes to Errors.noWhenBranchMatched.
      if (networkTag != null) {
         switch (networkTag) {
            case TimeLimited:
               tag = RecommendGameTag.TimeLimited;
               break;
            case StockLimited:
               tag = RecommendGameTag.StockLimited;
               break;
            case HybridLimited:
               tag = RecommendGameTag.HybridLimited;
               break;
            default:
               Errors.noWhenBranchMatched();
               return null;
         }

         if (tag == null) {
            tag = RecommendGameTag.TimeLimited;
         }
      } else {
         tag = RecommendGameTag.TimeLimited;
      }

      int quota = Conversions.intOrZero(dto.quota);
      String gameName = dto.gameName;
      String gameNameText = gameName == null ? "" : gameName;
      String iconUrl = dto.iconUrl;
      String iconUrlText = iconUrl == null ? "" : iconUrl;
      String rewardText = dto.rewardText;
      String rewardTextValue = rewardText == null ? "" : rewardText;
      // The constructor takes type and title before id, so argument order differs from the order
      // in which the fields are read.
      return new RecommendGame(type, title, startText, id, imageUrl, description, link, stock, endText, expireTime, status, tag, quota, gameNameText, iconUrlText, rewardTextValue);
   }

   /**
    * Unwraps type and returns it when the result is a SimpleTypeRef; otherwise the original type
    * and a message go to TypeErrors.fail.
    */
   public static final SimpleTypeRef asSimpleType(TypeRef type) {
      type.getClass();
      UnwrappedTypeRef unwrapped = type.unwrap();
      SimpleTypeRef simpleType;
      if (unwrapped instanceof SimpleTypeRef) {
         simpleType = (SimpleTypeRef) unwrapped;
      } else {
         simpleType = null;
      }

      if (simpleType != null) {
         return simpleType;
      }

      TypeErrors.fail(type, "This is should be simple type: ");
      return null;
   }

   /**
    * Reads each top-level key as a rule name whose value must be a nested object holding "k" and
    * "v". It adds a KeywordRule to the shared registry for every entry with a non-empty "k".
    */
   public static void parseKeywordRules(JSONObject object) {
      Iterator<String> iterator = object.keys();
      while (iterator.hasNext()) {
         String name = iterator.next();
         // Keys whose value is not a JSON object are skipped.
         JSONObject entry = object.optJSONObject(name);
         if (entry == null) {
            continue;
         }

         // optString returns "" when the field is missing, so a missing "k" is skipped by the
         // length check below.
         String keys = entry.optString("k");
         String value = entry.optString("v");
         keys.getClass();
         if (keys.length() == 0) {
            continue;
         }

         // The registry is a copy-on-write set, so a rule equal to one already present is not
         // added twice.
         CopyOnWriteArraySet set = KeywordRule.registry();
         name.getClass();
         // The keyword list is produced from keys using a single comma delimiter.
         List keyList = StringsKt.N(keys, new String[]{","}, 0, 6);
         value.getClass();
         set.add(new KeywordRule(name, value, keyList));
      }
   }

   /**
    * Sums the element-wise products over first's length, so second must be at least that long. For
    * example, [1, 2] and [3, 4] give 1·3 + 2·4 = 11.
    */
   public static final float dot(float[] first, float[] second) {
      int length = first.length;
      float sum = 0.0F;

      for (int index = 0; index < length; index++) {
         sum += first[index] * second[index];
      }

      return sum;
   }

   /**
    * Always throws IllegalArgumentException, with the key quoted inside the message.
    */
   public static final void throwMissingSavedState(String key) {
      key.getClass();
      throw new IllegalArgumentException(TextJoiner.concat("No valid saved state was found for the key '", key,
            "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
   }

   /**
    * Returns the supplier unchanged if it is already one of the memoizing wrappers, so repeated
    * calls never nest wrappers. Serializable suppliers get the serializable wrapper and all others
    * get the plain one.
    */
   public static ValueSupplier memoize(ValueSupplier supplier) {
      if (!(supplier instanceof MemoizingSupplier)) {
         if (supplier instanceof SerializableMemoizingSupplier) {
            return supplier;
         }

         if (supplier instanceof Serializable) {
            return new SerializableMemoizingSupplier(supplier);
         }

         return new MemoizingSupplier(supplier);
      }

      return supplier;
   }

   // Least-squares polynomial fit of degree up to 2, solved through a Gram-Schmidt QR decomposition.
   public static final void polyFitLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
      // A zero count is reported through Checks.fail before any arrays are sized.
      if (sampleCount == 0) {
         Checks.fail("At least one point must be provided");
      }

      // The degree is capped by the number of samples: 1 sample fits a constant, 2 fit a line, and
      // 3 or more fit a quadratic. coefficients needs at least degree + 1 slots, and any slots
      // past degree are left as they were.
      int degree = 2;
      if (2 >= sampleCount) {
         degree = sampleCount - 1;
      }

      int termCount = degree + 1;
      float[][] powers = new float[termCount][];

      for (int row = 0; row < termCount; row++) {
         powers[row] = new float[sampleCount];
      }

      // Row r of powers holds x raised to r for each sample, built by multiplying the previous row
      // by x.
      for (int sample = 0; sample < sampleCount; sample++) {
         powers[0][sample] = 1.0F;

         for (int row = 1; row < termCount; row++) {
            float value = powers[row - 1][sample] * x[sample];
            powers[row][sample] = value;
         }
      }

      float[][] orthonormal = new float[termCount][];

      for (int row = 0; row < termCount; row++) {
         orthonormal[row] = new float[sampleCount];
      }

      float[][] upper = new float[termCount][];

      for (int row = 0; row < termCount; row++) {
         upper[row] = new float[termCount];
      }

      // Each power row is copied and then has its projections onto the earlier orthonormal rows
      // removed. Each projection uses the partly reduced copy, which is the modified Gram-Schmidt
      // form.
      for (int row = 0; row < termCount; row++) {
         float[] basis = orthonormal[row];
         float[] source = powers[row];
         source.getClass();
         basis.getClass();
         System.arraycopy(source, 0, basis, 0, sampleCount);

         for (int previous = 0; previous < row; previous++) {
            float[] previousBasis = orthonormal[previous];
            float projection = dot(basis, previousBasis);

            for (int sample = 0; sample < sampleCount; sample++) {
               basis[sample] -= previousBasis[sample] * projection;
            }
         }

         // The norm is floored at 1e-6, so repeated x values, which make a row vanish, do not
         // cause a division by zero. The fit for that term is then unreliable.
         float norm = (float) Math.sqrt(dot(basis, basis));
         if (norm < 1e-06F) {
            norm = 1e-06F;
         }

         float inverseNorm = 1.0F / norm;

         for (int sample = 0; sample < sampleCount; sample++) {
            basis[sample] *= inverseNorm;
         }

         float[] upperRow = upper[row];

         // The upper-triangular R holds q_row · powers[column] on and above the diagonal, which
         // gives powers = Q·R.
         for (int column = 0; column < termCount; column++) {
            upperRow[column] = column < row ? 0.0F : dot(basis, powers[column]);
         }
      }

      // Back substitution solves R·c = Qᵀ·y from the highest degree down. For example, with x =
      // [0, 1] and y = [1, 3]: R = [[√2, 1/√2], [0, 1/√2]] and Qᵀy = [4/√2, 2/√2], giving c1 = 2
      // and then c0 = (4/√2 − 1/√2·2)/√2 = 1, so the fit is y = 1 + 2x.
      for (int row = degree; -1 < row; row--) {
         float value = dot(orthonormal[row], y);
         float[] upperRow = upper[row];
         int next = row + 1;
         if (next <= degree) {
            int column = degree;

            while (true) {
               value -= upperRow[column] * coefficients[column];
               if (column == next) {
                  break;
               }

               column--;
            }
         }

         // Each coefficient uses the already-solved higher coefficients subtracted above, so the
         // loop must run from the top degree downwards.
         coefficients[row] = value / upperRow[row];
      }
   }

   /**
    * Records one edit into sink from the buffer's change list. Zero changes record nothing.
    */
   public static final void recordChange(ChangeSink sink, TextSnapshot before, TextSnapshot after, EditBuffer buffer, boolean fromInput) {
      ChangeList changes = (ChangeList) buffer.changes;
      int size = changes.size;
      // With several changes, a single event replaces the whole text at offset 0 with the full
      // before and after strings, and is marked as not from input.
      if (size > 1) {
         sink.add(new TextChangeEvent(0, before.text.toString(), after.text.toString(), before.selection, after.selection, 0L, false, 32));
         return;
      }

      // For one change, both ranges are read from item 0. The event starts at the lower end of the
      // original range and carries only the replaced and inserted substrings.
      if (size == 1) {
         ChangeRange first = (ChangeRange) changes.items[0];
         long originalRange = TextRanges.pack(first.originalStart, first.originalEnd);
         ChangeRange second = (ChangeRange) ((ChangeList) buffer.changes).items[0];
         long newRange = TextRanges.pack(second.newStart, second.newEnd);
         // If both ranges are collapsed, nothing was removed or inserted, so no event is added.
         if (!RangeOps.isCollapsed(originalRange) || !RangeOps.isCollapsed(newRange)) {
            sink.add(new TextChangeEvent(RangeOps.min(originalRange), TextRanges.substring(originalRange, before), TextRanges.substring(newRange, after), before.selection, after.selection, 0L, fromInput, 32));
         }
      }
   }

   /**
    * Runs block through repeatOnLifecycleInState for the host's lifecycle. It passes the
    * suspension marker through so the caller suspends, and returns Unit once the call completes
    * without suspending.
    */
   public static final Object repeatOnLifecycle(LifecycleHost host, LifecycleState state, Function2 block, SuspendContinuation continuation) {
      Object result = repeatOnLifecycleInState(host.getLifecycle(), state, block, continuation);
      if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   /**
    * INITIALIZED is rejected through Failures.illegalArgument, and a lifecycle already DESTROYED
    * returns Unit at once without starting block. Otherwise the repeating work runs inside a
    * coroutine scope that completes only when that work ends.
    */
   public static final Object repeatOnLifecycleInState(LifecycleStateHolder lifecycle, LifecycleState state, Function2 block, ContinuationRef continuation) {
      if (state != LifecycleState.INITIALIZED) {
         if (lifecycle.state == LifecycleState.DESTROYED) {
            return Unit.INSTANCE;
         }

         Object result = Coroutines.coroutineScope(new RepeatOnLifecycleBlock(lifecycle, state, block, null, 1), continuation);
         if (result == SuspendMarkers.COROUTINE_SUSPENDED) {
            return result;
         }

         return Unit.INSTANCE;
      }

      Failures.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
      return null;
   }

   /**
    * Returns type itself when there are no new arguments and attributes is the same instance. An
    * empty argument list keeps the current arguments and swaps only the attributes.
    */
   public static final SimpleTypeRef replaceSimple(SimpleTypeRef type, List arguments, TypeAttrs attributes) {
      type.getClass();
      arguments.getClass();
      attributes.getClass();
      if (arguments.isEmpty() && attributes == type.getAttributes()) {
         return type;
      }

      if (arguments.isEmpty()) {
         return type.replaceAttributes(attributes);
      }

      // An error type is rebuilt with the new arguments, keeping its other fields. formatParams is
      // copied with Arrays.copyOf, so the new instance does not share the array.
      if (type instanceof ErrorTypeRef) {
         ErrorTypeRef errorType = (ErrorTypeRef) type;
         String[] formatParams;
         return new ErrorTypeRef(errorType.typeConstructor, errorType.memberScope, errorType.kind, arguments, errorType.markedNullable, Arrays.copyOf(formatParams = errorType.formatParams, formatParams.length));
      }

      // Other types are rebuilt from the attributes, the existing constructor, the new arguments
      // and the existing nullability.
      return ToastUtils.simpleType(attributes, type.getConstructor(), arguments, type.isMarkedNullable());
   }

   /**
    * Replaces arguments and annotations on any type, handling flexible types by replacing both
    * bounds. Bit 2 of defaults means annotations was omitted, so the type's own annotations are
    * used.
    */
   public static TypeRef replaceType(TypeRef type, List arguments, AnnotationsRef annotations, int defaults) {
      if ((defaults & 2) != 0) {
         annotations = type.getAnnotations();
      }

      type.getClass();
      // Since && binds tighter than ||, the type is rebuilt when a non-empty argument list is a
      // different instance or when the annotations instance differs. Otherwise type itself is
      // returned.
      if (!arguments.isEmpty() && arguments != type.getArguments() || annotations != type.getAnnotations()) {
         // An empty AnnotationsList is swapped for AnnotationDefaults.EMPTY before being merged
         // into the existing attributes.
         TypeAttrs attributes = Conversions.toTypeAttributes(type.getAttributes(), annotations instanceof AnnotationsList && ((AnnotationsList) annotations).isEmpty() ? AnnotationDefaults.EMPTY : annotations);
         UnwrappedTypeRef unwrapped = type.unwrap();
         // Both bounds of a flexible type get the same arguments and attributes.
         if (unwrapped instanceof FlexibleTypeRef) {
            FlexibleTypeRef flexibleType = (FlexibleTypeRef) unwrapped;
            return ToastUtils.flexibleType(replaceSimple(flexibleType.lowerBound, arguments, attributes), replaceSimple(flexibleType.upperBound, arguments, attributes));
         }

         if (unwrapped instanceof SimpleTypeRef) {
            return replaceSimple((SimpleTypeRef) unwrapped, arguments, attributes);
         }

         Errors.noWhenBranchMatched();
         return null;
      }

      return type;
   }

   /**
    * Bit 1 of defaults keeps the type's own arguments, and bit 2 keeps its own attributes. With
    * defaults 3 this returns type itself, because replaceSimple sees the same arguments and
    * attributes.
    */
   public static SimpleTypeRef replaceSimpleWithDefaults(SimpleTypeRef type, List arguments, TypeAttrs attributes, int defaults) {
      return replaceSimple(type, (defaults & 1) != 0 ? type.getArguments() : arguments, (defaults & 2) != 0 ? type.getAttributes() : attributes);
   }

   /**
    * Writes map as a JSON-shaped object with string values in HashMap iteration order. For
    * example, a → "1" and b → null can produce {"a":"1","b":null}, and an empty map gives {}.
    */
   public static void appendJsonMap(StringBuilder builder, HashMap map) {
      builder.append("{");
      int first = 1;

      for (String key : (Set<String>) map.keySet()) {
         // The flag adds a comma before every entry except the first.
         if (first == 0) {
            builder.append(",");
         }

         String value = (String) map.get(key);
         builder.append("\"");
         builder.append(key);
         builder.append("\":");
         // A null value is written as the bare null literal, and any other value is written
         // between quotes exactly as given.
         if (value == null) {
            builder.append("null");
         } else {
            builder.append("\"");
            builder.append(value);
            builder.append("\"");
         }

         first = 0;
      }

      builder.append("}");
   }

   /**
    * Null-aware equality. The same reference, including two nulls, is equal; otherwise the result
    * is false if first is null, else first.equals(second). For example, (null, "x") gives false
    * and ("x", "x") with distinct instances defers to equals.
    */
   public static boolean equalsNullable(Object first, Object second) {
      if (first != second) {
         return first != null && first.equals(second);
      }

      return true;
   }
}
