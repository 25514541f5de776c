/*
 * Noble announcement event for a decoration prize in a voice room, with room, user display and
 * prize name, image, count and hours.
 */
package unnamed

public data class VoiceRoomDecorationPrizeBroadcast(
    public val announceId: String,
    public val voiceRoomId: String,
    public val voiceRoomTitle: String,
    public val avatar: String,
    public val nickname: String,
    public val prizeName: String,
    public val prizeDurationHours: Int,
    public val prizeImg: String,
    public val prizeCount: Int,
) : NobleAnnouncementEvent
