/*
 * Restart callback that re-runs one of three composables with a stored action and flag. kind picks
 * the target: 0 calls PaddingLayout.render, 1 calls AppUtils3.render, and any other value calls
 * ProgressComponents.render. The three-argument constructor fixes kind at 2, so it always reaches
 * the default branch. Each path ignores the incoming changed value and passes
 * updateChangedFlags(changedFlags | 1) with the composer, action and flag.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
   public final int kind;
   public final boolean flag;
   public final Function0 action;
   public final int changedFlags;

   public ThemedContentLambda(int changedFlags, Function0 action, boolean flag) {
      this.kind = 2;
      this.action = action;
      this.flag = flag;
      this.changedFlags = changedFlags;
   }

   public ThemedContentLambda(int changedFlags, int kind, Function0 action, boolean flag) {
      this.kind = kind;
      this.flag = flag;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (kind) {
         case 0:
            changed.intValue();
            // OR-ing with 1 sets bit 0 of the stored flags before they are updated.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            PaddingLayout.render(updatedFlags, composer, this.action, this.flag);
            return Unit.INSTANCE;
         case 1:
            changed.intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            AppUtils3.render(updatedFlags, composer, this.action, this.flag);
            return Unit.INSTANCE;
         default:
            changed.intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ProgressComponents.render(updatedFlags, composer, this.action, this.flag);
            return Unit.INSTANCE;
      }
   }
}
