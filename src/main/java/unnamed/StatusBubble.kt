package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's status bubble as the decorate API answers it (VoiceRoomApi2.getStatusBubble).
 */
@Serializable
class StatusBubble
