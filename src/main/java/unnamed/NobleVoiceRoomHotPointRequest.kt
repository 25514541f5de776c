package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized body that carries only the room id as a string.
 */
@Serializable
data class NobleVoiceRoomHotPointRequest(
    val roomId: String
)
