/*
 * Suspension state for CollectorFilter.emit: on resume it stores the result, marks label and calls
 * emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation31 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectorFilter owner;

    public EmitContinuation31(CollectorFilter collectorFilter, Continuation2 continuation2) {
        super(continuation2);
        this.owner = collectorFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets emit tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
