package unnamed

/**
 * All fields are required and non-null, so a broadcast missing any of them cannot be built.
 */
data class CabinRebuildBroadcast(
    val announceId: String,
    val message: String,
    val rebuildUserNickname: String,
    val anotherUserNickname: String,
    val cabinName: String,
    val avatar: String,
) : NobleAnnouncementEvent
