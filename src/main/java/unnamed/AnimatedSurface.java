/*
 * Function object that replays one call of SurfaceComposables.animatedSurface. The constructor
 * captures every argument of that call. invoke casts its first argument to Composer, ignores the
 * second, and passes the stored values back in the same order.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedSurface implements Function2 {
   public final int $selected;
   public final Function0 $onClick;
   public final Modifier $modifier;
   public final long $color;
   public final long $contentColor;
   public final float $tonalElevation;
   public final float $shadowElevation;
   public final float $borderWidth;
   public final SurfaceShape $shape;
   public final Function1 $content;
   /**
    * Mask of parameters that took their default values; invoke forwards it unchanged.
    */
   public final int $$changed;
   public final int $$default;

   public AnimatedSurface(int selected, Function0 onClick, Modifier modifier, long color, long contentColor, float tonalElevation, float shadowElevation, float borderWidth, SurfaceShape shape, Function1 content, int changed, int defaults) {
      this.$selected = selected;
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$color = color;
      this.$contentColor = contentColor;
      this.$tonalElevation = tonalElevation;
      this.$shadowElevation = shadowElevation;
      this.$borderWidth = borderWidth;
      this.$shape = shape;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // Bit 0 is set on the stored flags before updateChangedFlags normalizes them; e.g. a stored
      // value of 6 becomes 7 first.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      SurfaceComposables.animatedSurface(this.$selected, this.$onClick, this.$modifier, this.$color, this.$contentColor, this.$tonalElevation, this.$shadowElevation, this.$borderWidth, this.$shape, this.$content, currentComposer, updatedChanged, this.$$default);
      return Unit.INSTANCE;
   }
}
