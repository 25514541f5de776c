package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for OrderSync.fetchOrders: on resume it saves the result, flags label with its sign
 * bit and calls fetchOrders again with 0, 0 and itself.
 */
public final class ProcessingContinuation extends ContinuationImpl {
   public final OrderSync owner;
   public Object result;
   public int label;

   public ProcessingContinuation(OrderSync owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchOrders(0, 0, this);
   }
}
