package unnamed;

public final class RetryStateContinuation extends ContinuationImpl {
	/**
	 * Value the suspended retry resumes with.
	 */
	public Object result;
	public int label;
	public final RetryState owner;
	
	public RetryStateContinuation(RetryState owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// flag the label so the suspended call resumes instead of starting over
		this.label |= Integer.MIN_VALUE;
		// Re-enters retry passing only this continuation; the other arguments are null.
		return this.owner.retry(null, null, null, this);
	}
}
