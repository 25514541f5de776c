/*
 * Web DTO for a voice room, and every field may be null.
 */
package unnamed

@WebDTO2
data class OwnedVoiceRoomData(
    val roomId: String?,
    val announcement: String?,
    val roomName: String?,
    val roomTag: String?
)
