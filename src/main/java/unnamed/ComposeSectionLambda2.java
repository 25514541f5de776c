/*
 * Composable row lambda that takes a scope, a Composer and change flags, and lays out an icon, an
 * error/content section that gets the scope-derived modifier, a header button and a confirm/cancel
 * toggle. The variant field selects one of two layouts: 0 passes false to RotatingIcon and uses
 * RoundedIconButton, while every other value passes true and uses ArrowButton. Both branches use
 * the same skip logic: the scope's change state is folded into $changed, and when the composer
 * decides not to execute, it skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeSectionLambda2 implements Function3 {
  public final int variant;

  public final Function0 onDismiss;
  public final ComposeTheme theme;
  public final NicknameHolder state;
  public final Function0 content;
  public final Function0 header;
  public final Function0 onConfirm;
  public final Function0 onCancel;

  public ComposeSectionLambda2(
      Function0 onDismiss,
      ComposeTheme theme,
      NicknameHolder state,
      Function0 content,
      Function0 header,
      Function0 onConfirm,
      Function0 onCancel,
      int variant
  ) {
    this.variant = variant;
    this.onDismiss = onDismiss;
    this.theme = theme;
    this.state = state;
    this.content = content;
    this.header = header;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    ValueTransformer scope=(ValueTransformer)p1;
    Composer $composer=(Composer)p2;
    int $changed=(Integer)p3;
    ModifierCompanion modifier;
    switch(variant) {
      case 0:
          scope.getClass();
          // Bits 2 and 4 are both clear when the caller did not report the scope's state. In that
          // case the composer is asked, and the answer is recorded as 4 (changed) or 2
          // (unchanged).
          if ((6 & $changed) == 0) {
            $changed|=((Composer)$composer).changed(scope)?4:2;
          }

          // The first argument is false only when bits 2 and 16 are set and bit 1 is clear; for
          // example, $changed 18 or 22 masks to 18. The force bit $changed&1 is passed separately.
          if (((Composer)$composer).shouldExecute(($changed&0x13)!=18, $changed&1)) {
            modifier=Modifier.Companion;
            ActivityNavigator.RotatingIcon(false, onDismiss, null, false, (Composer)$composer, 6, 12);
            // Only ErrorSection receives the modifier derived through the scope from
            // Modifier.Companion with 1.0f and true.
            Modifier weightedModifier=scope.interpolate(1.0f, modifier, true);
            ComposeTheme sectionTheme=theme;
            ActivityNavigator.ErrorSection(sectionTheme, state, content, weightedModifier, false, (Composer)$composer, 0, 16);
            ActivityNavigator.RoundedIconButton(0, (Composer)$composer, null, header);
            // The toggle's first argument is true exactly when the state's label text is empty.
            ActivityNavigator.ToggleSwitch(state.getLabel().text.length()==0, onConfirm, onCancel, null, (Composer)$composer, 0);
          }

          else {
            ((Composer)$composer).skipToGroupEnd();
          }

          // Both branches return Unit, because this Function3 returns nothing meaningful.
          return Unit.INSTANCE;
      default:
          scope.getClass();
          if ((6 & $changed) == 0) {
            $changed|=((Composer)$composer).changed(scope)?4:2;
          }

          if (((Composer)$composer).shouldExecute(($changed&0x13)!=18, $changed&1)) {
            modifier=Modifier.Companion;
            ActivityNavigator.RotatingIcon(true, onDismiss, null, false, (Composer)$composer, 6, 12);
            Modifier weightedArrowModifier=scope.interpolate(1.0f, modifier, true);
            ComposeTheme arrowSectionTheme=theme;
            ActivityNavigator.ErrorSection(arrowSectionTheme, state, content, weightedArrowModifier, false, (Composer)$composer, 0, 16);
            // Apart from the true passed to RotatingIcon, this call is the only difference from
            // variant 0: ArrowButton replaces RoundedIconButton and gets the same header callback.
            ActivityNavigator.ArrowButton(0, 6, (Composer)$composer, null, header, false);
            ActivityNavigator.ToggleSwitch(state.getLabel().text.length()==0, onConfirm, onCancel, null, (Composer)$composer, 0);
          }

          else {
            ((Composer)$composer).skipToGroupEnd();
          }

          return Unit.INSTANCE;
    }

  }
}
