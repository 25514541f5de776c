package unnamed;

import com.pk.model.BlockedCheck;
import com.pk.model.LoggedOutReason;

public final class LoggedOutEmitter implements FlowCollector2 {
    public final RoomViewModel owner;

    public LoggedOutEmitter(RoomViewModel roomViewModel) {
        this.owner = roomViewModel;
    }

    /**
     * A LoggedOutState is reported as a login on another device. Any other value sends a
     * LoggedOutEvent with a null reason. The emit suspends until the channel accepts the event.
     */
    public final Object emit(Object obj, Continuation2 continuation) {
        Object emitSuspend;
        if (((BlockedCheck) obj) instanceof LoggedOutState) {
            emitSuspend = this.owner.channel.emitSuspend(continuation, new LoggedOutEvent(LoggedOutReason.LoggedOtherDevice.INSTANCE));
        } else {
            emitSuspend = this.owner.channel.emitSuspend(continuation, new LoggedOutEvent(null));
        }
        return emitSuspend;
    }
}
