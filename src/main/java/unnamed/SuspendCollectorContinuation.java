package unnamed;

public final class SuspendCollectorContinuation extends ContinuationImpl {
	/**
	 * Value the suspended collect resumes with.
	 */
	public Object result;
	public int label;
	public final SuspendCollector owner;
	
	public SuspendCollectorContinuation(SuspendCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// flag the label so the suspended call resumes instead of starting over
		this.label |= Integer.MIN_VALUE;
		// Re-enters collect passing only this continuation; the first argument is null.
		return this.owner.collect(null, this);
	}
}
