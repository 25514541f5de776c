/*
 * Repeats one of two composables with stored arguments. Kind 0, set by the first constructor,
 * calls ChannelFactory.ToggleSection, and kind 1, set by the second, calls
 * DividerComponents.RecordButtonRow. The constructors take the same types in different orders, so
 * the one chosen fixes both the kind and the role of changed and changedSecond. In kind 0,
 * changedSecond is the word that gets bit 0 and is remapped, while changed passes through as
 * stored. Kind 1 does the reverse.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateChangedFlagsLambda implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final long durationMillis;
   public final int changed;
   public final Function0 content;
   public final Modifier modifier;
   public final int changedSecond;

   /**
    * Sets kind 0; changed comes right after durationMillis here.
    */
   public UpdateChangedFlagsLambda(boolean enabled, long durationMillis, int changed, Function0 content, Modifier modifier, int changedSecond) {
      this.kind = 0;
      this.enabled = enabled;
      this.durationMillis = durationMillis;
      this.changed = changed;
      this.content = content;
      this.modifier = modifier;
      this.changedSecond = changedSecond;
   }

   /**
    * Sets kind 1; changed comes after modifier here, so swapping the two constructors changes both
    * the branch and which word is remapped.
    */
   public UpdateChangedFlagsLambda(boolean enabled, long durationMillis, Function0 content, Modifier modifier, int changed, int changedSecond) {
      this.kind = 1;
      this.enabled = enabled;
      this.durationMillis = durationMillis;
      this.content = content;
      this.modifier = modifier;
      this.changed = changed;
      this.changedSecond = changedSecond;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer;
      int updatedFlags;
      Unit result;
      switch(kind) {
      case 0:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // changedSecond with bit 0 set, e.g. 4 becomes 5, is the remapped word, and changed is
         // passed first, unremapped.
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedSecond | 1);
         ChannelFactory.ToggleSection(this.changed, updatedFlags, this.durationMillis, composer, this.modifier, this.content, this.enabled);
         result = Unit.INSTANCE;
         break;
      default:
         composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         // Here changed gets bit 0 and is remapped, and changedSecond follows it unremapped.
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         DividerComponents.RecordButtonRow(updatedFlags, this.changedSecond, this.durationMillis, composer, this.modifier, this.content, this.enabled);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
