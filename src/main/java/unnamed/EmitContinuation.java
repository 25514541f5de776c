/*
 * The suspend state of CoroutineCollector.emit: it keeps the partial result, a label and a saved
 * collector so that emit can resume after it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public FlowCollector L$1;
    public int label;
    public Object result;
    public final CoroutineCollector this$0;

    public EmitContinuation(CoroutineCollector coroutineCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = coroutineCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this object as a resumed call, so that emit carries
        // on from its stored state and does not start over. That is why null is passed as the
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
