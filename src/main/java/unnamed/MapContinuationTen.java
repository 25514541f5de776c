/*
 * Suspension frame for GachaFlowMapper.emit: it stores the result it is resumed with and calls
 * emit again with itself as the continuation, so the mapper picks up from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuationTen extends ContinuationImpl {
   public Object result;
   public int label;
   public final GachaFlowMapper this$0;

   public MapContinuationTen(final GachaFlowMapper mapper, final Continuation completion) {
      super(completion);
      this.this$0 = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label is set before re-entering emit, so emit can recognise this as a
      // resumed frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
