/*
 * Suspension frame for ImageLoadRequest.load that carries the current LoadState between
 * suspensions and re-enters load with itself on each resume.
 */
package unnamed;

public final class TaskContinuation3 extends ContinuationImpl {
	public LoadState state;
	public Object result;
	public int label;
	public final ImageLoadRequest delegate;

	public TaskContinuation3(final ImageLoadRequest delegate, final ContinuationImpl continuation) {
		super(continuation);
		this.delegate = delegate;
	}

	@Override
	public final Object invokeSuspend(final Object object) {
		this.result = object;
		this.label |= -2147483648;
		return this.delegate.load(this);
	}
}
