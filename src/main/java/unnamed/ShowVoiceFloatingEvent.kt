package unnamed

import com.pk.data.network.socket.response.VoiceRoomDetailInfo

/** Shows the floating window of the room the user is still in. */
data class ShowVoiceFloatingEvent(val roomInfo: VoiceRoomDetailInfo) : MainEvent
