/*
 * Holds resume state for a suspended FilteringCollector.emit call; on resume it stores the
 * incoming value, sets the top bit of state and re-enters emit with a null value and itself.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Object lastInput;
    public int state;
    public final FilteringCollector owner;

    public CollectContinuation(FilteringCollector filteringCollector, Continuation3 continuation3) {
        super(continuation3);
        this.owner = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
