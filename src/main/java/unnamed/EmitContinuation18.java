/*
 * Continuation that EmitCollector.emit uses when it suspends. When resumed it records the result
 * and calls emit again, passing itself and a null value.
 */
package unnamed;

public final class EmitContinuation18 extends ContinuationImpl {
   public final EmitCollector owner;
   public Object result;
   public int label;

   public EmitContinuation18(EmitCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
