package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runnable action that passes data from a reply message to a callback and then runs onDone;
 * caseIndex decides what is passed.
 */
public final class ScopedAction implements Function0 {
   public final Function1 callback;
   public final ReplyMessage message;
   public final Function0 onDone;
   public final int caseIndex;

   public ScopedAction(Function1 callback, ReplyMessage message, Function0 onDone, int index) {
      this.caseIndex = index;
      this.callback = callback;
      this.message = message;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      int index = this.caseIndex;
      Function0 after = this.onDone;
      Function1 target = this.callback;
      ReplyMessage reply = this.message;
      // Case 0 passes the whole messageData and any other index passes only its content. onDone
      // runs after the callback in both cases, and not at all if the callback throws.
      switch(index) {
      case 0:
         target.invoke(reply.messageData);
         after.invoke();
         return Unit.INSTANCE;
      default:
         target.invoke(reply.messageData.content);
         after.invoke();
         return Unit.INSTANCE;
      }
   }
}
