/*
 * Continuation for BgmEffectState.runEffect. When resumed, it stores the result, sets the sign bit
 * of label and calls runEffect(this) again.
 */
package unnamed;

public final class ResultContinuation13 extends ContinuationImpl {
	public int label;
	public Object result;
	public final BgmEffectState owner;

	public ResultContinuation13(BgmEffectState owner, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		Object emit = this.owner.runEffect(this);
		return emit;
	}
}
