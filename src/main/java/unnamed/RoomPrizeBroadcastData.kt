/*
 * Serializable broadcast payload that ties a user, a gift and a voice room to a type string, a
 * room link type and a web link.
 */
package unnamed

import com.pk.data.serialize.RoomLinkType
import kotlinx.serialization.Serializable

@Serializable
data class RoomPrizeBroadcastData(
    val user: SimpleUserProfile,
    val gift: SimpleGiftInfo,
    val voiceRoom: SimpleRoomInfo,
    val type: String,
    val roomLinkType: RoomLinkType,
    val webLink: String
)
