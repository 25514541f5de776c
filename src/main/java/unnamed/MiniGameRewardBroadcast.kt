package unnamed

/**
 * Mini game reward broadcast.
 */
data class MiniGameRewardBroadcast(
    val announceId: String,
    val userId: String,
    val avatar: String,
    val nickname: String,
    val webGame: WebGameFloatingInfo,
    val amount: Double,
) : NobleAnnouncementEvent
