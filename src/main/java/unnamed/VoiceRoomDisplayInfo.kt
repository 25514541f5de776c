/*
 * Holds the room id, mode, title, owner seat, other seats, messages and voice URL of one voice
 * room.
 */
package unnamed

import com.pk.data.serialize.VoiceRoomMode

data class VoiceRoomDisplayInfo(
    val roomId: String,
    val roomMode: VoiceRoomMode,
    val voiceRoomTitle: String,
    val ownerSeat: Seat,
    val normalSeats: ArrayList<Seat>,
    val messageList: ArrayList<Message>,
    val voiceUrl: String
)
