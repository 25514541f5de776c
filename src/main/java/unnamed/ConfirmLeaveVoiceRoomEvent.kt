package unnamed

/** Asks before entering another room while this user's gacha battle waits for an opponent. */
data class ConfirmLeaveVoiceRoomEvent(
    val roomId: String,
    val userId: String,
    val inviteId: String?,
    val forceTakeFirstSeatIfOpen: Boolean,
    val joinSource: CreateVoiceRoomType = CreateVoiceRoomType.Undefined,
) : MainEvent
