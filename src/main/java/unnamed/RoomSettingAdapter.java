/*
 * A flow collector that writes each emitted value into one of three state flows of a
 * VoiceRoomState, chosen by kind. Kind 0 sets the room mode, kind 1 sets the user, and any other
 * kind sets the owner flag. As a FunctionAdapter it describes the matching setter as a method
 * reference. equals and hashCode are delegated to that reference.
 */
package unnamed;

import com.pk.data.serialize.VoiceRoomMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class RoomSettingAdapter implements FlowCollector, FunctionAdapter {

   // selects which state of the receiver this collector updates
   public final int kind;
   /**
    * The object whose state flows emit writes to. The same object is bound into each method
    * reference.
    */
   public final VoiceRoomState receiver;


   public RoomSettingAdapter(VoiceRoomState receiver, int kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Function getFunctionDelegate() {
      // Any kind other than 0 or 1 falls to the owner setter. Example: kind 2 or -5 both give
      // setIsRoomOwner.
      switch(this.kind) {
      case 0:
         return new MethodReference(2, 4, VoiceRoomState.class, this.receiver, "setRoomMode", "setRoomMode(Lcom/pk/data/serialize/VoiceRoomMode;)V");
      case 1:
         return new MethodReference(2, 4, VoiceRoomState.class, this.receiver, "setUserMe", "setUserMe(Lcom/pk/model/UserMe;)V");
      default:
         return new MethodReference(2, 4, VoiceRoomState.class, this.receiver, "setIsRoomOwner", "setIsRoomOwner(Z)V");
      }
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch(this.kind) {
      case 0: {
         // roomMode and isRoomOwner are set through updateState with a null expected value, while
         // userMe uses setValue. All three casts need the fields to be StateFlowImpl, or a
         // ClassCastException is thrown.
         VoiceRoomMode mode = (VoiceRoomMode)value;
         ((StateFlowImpl)this.receiver.roomMode).updateState(null, mode);
         return Unit.INSTANCE;
      }
      case 1: {
         UserMe userMe = (UserMe)value;
         ((StateFlowImpl)this.receiver.userMe).setValue(userMe);
         return Unit.INSTANCE;
      }
      default: {
         Boolean isOwner = (Boolean)value;
         ((StateFlowImpl)this.receiver.isRoomOwner).updateState(null, isOwner);
         return Unit.INSTANCE;
      }
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
      case 0:
         // The other object must be both a FlowCollector and a FunctionAdapter. All three branches
         // are the same, so kind matters only through getFunctionDelegate.
         return other instanceof FlowCollector && other instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate()) : false;
      case 1:
         return other instanceof FlowCollector && other instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate()) : false;
      default:
         return other instanceof FlowCollector && other instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate()) : false;
      }
   }

   @Override
   public final int hashCode() {
      switch(this.kind) {
      case 0:
         // The hash is taken from a newly built method reference, which keeps it consistent with
         // equals.
         return this.getFunctionDelegate().hashCode();
      case 1:
         return this.getFunctionDelegate().hashCode();
      default:
         return this.getFunctionDelegate().hashCode();
      }
   }
}
