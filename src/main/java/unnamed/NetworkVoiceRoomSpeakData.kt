package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One member of a voice room's member preview (NetworkVoiceRoomData.members): the avatar it shows.
 */
@Serializable
data class NetworkVoiceRoomSpeakData(
    @SerialName("avatar") val avatarUrl: String?,
)
