/*
 * Resume frame for DispatchingCollector.emit: on resumption it stores the result, sets the sign
 * bit of resultState as a flag, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation7 extends bz2 {

    public Object result;
    public int resultState;
    public final DispatchingCollector this$0;

    public EmitContinuation7(DispatchingCollector n, Continuation2 completion) {
        super(completion);
        this.this$0 = n;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
