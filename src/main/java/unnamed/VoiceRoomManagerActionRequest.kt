/*
 * Serializable target of a room manager action; room id may be null.
 */
package unnamed

@Serializable2
internal data class VoiceRoomManagerActionRequest(
    val roomId: String?,
    val userId: String,
)
