package unnamed;

public final class FlowEmitContinuation extends ContinuationBase {
    public final TransformFlow flow;
    public EventCollector flowCollector;
    public Object result;
    public int label;

    public FlowEmitContinuation(TransformFlow transformFlow, CompletionContinuation completion) {
        super(completion);
        this.flow = transformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before resuming, so emit can read it from this continuation.
        this.result = obj;
        // Sign bit tells emit that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
