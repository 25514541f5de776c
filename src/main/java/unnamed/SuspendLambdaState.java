/*
 * Resumable state for PageFetcher.fetch: I$0 and I$1 keep int locals across suspension.
 * invokeSuspend stores the result, marks label's top bit and re-enters fetch with this state.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationImpl {
	public int I$0;
	public int I$1;
	public int label;
	public Object result;
	public final PageFetcher pageFetcher;

	public SuspendLambdaState(PageFetcher pageFetcher, ContinuationImpl completion) {
		super(completion);
		this.pageFetcher = pageFetcher;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.pageFetcher.fetch(null, this);
	}
}
