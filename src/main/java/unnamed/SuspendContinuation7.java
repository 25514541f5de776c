/*
 * Kotlin ContinuationImpl frame for MediaUploadProcessor.handleImageTask. On resumption it stores
 * the result, sets the sign bit of resultState as a flag, and calls handleImageTask again with
 * null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {

    public MediaUploadProcessor L$0;
    public Object result;
    public int resultState;
    public final MediaUploadProcessor this$0;

    public SuspendContinuation7(MediaUploadProcessor n, ContinuationImpl completion) {
        super(completion);
        this.this$0 = n;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.handleImageTask(null, this);
    }
}
