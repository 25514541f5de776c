/*
 * Identifies a voice room by its id alone, as one VoiceRoomInfo.
 */
package unnamed

data class VoiceRoom(
    val roomId: String
) : VoiceRoomInfo
