/*
 * Item model whose announcement is the wrapped announceInfo, plus an optional click callback.
 */
package unnamed

data class VoiceRoomGiftBroadcast(
    val announceInfo: VoiceRoomGiftBroadcast2,
    val onClick: ((NobleAnnouncementEvent) -> Unit)?,
) : ItemModel2 {

    override fun announcement(): NobleAnnouncementEvent = announceInfo
}
