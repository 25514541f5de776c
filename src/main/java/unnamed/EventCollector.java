/*
 * Flow collector whose behaviour depends on kind. Kind 0 logs each unread-data event at debug
 * level. Any other kind watches voice room modes and sets VoiceRoomState.flag to false when
 * SingleMode arrives. Both paths return Unit at once without suspending.
 */
package unnamed;

import com.pk.data.serialize.VoiceRoomMode;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class EventCollector implements FlowCollector2 {
    /**
     * Two shared instances, one per kind, so callers need not allocate new collectors.
     */
    public static final EventCollector READ_INSTANCE = new EventCollector(0);
    public static final EventCollector MODE_INSTANCE = new EventCollector(1);
    public final int kind;

    public EventCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                UnreadData unreadData = (UnreadData) value;
                AppLogger.INSTANCE.debug("received read event: " + unreadData);
                return Unit.INSTANCE;
            }
            default: {
                if (((VoiceRoomMode) value) == VoiceRoomMode.SingleMode) {
                    ((MutableState) VoiceRoomState.flag).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
