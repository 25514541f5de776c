/*
 * Suspension frame for FetchPlayersPagingSource.loadPage. Besides the result and label, it keeps a
 * KeyProvider cursor and an int index alive across suspension, then calls loadPage again with
 * itself so loading resumes where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
   public KeyProvider cursor;
   public int savedIndex;
   public Object result;
   public int label;
   public final FetchPlayersPagingSource this$0;

   public ResumeContinuation8(final FetchPlayersPagingSource source, final ContinuationImpl completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of label marks this as a resumed frame before loadPage is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadPage(null, this);
   }
}
