/*
 * Holds a voice room member's optional avatar URL for kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkVoiceRoomMember(
    val avatarUrl: String?
)
