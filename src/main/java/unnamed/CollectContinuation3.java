/*
 * Holds the suspension state of a collector's emit call so that the call can be resumed.
 */
package unnamed;

public final class CollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public CollectContinuation3(final DispatchingCollector collector, final Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stores the resumed value and sets the sign bit of label, which emit checks to tell a
        // resumption apart from a fresh call. It then re-enters emit with this continuation.
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
