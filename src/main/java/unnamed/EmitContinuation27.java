package unnamed;

public final class EmitContinuation27 extends ContinuationImpl {

	public Object result;
	public int label;
	public final FlowCollector collector;

	public EmitContinuation27(final FlowCollector collector, final Continuation2 completion) {
		super(completion);
		this.collector = collector;
	}

	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Marks this call as a resumption of the suspended emit
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
