/*
 * Holds one noble announcement for a voice room: sender avatar, optional frame and icon, nickname
 * with optional gradient and shimmer colors, and the message text.
 */
package unnamed

data class NobleAnnouncementBroadcast2(
    val announceId: String,
    val voiceRoomId: String,
    val avatar: String,
    val avatarFrame: String?,
    val nobleIcon: String?,
    val nickname: String,
    val nicknameGradientColors: List<String>?,
    val nicknameShimmerColor: String?,
    val message: String
) : NobleAnnouncementEvent {
    /**
     * toString uses the name NobleAnnouncementBroadcast, without the trailing 2.
     */
    override fun toString(): String =
        "NobleAnnouncementBroadcast(announceId=$announceId, voiceRoomId=$voiceRoomId, avatar=$avatar, " +
            "avatarFrame=$avatarFrame, nobleIcon=$nobleIcon, nickname=$nickname, " +
            "nicknameGradientColors=$nicknameGradientColors, nicknameShimmerColor=$nicknameShimmerColor, " +
            "message=$message)"
}
