/*
 * Continuation for SuspendCollector.collect. When resumed, it stores the result, sets the sign bit
 * of label and calls collect(null, this) again.
 */
package unnamed;

public final class SuspendEntryContinuation2 extends ContinuationImpl {
	public Object result;
	public int label;

	public final SuspendCollector owner;

	public SuspendEntryContinuation2(SuspendCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Object emit = owner.collect(null, this);
		return emit;
	}
}
