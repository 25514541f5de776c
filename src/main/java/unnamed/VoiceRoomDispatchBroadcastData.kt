/*
 * Serializable broadcast payload for a voice-room dispatch: id, skill name, room info, type, link
 * type and web link.
 */
package unnamed

import com.pk.data.serialize.RoomLinkType
import kotlinx.serialization.Serializable

@Serializable
data class VoiceRoomDispatchBroadcastData(
    val dispatchId: Long,
    val skillName: String,
    val voiceRoom: SimpleRoomInfo,
    val type: String,
    val roomLinkType: RoomLinkType,
    val webLink: String,
) {
    companion object
}
