/*
 * Packs the arguments of one of five composable calls into a single Function2 that is invoked with
 * a Composer. Each constructor stores a fixed classId and spreads its arguments over six untyped
 * slots, a Function1, a Modifier and two ints. invoke reads the Composer from its first argument,
 * switches on classId, casts the slots back and calls the matching composable with an updated
 * changed mask. Each constructor and its switch case must agree on the slot layout, since nothing
 * else checks it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;

// One shared lambda class; classId picks the composable the captured values are forwarded to.
public final class DispatchLambda9 implements Function2 {
   /**
    * Selects the branch in invoke: 0 to 3 each have their own case, and 4, like any other value,
    * falls to the default case.
    */
   public final int classId;
   /**
    * Untyped slots whose contents depend on the constructor; invoke casts each back to the type
    * its case expects, so a mismatched layout only shows up as a ClassCastException when invoked.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Function1 callback;
   public final Modifier modifier;
   /**
    * For classId 0, number is an ordinary argument and flags is the changed mask; for classIds 1
    * to 4, number is the changed mask and flags is passed unchanged as the final argument.
    */
   public final int number;
   public final int flags;

   /**
    * classId 1: first stays untyped and is forwarded as an Object, and the int number becomes the
    * changed mask.
    */
   public DispatchLambda9(Object preferences, Modifier blur, Function1 collectAsState, ColorScheme colorScheme, Painter image, Painter chevron, Color2 onSeek, StateHolder8 onSkipForward, int number, int flags) {
      this.classId = 1;
      this.first = preferences;
      this.modifier = blur;
      this.callback = collectAsState;
      this.second = colorScheme;
      this.third = image;
      this.fourth = chevron;
      this.fifth = onSeek;
      this.sixth = onSkipForward;
      this.number = number;
      this.flags = flags;
   }

   /**
    * classId 0: the first int goes to number and is passed through as the third argument, while
    * the last int, stored in flags, becomes the changed mask.
    */
   public DispatchLambda9(VoicePlayerState background, StateHolder5 onPlayPause, int primaryColor, Function0 greenColor, Function1 viewState, Function1 collectAsState, ImageFactory entityId, Typography entityType, Modifier onSeek, int warning) {
      this.classId = 0;
      this.first = background;
      this.second = onPlayPause;
      this.number = primaryColor;
      this.third = greenColor;
      this.callback = viewState;
      this.fourth = collectAsState;
      this.fifth = entityId;
      this.sixth = entityType;
      this.modifier = onSeek;
      this.flags = warning;
   }

   public DispatchLambda9(ItemList viewModel, GiftTransactionListingUiState giftState, Function0 id, Function0 error, Function0 giftTransactionListingUiState, Function0 title, Function1 viewState, Modifier collectAsState, int number, int flags) {
      this.classId = 2;
      this.first = viewModel;
      this.second = giftState;
      this.third = id;
      this.fourth = error;
      this.fifth = giftTransactionListingUiState;
      this.sixth = title;
      this.callback = viewState;
      this.modifier = collectAsState;
      this.number = number;
      this.flags = flags;
   }

   /**
    * classId 3: the first two Function0 arguments land in third and second, swapped relative to
    * parameter order, and the Function1 goes to callback while the final Function0 goes to sixth.
    */
   public DispatchLambda9(GiftTransferDetailUiState viewModel, Function0 giftState, Function0 id, Function0 error, Function0 giftTransactionListingUiState, Function1 title, Function0 viewState, Modifier collectAsState, int number, int flags) {
      this.classId = 3;
      this.first = viewModel;
      this.third = giftState;
      this.second = id;
      this.fourth = error;
      this.fifth = giftTransactionListingUiState;
      this.callback = title;
      this.sixth = viewState;
      this.modifier = collectAsState;
      this.number = number;
      this.flags = flags;
   }

   /**
    * classId 4: the same swap of second and third as classId 3, but here sixth holds a Function0
    * and the seventh parameter, a Function1, goes to callback.
    */
   public DispatchLambda9(GiftTransferState viewModel, Function0 giftState, Function0 id, Function0 error, Function0 giftTransactionListingUiState, Function0 title, Function1 viewState, Modifier collectAsState, int number, int flags) {
      this.classId = 4;
      this.first = viewModel;
      this.third = giftState;
      this.second = id;
      this.fourth = error;
      this.fifth = giftTransactionListingUiState;
      this.sixth = title;
      this.callback = viewState;
      this.modifier = collectAsState;
      this.number = number;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The second argument of invoke is never read; only the Composer matters.
      Composer composer = (Composer)p1;
      switch (this.classId) {
         case 0 -> {
            VoicePlayerState state = (VoicePlayerState)this.first;
            StateHolder5 holder = (StateHolder5)this.second;
            Function0 action = (Function0)this.third;
            Function1 onChange = (Function1)this.fourth;
            ImageFactory imageFactory = (ImageFactory)this.fifth;
            Typography typography = (Typography)this.sixth;
            // Sets bit 0 of the stored mask before RecomposeScopeImplKt.updateChangedFlags adjusts
            // it, so a stored 6 goes in as 7.
            int changed = this.flags | 1;
            VoicePlayerScreens.VoicePlayerControls(state, holder, this.number, action, this.callback, onChange, imageFactory, typography, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
            return Unit.INSTANCE;
         }
         case 1 -> {
            ColorScheme colorScheme = (ColorScheme)this.second;
            Painter image = (Painter)this.third;
            Painter chevron = (Painter)this.fourth;
            Color2 color = (Color2)this.fifth;
            StateHolder8 holder = (StateHolder8)this.sixth;
            int changed = this.number | 1;
            // flags travels untouched as the last argument, after the updated mask.
            ColorUtils.applyColors(this.first, this.modifier, this.callback, colorScheme, image, chevron, color, holder, composer, RecomposeScopeImplKt.updateChangedFlags(changed), this.flags);
            return Unit.INSTANCE;
         }
         case 2 -> {
            int changed = this.number | 1;
            ItemList itemList = (ItemList)this.first;
            ValueWrapper.renderSection(itemList, (GiftTransactionListingUiState)this.second, (Function0)this.third, (Function0)this.fourth, (Function0)this.fifth, (Function0)this.sixth, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed), this.flags);
            return Unit.INSTANCE;
         }
         case 3 -> {
            int changed = this.number | 1;
            GiftTransferDetailUiState giftTransferDetailUiState = (GiftTransferDetailUiState)this.first;
            // third is passed before second, which restores the constructor's giftState and id
            // parameter order.
            ActivityNavigator.showDetail(giftTransferDetailUiState, (Function0)this.third, (Function0)this.second, (Function0)this.fourth, (Function0)this.fifth, this.callback, (Function0)this.sixth, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed), this.flags);
            return Unit.INSTANCE;
         }
         // Reached for classId 4 and for any value not matched above.
         default -> {
            int changed = this.number | 1;
            GiftTransferState giftTransferState = (GiftTransferState)this.first;
            SettingsScreens.SettingsPanelBody(giftTransferState, (Function0)this.third, (Function0)this.second, (Function0)this.fourth, (Function0)this.fifth, (Function0)this.sixth, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed), this.flags);
            return Unit.INSTANCE;
         }
      }
   }
}
