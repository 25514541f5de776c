package unnamed

import com.pk.data.network.response.RoomConfig

/**
 * What the voice room asks of the main screen; VoiceRoomNotifier holds the one waiting, and
 * MainActivity takes it and acts on it in handleVoiceRoomEvent.
 */
sealed interface VoiceRoomEvent

/** Open the room's screen through VoiceRoomNavigator.launchVoiceRoom. */
data class VoiceRoomLaunchEvent(
    val roomId: String,
    val userId: String,
    val inviteId: String?,
    val forceTakeFirstSeatIfOpen: Boolean,
    val joinSource: CreateVoiceRoomType,
) : VoiceRoomEvent

/** Bring the room's service back for a room the session still holds. */
data class VoiceRoomRestoreEvent(val config: RoomConfig) : VoiceRoomEvent

/** No room: the service is stopped and the floating window taken away. */
data object VoiceRoomCloseEvent : VoiceRoomEvent
