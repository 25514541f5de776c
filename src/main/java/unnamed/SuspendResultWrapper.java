/*
 * Continuation for a suspended resume call on a SuspendSource. On resumption it stores the result,
 * sets label's top bit and calls resume again with itself.
 */
package unnamed;

public final class SuspendResultWrapper extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendSource this$0;

    public SuspendResultWrapper(SuspendSource interceptor, ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.this$0 = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.resume(this);
    }
}
