/*
 * Holds resume state for a suspended DispatchingCollector.emit call; on resume it keeps the value
 * in lastInput, sets the top bit of state and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object lastInput;
    public int state;
    public final DispatchingCollector owner;

    public EmitContinuation2(DispatchingCollector dispatchingCollector, Continuation3 continuation3) {
        super(continuation3);
        this.owner = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
