/*
 * Holds the suspended state of GiftSendController.isDiskSpaceCheckIgnored. On resume it stores the
 * result, sets the sign bit of label, and re-enters that method on the same owner with false and
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingWrapper extends ContinuationImpl {
    public final GiftSendController owner;
    public boolean flag;
    public int label;
    public Object result;

    public SuspendingWrapper(GiftSendController giftSendController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = giftSendController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isDiskSpaceCheckIgnored(false, this);
    }
}
