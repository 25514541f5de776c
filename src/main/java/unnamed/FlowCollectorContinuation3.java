/*
 * Continuation that keeps the state of a suspended emit call on TransformingCollector2. When
 * resumed, it stores the result, marks label as resumed and re-enters owner.emit with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformingCollector2 owner;

   public FlowCollectorContinuation3(TransformingCollector2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed call for the suspend state machine
      this.label |= -2147483648;
      return this.owner.emit(null, this);
   }
}
