/*
 * Continuation that holds a suspended emit call of a TransformingCollector2 and resumes it with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TransformingCollector2 this$0;

    public FlowEmitContinuation(TransformingCollector2 flow, Continuation2 continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters emit with a null value and this continuation.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
