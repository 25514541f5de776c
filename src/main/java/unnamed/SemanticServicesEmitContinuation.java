package unnamed;

public final class SemanticServicesEmitContinuation extends ContinuationImpl {
	/**
	 * Value the suspended emit resumes with.
	 */
	public Object result;
	public int label;
	public final SemanticServicesRegistry owner;
	
	public SemanticServicesEmitContinuation(SemanticServicesRegistry owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// flag the label so the suspended call resumes instead of starting over
		this.label |= Integer.MIN_VALUE;
		// Re-enters emit passing only this continuation; the first argument is null.
		return this.owner.emit(null, this);
	}
}
