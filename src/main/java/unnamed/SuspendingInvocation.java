/*
 * The continuation frame for RoomDataRepository.sendLevelRequest. On resume it stores the result,
 * sets the label's sign bit, and calls that method again with null and zero arguments and itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {

	public final RoomDataRepository owner;
	public Object result;
	public int label;

	public SuspendingInvocation(RoomDataRepository parent, ContinuationImpl parentContinuation) {
		super(parentContinuation);
		this.owner = parent;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.sendLevelRequest(null, 0, null, null, null, 0, null, this);
	}
}
