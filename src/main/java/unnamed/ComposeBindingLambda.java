/*
 * Holds every argument of one SliderContent.Content call. When invoked with a Composer and a flags
 * value, it makes that same call again with the stored arguments and a remapped changed word.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBindingLambda implements Function2 {
   public final Function0 content;
   public final Modifier modifier;
   public final long width;
   public final long height;
   public final int style;
   public final float alpha;
   public final Function1 onValueChange;
   /**
    * The changed bitmask of the original call. invoke sets bit 0 on it before remapping, and
    * ignores the flags value it is handed.
    */
   public final int changed;

   public ComposeBindingLambda(Function0 content, Modifier modifier, long width, long height, int style, float alpha, Function1 onValueChange, int changed) {
      this.content = content;
      this.modifier = modifier;
      this.width = width;
      this.height = height;
      this.style = style;
      this.alpha = alpha;
      this.onValueChange = onValueChange;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set before updateChangedFlags runs, so a stored 6 (0b110) is remapped as 7
      // (0b111).
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      SliderContent.Content(this.content, this.modifier, this.width, this.height, this.style, this.alpha, this.onValueChange, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
