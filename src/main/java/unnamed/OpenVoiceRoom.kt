/*
 * Entry data for opening a voice room. The private primary constructor is reached only through the
 * secondary one.
 */
package unnamed

data class OpenVoiceRoom private constructor(
    val battleId: String,
    val roomId: String,
    val entryType: CreateVoiceRoomType,
    val inviteId: String?,
    val userId: String,
    val forceTakeFirstSeatIfOpen: Boolean
) : RoomEntry {

    /**
     * Reorders the arguments and always fills userId with an empty string, so callers cannot
     * choose it.
     */
    constructor(
        entryType: CreateVoiceRoomType,
        battleId: String,
        roomId: String,
        inviteId: String?,
        forceTakeFirstSeatIfOpen: Boolean
    ) : this(battleId, roomId, entryType, inviteId, "", forceTakeFirstSeatIfOpen)
}
