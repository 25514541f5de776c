package unnamed

import com.pk.data.serialize.VoiceRoomMode

/**
 * The room create form (the fields the create screen reads): the typed title, a request under way,
 * the topic, and in update mode the announcement, the room mode (RoomModeClick) and the room's id (ManagerSetupClick).
 */
data class RoomCreateUiState(
    val title: String = "",
    val isLoading: Boolean = false,
    val topicId: String = "",
    val announcement: String = "",
    val mode: VoiceRoomMode = VoiceRoomMode.MultiMode,
    val roomId: String = "",
)
