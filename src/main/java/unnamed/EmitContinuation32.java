/*
 * Resumption continuation for CaseSwitchCollector.emit: it stores the incoming result, sets the
 * sign bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation32 extends ContinuationImpl {
    public Object result;
    public final CaseSwitchCollector this$0;
    public int label;

    public EmitContinuation32(CaseSwitchCollector caseSwitchCollector, Continuation2 continuation) {
        super(continuation);
        this.this$0 = caseSwitchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
