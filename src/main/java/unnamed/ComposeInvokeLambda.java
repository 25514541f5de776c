/*
 * Holds the arguments of one ComposeInvoker.content call so the composable can be called again
 * later with the same values: invoke casts its first argument to the Composer, ignores the
 * incoming changed value and passes every stored field on.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeLambda implements Function2 {
   public final Function0 onDismiss;
   public final Function1 onSelected;
   public final boolean highlighted;
   public final SeatProvider state;
   public final Modifier modifier;
   public final int count;
   public final boolean enabled;
   public final boolean selected;
   public final String label;

   public ComposeInvokeLambda(boolean enabled, SeatProvider state, int count, boolean highlighted, String label, boolean selected, Function1 onSelected, Function0 onDismiss, Modifier modifier, int flag) {
      this.enabled = enabled;
      this.state = state;
      this.count = count;
      this.highlighted = highlighted;
      this.label = label;
      this.selected = selected;
      this.onSelected = onSelected;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
   }

   public final Object invoke(Object obj, Object changed) {
      Composer composer = (Composer)obj;
      ((Integer)changed).intValue();
      // The flags for content are built from the constant 1 through updateChangedFlags rather than
      // taken from the caller's changed argument.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      ComposeInvoker.content(this.enabled, this.state, this.count, this.highlighted, this.label, this.selected, this.onSelected, this.onDismiss, this.modifier, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
