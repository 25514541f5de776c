/*
 * Composable content lambda that draws one labelled action, picking the drawing function by mode
 * and passing it the same modifier, tag and click action. invoke receives the composer and an
 * integer argument that must be non-null, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedActionInvoker implements Function2 {
   public final int mode;
   public final String tag;
   public final Function0 action;
   public final Modifier modifier;

   /**
    * Sets mode to 4, which draws through StateCollector.actionContent; the int argument is not
    * stored.
    */
   public ScopedActionInvoker(String tag, Modifier modifier, Function0 action, int i) {
      this.mode = 4;
      this.tag = tag;
      this.modifier = modifier;
      this.action = action;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int mode = this.mode;
      Modifier modifier = this.modifier;
      Function0 action = this.action;
      String tag = this.tag;
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      switch (mode) {
         case 0:
            // Every branch passes updateChangedFlags(1) except mode 2, which passes 385; any mode
            // outside 0 to 5 uses PaddingLayout.paddedAction.
            LabeledActions.labeledAction(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, tag, action);
            return Unit.INSTANCE;
         case 1:
            dr6.textAction(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, tag, action);
            return Unit.INSTANCE;
         case 2:
            kh8.menuAction(RecomposeScopeImplKt.updateChangedFlags(385), composer, modifier, tag, action);
            return Unit.INSTANCE;
         case 3:
            kh8.menuLink(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, tag, action);
            return Unit.INSTANCE;
         case 4:
            StateCollector.actionContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, tag, action);
            return Unit.INSTANCE;
         case 5:
            ButtonActions.buttonAction(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, tag, action);
            return Unit.INSTANCE;
         default:
            PaddingLayout.paddedAction(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, tag, action);
            return Unit.INSTANCE;
      }
   }

   /**
    * Constructor that takes the mode explicitly; its int argument is not stored either.
    */
   public ScopedActionInvoker(String tag, Function0 action, Modifier modifier, int i, int mode) {
      this.mode = mode;
      this.tag = tag;
      this.action = action;
      this.modifier = modifier;
   }
}
