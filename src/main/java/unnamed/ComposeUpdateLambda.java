/*
 * A single Function2 serves four composable bodies, and kind chooses which one runs. Kind 0
 * repeats AppUtils.ToggleWithEffect, kind 1 ComposeUiHelpers.GachaBattleStatus, and any other
 * value ProgressComponents.ProgressText; each of these is called with the stored arguments and a
 * changed word with bit 0 set. Kind 2 instead draws its label inline, using the incoming flags to
 * decide whether to skip. value and content are plain Objects cast per branch, so the types passed
 * to a constructor must match the kind, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateLambda implements Function2 {
   /**
    * Branch selector read by the switch in invoke; it is fixed at construction.
    */
   public final int kind;
   /**
    * First captured argument: a Function0 for kind 0, a GachaBattleInfo for kind 1, a String
    * otherwise.
    */
   public final Object value;
   public final boolean enabled;
   /**
    * Second captured argument: a LazyScope for kind 0, a LabelStyle for kind 2, a Modifier for
    * kind 1 and the default.
    */
   public final Object content;
   /**
    * For kinds 0, 1 and the default this is the caller's changed word, with bit 0 set before
    * remapping. Kind 2 passes it unremapped as an argument to the label calls.
    */
   public final int changed;
   /**
    * Passed unchanged as the last argument of the called composable, or, in kind 2, as an argument
    * of the Text call.
    */
   public final int mask;

   public ComposeUpdateLambda(Object value, boolean enabled, Modifier content, int changed, int mask, int kind) {
      this.kind = kind;
      this.value = value;
      this.enabled = enabled;
      this.content = content;
      this.changed = changed;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      int changed = this.changed;
      Object content = this.content;
      Object value = this.value;
      Unit result;
      Composer composer;
      int updatedFlags;
      switch(kind) {
      case 0: {
         Function0 onClick = (Function0)value;
         LazyScope scope = (LazyScope)content;
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Bit 0 is set before remapping, e.g. changed 2 becomes 3; the same step recurs in kind 1
         // and the default branch.
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         AppUtils.ToggleWithEffect(this.enabled, onClick, scope, composer, updatedFlags, this.mask);
         result = Unit.INSTANCE;
         break;
      }
      case 1: {
         GachaBattleInfo battleInfo = (GachaBattleInfo)value;
         Modifier modifier = (Modifier)content;
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         ComposeUiHelpers.GachaBattleStatus(battleInfo, this.enabled, modifier, composer, updatedFlags, this.mask);
         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         String text = (String)value;
         LabelStyle style = (LabelStyle)content;
         composer = (Composer)composerArg;
         // Only kind 2 reads the incoming flags, because it runs its body here instead of
         // delegating.
         int flags = (Integer)changedArg;
         // Low two bits equal to 2 mean no work is needed: flags 2 gives false, while 0, 1 or 3
         // give true. Bit 0 is passed alongside.
         boolean changedAny = (flags & 3) != 2;
         int skipFlag = 1 & flags;
         Composer composerImpl = (Composer)composer;
         if(composerImpl.shouldExecute(changedAny, skipFlag)) {
            boolean enabled = this.enabled;
            int changedFlags = this.changed;
            // Each branch sits in its own replace group with a distinct key, so switching enabled
            // does not mix the slot contents of the two calls.
            if(enabled) {
               composerImpl.startReplaceGroup(1311938648);
               // The color comes from the style's span style, and the same style object is also
               // passed as a later argument.
               ChargeNavigation.StyledLabel(text, style.spanStyle.color, null, 0L, null, 0, style, changedFlags, composerImpl, 0, 124);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1312133607);
               TextComponents2.Text(text, null, 0L, null, 0L, null, null, 0L, null, 0L, changedFlags, false, this.mask, 0, style, composerImpl, 0, 0, 110590);
               composerImpl.endReplaceGroup();
            }
         } else {
            // When shouldExecute returns false, neither label call runs and the group is skipped
            // as a whole.
            composerImpl.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      }
      default: {
         String text = (String)value;
         Modifier modifier = (Modifier)content;
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         ProgressComponents.ProgressText(text, this.enabled, modifier, composer, updatedFlags, this.mask);
         result = Unit.INSTANCE;
      }
      }

      return result;
   }

   /**
    * Takes enabled first and types content as Object, unlike the constructor above, which types it
    * as Modifier; both set the same six fields.
    */
   public ComposeUpdateLambda(boolean enabled, Object value, Object content, int changed, int mask, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.value = value;
      this.content = content;
      this.changed = changed;
      this.mask = mask;
   }
}
