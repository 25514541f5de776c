/*
 * Coroutine frame for SuspendingTask.run, holding the resumed result and state label; resuming
 * calls run again with this frame so it continues where it suspended.
 */
package unnamed;

public final class SuspendingTaskContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public final SuspendingTask owner;

	public SuspendingTaskContinuation(SuspendingTask owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks the call as resumed.
		this.label |= Integer.MIN_VALUE;
		return owner.run(null, this);
	}
}
