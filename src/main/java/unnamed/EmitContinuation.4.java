/*
 * Saved state for a suspended call to EmittingCollector.emit: on resume it stores the result,
 * flags itself as resumed and calls emit again with itself as continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public final EmittingCollector owner;
    public int label;
    public Object result;

    public EmitContinuation(EmittingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
