/*
 * Suspended state for ViewModelState.load. The boolean, the two ints and the six object slots keep
 * the method's locals across suspension points. invokeSuspend stores the result, flags the label
 * as resumed and re-enters load with null and zero arguments plus this continuation.
 */
package unnamed;

import java.util.List;

public final class PageLoadContinuation2 extends ContinuationImpl {
   public boolean Z$0;
   public int I$0;
   public int I$1;
   public List L$0;
   public PageState L$1;
   public PageState L$2;
   public PageFlow L$3;
   public PageCursor L$4;
   public PageFlow L$5;
   public PageCursor L$6;
   public Object result;
   public int label;
   public final ViewModelState this$0;

   public PageLoadContinuation2(ViewModelState this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, 0, 0, false, null, null, null, this);
   }
}
