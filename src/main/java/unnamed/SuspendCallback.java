/*
 * invokeSuspend stores the outcome in result, sets the top bit of stateIndex, and calls the
 * owner's handle again with null and this continuation.
 */
package unnamed;

public final class SuspendCallback extends ContinuationImpl {
	public final SuspendingHandler owner;
	public int label;
	public Object result;
	public int stateIndex;

	public SuspendCallback(SuspendingHandler owner, ContinuationImpl completion) {
		this.owner = owner;
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		this.stateIndex |= Integer.MIN_VALUE;
		return this.owner.handle(null, this);
	}
}
