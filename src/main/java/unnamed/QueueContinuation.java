/*
 * Holds the suspension state for DepositRepository.process. Resuming stores the result, sets
 * label's sign bit to mark a resumed call, and re-enters process with 0, this continuation and
 * null.
 */
package unnamed;

public final class QueueContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DepositRepository repository;

   public QueueContinuation(DepositRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.process(0, this, null);
   }
}
