/*
 * Resume frame for CaseSwitchCollector.emit: it stores the result and calls emit again, passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public final CaseSwitchCollector this$0;
    public int label;
    public Object result;

    public EmitContinuation4(CaseSwitchCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that this is an existing frame being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
