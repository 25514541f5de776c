/*
 * Serializable body for sending a voice-room message; extraContent defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendVoiceRoomMessageRequest(
    val format: String,
    val clientId: String,
    val content: String,
    val extraContent: ExtraContent? = null
)
