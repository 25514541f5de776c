/*
 * Adapts a one-argument callback to a no-argument function. Each call passes the holder's
 * recordingPath to the callback as it is at call time, not at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final AlbumRecordingUiState holder;

   public ValueCallbackAction(Function1 function1, AlbumRecordingUiState conditionVariable, int kind) {
      this.kind = kind;
      this.callback = function1;
      this.holder = conditionVariable;
   }

   @Override
   public Object invoke() {
      this.callback.invoke(this.holder.recordingPath);
      return Unit.INSTANCE;
   }
}
