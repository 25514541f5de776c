/*
 * Dialog state that carries a dispatch id, a dispatch type and a private-voice-chat flag, with
 * value equality and hashing over all three; its toString labels it Visible.
 */
package unnamed;

public final class SeatOccupiedState implements BidDispatchDialogState {
    public final boolean isPrivateVoiceChat;
    public final long dispatchId;
    public final BidDispatchType type;

    public SeatOccupiedState(long dispatchId, BidDispatchType type, boolean isPrivateVoiceChat) {
        this.isPrivateVoiceChat = isPrivateVoiceChat;
        this.dispatchId = dispatchId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SeatOccupiedState) && this.isPrivateVoiceChat == ((SeatOccupiedState) obj).isPrivateVoiceChat && this.dispatchId == ((SeatOccupiedState) obj).dispatchId && this.type == ((SeatOccupiedState) obj).type;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag is folded in first, then dispatchId through HashCombiner.combineLong, then
        // type's hash is added, using the same three fields as equals.
        return this.type.hashCode() + HashCombiner.combineLong(this.dispatchId, Boolean.hashCode(this.isPrivateVoiceChat) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Visible(isPrivateVoiceChat=" + this.isPrivateVoiceChat + ", dispatchId=" + this.dispatchId + ", type=" + this.type + ")";
    }
}
