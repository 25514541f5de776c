package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fixed action that passes the one constant chosen by caseIndex to a callback and returns Unit.
 * For example, index 21 passes AudienceScope.All and index 2 passes GiftWallSenderType.Most. The
 * callback must accept the type for its index: boxed Integer, Boolean or Float for the numeric
 * cases, and the named objects or enum constants for the others.
 */
public final class ValueDispatcher implements Function0 {
   public final Function1 callback;
   public final int caseIndex;

   public ValueDispatcher(Function1 callback, int index) {
      this.caseIndex = index;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      int index = this.caseIndex;
      // Read before the switch, but only indices 25 and 26 use it, and both pass this same
      // instance.
      PlainTextFormat format = PlainTextFormat.INSTANCE;
      Function1 target = this.callback;
      switch(index) {
      case 0:
         // 100 is boxed to an Integer for the Function1 call.
         target.invoke(100);
         return Unit.INSTANCE;
      case 1:
         target.invoke(GiftWallSenderType.First);
         return Unit.INSTANCE;
      case 2:
         target.invoke(GiftWallSenderType.Most);
         return Unit.INSTANCE;
      case 3:
         target.invoke(PostMenuEdit.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         target.invoke(PostMenuShare.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         target.invoke(PostMenuPin.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         target.invoke(PostMenuCopy.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         target.invoke(PostMenuReport.INSTANCE);
         return Unit.INSTANCE;
      case 8:
         target.invoke(PostMenuDelete.INSTANCE);
         return Unit.INSTANCE;
      case 9:
         target.invoke(UserMenuMute.INSTANCE);
         return Unit.INSTANCE;
      case 10:
         target.invoke(UserMenuKick.INSTANCE);
         return Unit.INSTANCE;
      case 11:
         target.invoke(UserMenuGift.INSTANCE);
         return Unit.INSTANCE;
      case 12:
         target.invoke(UserMenuFollow.INSTANCE);
         return Unit.INSTANCE;
      case 13:
         target.invoke(UserMenuProfile.INSTANCE);
         return Unit.INSTANCE;
      case 14:
         target.invoke(UserMenuBlock.INSTANCE);
         return Unit.INSTANCE;
      case 15:
         target.invoke(UserMenuMessage.INSTANCE);
         return Unit.INSTANCE;
      case 16:
         target.invoke(EntranceType.QuickOrder);
         return Unit.INSTANCE;
      case 17:
         target.invoke(EntranceType.GlobalChatGroup);
         return Unit.INSTANCE;
      case 18:
         target.invoke(DismissRequest.INSTANCE);
         return Unit.INSTANCE;
      case 19:
         // Indices 19 and 20 pass boxed Boolean false and true.
         target.invoke(false);
         return Unit.INSTANCE;
      case 20:
         target.invoke(true);
         return Unit.INSTANCE;
      case 21:
         target.invoke(AudienceScope.All);
         return Unit.INSTANCE;
      case 22:
         target.invoke(AudienceScope.Players);
         return Unit.INSTANCE;
      case 23:
         target.invoke(Role.Performer);
         return Unit.INSTANCE;
      case 24:
         target.invoke(Role.Host);
         return Unit.INSTANCE;
      case 25:
         target.invoke(format);
         return Unit.INSTANCE;
      case 26:
         target.invoke(format);
         return Unit.INSTANCE;
      case 27:
         // Index 27 passes 0.0F, while index 28 and any index without its own case fall to the
         // default, which passes 1.0F.
         target.invoke(0.0F);
         return Unit.INSTANCE;
      default:
         target.invoke(1.0F);
         return Unit.INSTANCE;
      }
   }
}
