package unnamed;

// EmitContinuation5 — continuation used when the collector's emit suspends;
// `invokeSuspend` stores the result, sets the sign bit of the state label and
// calls emit again.
public final class EmitContinuation5 extends ContinuationBase {
    public MutableRef scratch;
    public Object result;
    public int stateLabel;
    public final FlowCollectorWrapper flow;

    public EmitContinuation5(FlowCollectorWrapper flow, CoroutineContinuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so emit continues from its saved
        // state instead of starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        // The null value is passed along with this continuation, which holds the resumed result.
        return flow.emit(null, this);
    }
}
