/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * composer and a changed value, as a Function2 restart callback. Each constructor fixes variant at
 * 0, 1 or 2 and fills the shared generic fields, whose meaning depends on the variant. invoke
 * switches on variant, casts the fields back to their concrete types and forwards them, with
 * freshly built changed flags, to AnimationRunner.animate, RowLayout.renderFilter or
 * LotteryResultComposables.ResultContent. Every branch then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgumentBoundLambda implements Function2 {
   /**
    * Chooses the call that invoke makes: 0 for AnimationRunner.animate, 1 for
    * RowLayout.renderFilter, and any other value (only 2 is set) for ResultContent.
    */
   public final int variant;
   public final int firstInt;
   public final int secondInt;
   public final Object first;
   public final Object second;
   public final Function0 callback;
   public final Object third;
   public final Object fourth;
   public final Modifier modifier;
   public final int thirdInt;

   /**
    * Variant 2: thirdInt is later combined with bit 1 to build the changed flags, and firstInt and
    * secondInt become the leading arguments of ResultContent.
    */
   public ArgumentBoundLambda(int firstInt, int secondInt, String first, VoiceRoomLotteryWinnerUiModel second, Function0 callback, Function0 third, Function0 fourth, Modifier modifier, int thirdInt) {
      this.variant = 2;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.third = third;
      this.fourth = fourth;
      this.modifier = modifier;
      this.thirdInt = thirdInt;
   }

   /**
    * Variant 0: secondInt supplies the changed flags, and thirdInt is passed as the final argument
    * to animate.
    */
   public ArgumentBoundLambda(Object first, Modifier modifier, int firstInt, ImageLayoutOption second, Function0 callback, PlaceholderImage third, Bitmap.Config fourth, int secondInt, int thirdInt) {
      this.variant = 0;
      this.first = first;
      this.modifier = modifier;
      this.firstInt = firstInt;
      this.second = second;
      this.callback = callback;
      this.third = third;
      this.fourth = fourth;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
   }

   /**
    * Variant 1: the trailing int parameter is not stored, so invoke builds this variant's flags
    * from the constant 1 alone.
    */
   public ArgumentBoundLambda(SearchFilterState first, String second, int firstInt, int secondInt, int thirdInt, Function0 callback, Function1 third, Function0 fourth, Modifier modifier, int unusedFlags) {
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
      this.thirdInt = thirdInt;
      this.callback = callback;
      this.third = third;
      this.fourth = fourth;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The fields are read into locals once and cast inside each branch because their types
      // differ by variant; a mismatched cast would throw ClassCastException.
      int variant = this.variant;
      Object first = this.first;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      int flags;
      switch(variant) {
      case 0:
         ImageLayoutOption option = (ImageLayoutOption)second;
         PlaceholderImage placeholder = (PlaceholderImage)third;
         Bitmap.Config config = (Bitmap.Config)fourth;
         ComposerScope scope = (ComposerScope)composer;
         ((Integer)changed).intValue();
         // OR-ing in bit 1 before updateChangedFlags sets Compose's force-recompose bit for the
         // replayed call; e.g. a secondInt of 6 is passed in as 7.
         flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
         AnimationRunner.animate(this.first, this.modifier, this.firstInt, option, this.callback, placeholder, config, scope, flags, this.thirdInt);
         break;
      case 1:
         SearchFilterState state = (SearchFilterState)first;
         String text = (String)second;
         Function1 onChange = (Function1)third;
         Function0 onDismiss = (Function0)fourth;
         ComposerScope filterScope = (ComposerScope)composer;
         ((Integer)changed).intValue();
         // Only the force bit is passed, so none of the caller's argument-change state carries
         // into this call.
         flags = RecomposeScopeImplKt.updateChangedFlags(1);
         RowLayout.renderFilter(state, text, this.firstInt, this.secondInt, this.thirdInt, this.callback, onChange, onDismiss, this.modifier, filterScope, flags);
         break;
      // The default branch handles variant 2, the only value ever set besides 0 and 1.
      default:
         String title = (String)first;
         VoiceRoomLotteryWinnerUiModel winner = (VoiceRoomLotteryWinnerUiModel)second;
         Function0 onConfirm = (Function0)third;
         Function0 onClose = (Function0)fourth;
         ComposerScope resultScope = (ComposerScope)composer;
         ((Integer)changed).intValue();
         // This uses the same force-bit pattern as variant 0, but takes the flags from thirdInt.
         flags = RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1);
         LotteryResultComposables.ResultContent(this.firstInt, this.secondInt, title, winner, this.callback, onConfirm, onClose, this.modifier, resultScope, flags);
      }

      // Unit is returned for every variant, as the Function2 restart-lambda contract expects.
      return Unit.INSTANCE;
   }
}
