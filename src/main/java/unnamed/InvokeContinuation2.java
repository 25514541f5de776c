/*
 * Continuation frame for SessionEventCollector.collectSession. It stores the resumed result, sets
 * the label's sign bit and re-enters that method with itself, so the method can continue from the
 * label and callerState kept in this frame.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation2 extends ContinuationImpl {

   public Object result;
   public int label;
   public ViewModelLazy callerState;
   public final SessionEventCollector owner;

   public InvokeContinuation2(SessionEventCollector owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectSession(null, this);
   }
}
