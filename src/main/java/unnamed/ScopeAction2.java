/*
 * No-argument callback bound to a `RoomStateStore`. With mode 0 it sends only a leave event; with
 * any other mode it sends leave then join, in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeAction2 implements Function0 {
    public final int mode;
    public final RoomStateStore target;

    public ScopeAction2(RoomStateStore store, int mode) {
        this.mode = mode;
        this.target = store;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.onEvent(LeaveRoomEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.target.onEvent(LeaveRoomEvent.INSTANCE);
                this.target.onEvent(JoinRoomEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
