/*
 * Continuation that resumes AnimatedDrawableDecoder.configureAnimation. It stores the incoming
 * value in result and flags resumeState, then calls the owner again with a null first argument and
 * itself. animatedDrawable is not touched in this class.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;

public final class ImageDecodeContinuation extends ContinuationImpl {
    public final AnimatedDrawableDecoder owner;
    public AnimatedImageDrawable animatedDrawable;
    public Object result;
    public int resumeState;

    public ImageDecodeContinuation(AnimatedDrawableDecoder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the callee that this call is a resumption
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return this.owner.configureAnimation(null, this);
    }
}
