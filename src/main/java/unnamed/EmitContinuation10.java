/*
 * Holds the suspended state of a TransformingCollector2.emit call. invokeSuspend stores the
 * resumed result, sets the top bit of label, and calls emit again with this object so the call can
 * pick up from the recorded label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector2 this$0;

    public EmitContinuation10(TransformingCollector2 collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
