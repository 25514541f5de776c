/*
 * Action over an AnchorSource holding a nullable Long. Kind 0 reads the state, uses expectedValue
 * when it is null, and returns the result wrapped by ComposeUtils2.wrap. Any other kind clears the
 * state to null, but only when it still equals expectedValue, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableLongStateAction implements Function0 {
   public final int kind;
   public final long expectedValue;
   public final AnchorSource state;

   public NullableLongStateAction(long expectedValue, AnchorSource state, int kind) {
      this.kind = kind;
      this.expectedValue = expectedValue;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      AnchorSource state = this.state;
      long expectedValue = this.expectedValue;
      switch(kind) {
      case 0:
         return (Long)state.getValue() == null ? ComposeUtils2.wrap(expectedValue) : ComposeUtils2.wrap(VoiceRoomComposablesKt.toLong((Long)state.getValue()));
      default:
         Long value = (Long)state.getValue();
         // The comparison keeps a different value from being cleared: state 5 with expectedValue 3
         // stays 5, while state 3 becomes null.
         if(value != null && value.longValue() == expectedValue) {
            state.setValue(null);
         }

         return Unit.INSTANCE;
      }
   }
}
