/*
 * Continuation state for FlowEmitter.collectInternal. invokeSuspend saves the result, sets label's
 * sign bit and re-enters collectInternal with this object.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowEmitter owner;

    public SuspendLambdaContinuation2(FlowEmitter flowEmitter,
        Continuation2 continuation) {
        super(continuation);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectInternal(this);
    }
}
