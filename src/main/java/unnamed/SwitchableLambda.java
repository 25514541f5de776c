/*
 * Replays one of two composable calls with the stored number, flag and modifier when the composer
 * invokes it: variant 0 calls ShapeRendering.renderShape, and any other variant calls
 * ComposeUtils.renderComposable. The two constructors differ only in parameter order and in the
 * variant they set, and neither stores its trailing int. Both branches pass changed flags built
 * from the constant 1 and return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {
   public final int variant;
   public final int number;
   public final boolean flag;
   public final Modifier modifier;

   public SwitchableLambda(boolean flag, int number, Modifier modifier, int unusedFlags) {
      this.variant = 0;
      this.flag = flag;
      this.number = number;
      this.modifier = modifier;
   }

   public SwitchableLambda(int number, boolean flag, Modifier modifier, int unusedFlags) {
      this.variant = 1;
      this.number = number;
      this.flag = flag;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int variant = this.variant;
      ComposerScope scope = (ComposerScope)composer;
      ((Integer)changed).intValue();
      switch(variant) {
      case 0:
         int shapeFlags = RecomposeScopeImplKt.updateChangedFlags(1);
         ShapeRendering.renderShape(this.number, shapeFlags, scope, this.modifier, this.flag);
         return Unit.INSTANCE;
      default:
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         ComposeUtils.renderComposable(this.number, flags, scope, this.modifier, this.flag);
         return Unit.INSTANCE;
      }
   }
}
