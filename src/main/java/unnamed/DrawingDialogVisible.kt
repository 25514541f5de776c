/*
 * Wraps a voice-room lottery result as a DrawingDialogEvent.
 */
package unnamed

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData

data class DrawingDialogVisible(val result: VoiceRoomLotteryResultData) : DrawingDialogEvent
