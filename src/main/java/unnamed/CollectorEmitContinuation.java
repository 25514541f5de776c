/*
 * Continuation for CaseSwitchCollector.emit: invokeSuspend stores the resumed result and calls
 * emit again with a null value and this object, so emit can continue from its saved label.
 */
package unnamed;

public final class CollectorEmitContinuation extends bz2 {

    public int label;

    public Object result;

    public final CaseSwitchCollector collector;

    public CollectorEmitContinuation(CaseSwitchCollector collector, zy2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
