/*
 * Continuation for CoroutineCollector.emit. invokeSuspend stores the resumed value and sets the
 * sign bit of label, then re-enters emit with a null value and this object as continuation.
 */
package unnamed;

public final class TimeCollectContinuation extends ContinuationImpl {
    public final CoroutineCollector flow;
    public int label;
    public Object result;

    public TimeCollectContinuation(CoroutineCollector coroutineCollector, Continuation2 continuation2) {
        super(continuation2);
        this.flow = coroutineCollector;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
