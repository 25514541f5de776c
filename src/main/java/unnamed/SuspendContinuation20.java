/*
 * Continuation state for a suspended changeSeat call on RoomSocketClient. On resume it stores the
 * result, sets the high bit of label and calls changeSeat again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
    public int spilledInt;
    public SeatType context;
    public Object result;
    public int label;
    public final RoomSocketClient owner;

    public SuspendContinuation20(RoomSocketClient owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.changeSeat(0, null, this);
    }
}
