/*
 * Room action carrying a VoiceRoomMode. Two instances are equal only when they hold the identical
 * mode object, and the hash is the mode's own, so mode must be non-null for hashCode.
 */
package unnamed;

import com.pk.data.serialize.VoiceRoomMode;

public final class OnRoomModeClick implements RoomAction {
    public final VoiceRoomMode mode;

    public OnRoomModeClick(VoiceRoomMode voiceRoomMode) {
        this.mode = voiceRoomMode;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OnRoomModeClick) && this.mode == ((OnRoomModeClick) obj).mode;
        }
        return true;
    }

    public final int hashCode() {
        return this.mode.hashCode();
    }

    public final String toString() {
        return "OnRoomModeClick(mode=" + this.mode + ")";
    }
}
