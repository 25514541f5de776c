package unnamed;

public final class StateMachineContinuation5 extends ContinuationImpl {

	public Object result;
	public int label;
	public final StateMachine target;

	public StateMachineContinuation5(final StateMachine target, final ContinuationImpl completion) {
		super(completion);
		this.target = target;
	}

	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Marks this call as a resumption of the suspended state machine
		this.label |= Integer.MIN_VALUE;
		return this.target.execute(null, this);
	}
}
