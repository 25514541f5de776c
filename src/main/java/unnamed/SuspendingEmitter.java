/*
 * Resumes a suspended call to FilteringFlowCollector.emit. It stores the result and sets the top
 * bit of label, so emit continues this frame instead of starting afresh.
 */
package unnamed;

public final class SuspendingEmitter extends CoroutineFrame {
    public Object result;
    public int label;
    public final FilteringFlowCollector collector;

    public SuspendingEmitter(FilteringFlowCollector collector, ResumeTarget completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
