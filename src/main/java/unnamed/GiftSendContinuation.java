/*
 * Suspension frame for GiftSendController.sendBagGift, holding its locals and the resume result
 * between suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GiftSendContinuation extends ContinuationImpl {

    public final GiftSendController owner;
    public GiftInfo target;
    public boolean flag;
    public int labelBits;
    public int index;
    public Object result;
    public String key;

    public GiftSendContinuation(GiftSendController giftSendController, ContinuationImpl completion) {
        super(completion);
        this.owner = giftSendController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result, sets the labelBits sign bit, then re-enters sendBagGift with this
        // frame so it continues where it stopped.
        this.labelBits = this.labelBits | Integer.MIN_VALUE;
        return this.owner.sendBagGift(null, false, this);
    }
}
