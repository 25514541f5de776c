package unnamed

import kotlinx.serialization.Serializable

/**
 * A mini game of the voice room list (MiniGameApi). No file reads a field of it.
 */
@Serializable
class VoiceRoomMiniGame
