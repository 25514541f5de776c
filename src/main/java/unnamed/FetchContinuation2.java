/*
 * Continuation for RetryUtils.retryWithBackoff that calls it again on resumption, passing zero and
 * null for every other argument and itself as the continuation. invokeSuspend stores the incoming
 * value in result first. No other field is read or written in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FetchContinuation2 extends ContinuationImpl {
    public int phase;
    public double progress;
    public long startTime;
    public int retryCount;
    public Function1 callback;
    public LongRef request;
    public int pageCount;
    public int pageIndex;
    public long elapsedTime;
    public Object result;
    public int resumeState;

    public FetchContinuation2(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // the sign bit tells the callee that this call is a resumption
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        return RetryUtils.retryWithBackoff(0, 0L, 0L, 0.0, null, this);
    }
}
