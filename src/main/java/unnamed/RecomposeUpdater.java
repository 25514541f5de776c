/*
 * Compose restart lambda that calls AnimationSpec.render again with the fourteen values captured
 * at construction. The composer arrives as the first invoke argument and the second is unused. The
 * stored changed and default flags are passed through updateChangedFlags before the call, with the
 * lowest bit forced on in the changed flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
   public final Modifier appState;
   public final LayoutHost themeColors;
   public final Style navigationHost;
   public final Orientation windowSize;
   /**
    * Bit flags from the original call recording which arguments changed; they are adjusted by
    * updateChangedFlags on every invoke.
    */
   public final int changedFlags;
   /**
    * Flags for the arguments that took their defaults; they are passed to render as its last
    * argument.
    */
   public final int defaultFlags;
   public final PagerState pagerState;
   public final boolean isExpanded;
   public final ModifierChain modifierChain;
   public final int columnCount;
   public final float itemSpacing;
   public final LoginNavigator2 contentPadding;
   public final LazyListState lazyListState;
   public final ScrollBehavior scrollBehavior;
   public final FlexibleTypeHelper layoutDirection;
   public final ComposableLambda density;

   public RecomposeUpdater(Modifier appState, LayoutHost themeColors, Style navigationHost, Orientation windowSize, PagerState pagerState, boolean isExpanded, ModifierChain modifierChain, int columnCount, float itemSpacing, LoginNavigator2 contentPadding, LazyListState lazyListState, ScrollBehavior scrollBehavior, FlexibleTypeHelper layoutDirection, ComposableLambda density, int changedFlags, int defaultFlags) {
      this.appState = appState;
      this.themeColors = themeColors;
      this.navigationHost = navigationHost;
      this.windowSize = windowSize;
      this.pagerState = pagerState;
      this.isExpanded = isExpanded;
      this.modifierChain = modifierChain;
      this.columnCount = columnCount;
      this.itemSpacing = itemSpacing;
      this.contentPadding = contentPadding;
      this.lazyListState = lazyListState;
      this.scrollBehavior = scrollBehavior;
      this.layoutDirection = layoutDirection;
      this.density = density;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // OR-ing 1 sets the lowest bit, which Compose reads as a request to run the restarted call
      // instead of skipping it.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      // Argument order must match render's parameter list exactly, with the composer, changed
      // flags and default flags last.
      AnimationSpec.render( this.appState,  this.themeColors,  this.navigationHost,  this.windowSize,  this.pagerState,  this.isExpanded,  this.modifierChain,  this.columnCount,  this.itemSpacing,  this.contentPadding,  this.lazyListState,  this.scrollBehavior,  this.layoutDirection,  this.density, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
