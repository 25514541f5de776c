/*
 * Continuation for CabinRepository.fetchDetailById. When resumed, it stores the result, sets the
 * sign bit of label and calls fetchDetailById(0, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine3 extends ContinuationImpl {
	public int I$0;
	public int label;
	public Object result;

	public final CabinRepository owner;

	public CoroutineStateMachine3(CabinRepository owner, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return owner.fetchDetailById(0, this);
	}
}
