/*
 * Saved state for a suspended `AnimatedDrawableDecoder.decode` call. On resumption it records the
 * result and calls `decode` again with itself, so decoding continues from the stored label and
 * state.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public ResumeState state;
    public int label;
    public Object result;
    public final AnimatedDrawableDecoder decoder;

    public ResumeContinuation(AnimatedDrawableDecoder animatedDrawableDecoder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.decoder = animatedDrawableDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decode(this);
    }
}
