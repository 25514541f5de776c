/*
 * Continuation state for VideoFrameState.observePlayer. invokeSuspend stores the resumed result
 * and sets the sign bit of label, then re-enters observePlayer with this object so it continues
 * from the saved label.
 */
package unnamed;

public final class SuspendContinuation12 extends ContinuationImpl {

    public VideoFrameState delegate;
    public int label;
    public Object result;
    public final VideoFrameState owner;

    public SuspendContinuation12(VideoFrameState videoFrameState,
        ContinuationImpl continuation) {
        super(continuation);
        this.owner = videoFrameState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.observePlayer(null, this);
    }
}
