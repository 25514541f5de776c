/*
 * Holds the suspended state of RoomViewModel.joinRoom, with fields for a room config and a started
 * flag, and re-enters joinRoom with this object when resumed.
 */
package unnamed;

import com.pk.data.network.response.RoomConfig;

public final class RoomConfigContinuation extends SuspendContinuation {
    public RoomConfig config;
    public final RoomViewModel owner;
    public Object result;
    public int label;
    public boolean started;

    public RoomConfigContinuation(RoomViewModel roomViewModel, SuspendContinuation completion) {
        super(completion);
        this.owner = roomViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.joinRoom(null, null, this);
    }
}
