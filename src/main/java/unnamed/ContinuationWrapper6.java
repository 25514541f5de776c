/*
 * Holds the suspended state of RoomSocketClient.swapSeat between resumptions: resuming stores the
 * incoming result, marks the label and calls swapSeat again with this frame, so it continues from
 * the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper6 extends ContinuationImpl {
    public int position;
    public final RoomSocketClient owner;
    public SeatType stateHolder;
    public Object result;
    public int label;

    public ContinuationWrapper6(RoomSocketClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells swapSeat that it is being resumed through this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.swapSeat(0, null, this);
    }
}
