/*
 * Continuation for CouponLoader.loadPage. On resume, invokeSuspend records the result and sets the
 * sign bit of suspendMarker with Integer.MIN_VALUE. It then calls loadPage again with a null first
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation15 extends ContinuationImpl {
    public LoadPageState savedState;
    public int savedIndex;
    public final CouponLoader owner;
    public Object result;
    public int suspendMarker;

    public ResultContinuation15(CouponLoader couponLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = couponLoader;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendMarker |= Integer.MIN_VALUE;
        return this.owner.loadPage(null, this);
    }
}
