package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body naming the room joined for the first time.
 */
@Serializable
internal data class FirstJoinVoiceRoomRequest(
    val roomId: String,
) {
    companion object
}
