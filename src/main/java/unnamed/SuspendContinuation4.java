/*
 * Holds the suspended state of KeyedLoader.load: the L$ and I$ fields keep its locals across
 * suspension, and label records where to resume.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendContinuation4 extends ContinuationImpl {
   public LoaderState L$0;
   public KeyedLoader L$1;
   public LinkedHashMap L$2;
   public String L$3;
   public int I$0;
   public Object result;
   public int label;
   public final KeyedLoader this$0;

   public SuspendContinuation4(KeyedLoader loader, Continuation2 completion) {
      super(completion);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed, so load reuses it instead of creating a
      // new one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, this);
   }
}
