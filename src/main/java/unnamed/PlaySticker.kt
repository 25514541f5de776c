package unnamed

/**
 * 在指定座位上播放贴纸动画
 * @param seatRef  目标成员座位
 * @param stickerAnim  贴纸播放 anim
 */
data class PlaySticker(
    val seatRef: RoomInfo2,
    val stickerAnim: String
) : StickerAction
