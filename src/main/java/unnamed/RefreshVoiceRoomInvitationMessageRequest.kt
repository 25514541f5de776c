/*
 * Serializable request body naming, by messageId, the voice room invitation message to refresh.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RefreshVoiceRoomInvitationMessageRequest(
    val messageId: String,
)
