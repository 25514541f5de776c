package unnamed;

import com.pk.work.PrefetchResourceWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for PrefetchResourceWorker.refreshDecorationMappingTables: on resume it saves the
 * result, sets the sign bit of label and calls that method again with itself as the continuation.
 */
public final class PrefetchContinuation2 extends ContinuationImpl {
   public final PrefetchResourceWorker worker;
   public Object result;
   public int label;

   public PrefetchContinuation2(PrefetchResourceWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this frame as resumed rather than newly created.
      this.label |= Integer.MIN_VALUE;
      int defaultValue = PrefetchResourceWorker.defaultValue;
      return this.worker.refreshDecorationMappingTables(this);
   }
}
