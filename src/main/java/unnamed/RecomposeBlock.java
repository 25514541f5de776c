/*
 * Function2 that, when invoked with a Composer, re-runs RoomComposables.content with the captured
 * state, modifier, content lambda and flags. The index selects a branch, but both branches make
 * the same call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeBlock implements Function2 {
   public final int index;
   public final ScreenState state;
   public final Modifier modifier;
   public final ComposableLambda content;
   public final int flags;

   public RecomposeBlock(ScreenState state, Modifier modifier, ComposableLambda content, int flags, int index) {
      this.index = index;
      this.state = state;
      this.modifier = modifier;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer uiComposer = (Composer)composer;
      switch (this.index) {
         case 0:
            // Sets the lowest bit of the captured flags before passing them through
            // ChangedFlags.update, and the result is always Unit.
            RoomComposables.content(this.state, this.modifier, this.content, uiComposer, ChangedFlags.update(this.flags | 1));
            return Unit.INSTANCE;
         default:
            RoomComposables.content(this.state, this.modifier, this.content, uiComposer, ChangedFlags.update(this.flags | 1));
            return Unit.INSTANCE;
      }
   }
}
