/*
 * Serializable join-room data; password, invite id and entry type are optional.
 */
package unnamed

@Serializable2
internal data class JoinVoiceRoomRequest(
    val roomId: String,
    val password: String?,
    val inviteId: String?,
    val entryType: Int?,
)
