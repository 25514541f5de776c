/*
 * Event carrying a lottery result for display, with equality, hashing and the text form all
 * delegated to that result.
 */
package unnamed;

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData;

public final class ResultDialogVisible implements DrawingDialogEvent {

    public final VoiceRoomLotteryResultData result;

    public ResultDialogVisible(VoiceRoomLotteryResultData voiceRoomLotteryResultData) {
        this.result = voiceRoomLotteryResultData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashing dereference result, so they require it to be non-null.
        return obj instanceof ResultDialogVisible && this.result.equals(((ResultDialogVisible) obj).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultDialogVisible(result=" + this.result + ")";
    }
}
