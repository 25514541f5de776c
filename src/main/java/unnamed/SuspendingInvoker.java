/*
 * Continuation for the room socket client's suspending addSeat call, re-entered with itself
 * whenever the suspended call resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker
extends ContinuationImpl {
    public final RoomSocketClient owner;
    public int suspendFlags;
    public Object input;
    public SeatType continuation;
    public int state;

    public SuspendingInvoker(RoomSocketClient roomSocketClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = roomSocketClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        // The sign bit tells addSeat that it is resuming with this object rather than starting a
        // new call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.addSeat(0, null, this);
    }
}
