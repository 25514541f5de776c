package unnamed;

public final class EmitContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final TransformingCollector flow;
	
	public EmitContinuation(TransformingCollector flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// flags the continuation as resumed for the emit state machine
		this.label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}
