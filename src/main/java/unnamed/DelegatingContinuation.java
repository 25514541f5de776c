/*
 * Suspension frame for PlayOneUiHelpers.loadMainState, holding the partial MainState, the last
 * resumed result and the state-machine label between suspensions.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl {
	public MainState mainState;
	public Object result;
	public int label;

	public DelegatingContinuation(final Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(final Object object) {
		this.result = object;
		this.label |= -2147483648;
		return PlayOneUiHelpers.loadMainState(null, this);
	}
}
