/*
 * Continuation for SkillRepository.fetchSkills. When resumed, it stores the result, sets the sign
 * bit of label and calls fetchSkills(0, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
	public int label;
	public Object result;

	public final SkillRepository owner;

	public HandleContinuation(SkillRepository owner, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return owner.fetchSkills(0, this);
	}
}
