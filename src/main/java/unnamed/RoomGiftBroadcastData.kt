/*
 * Describes one gift broadcast in a room: the sender, an optional receiver, the gift, the room, a
 * type string and link details.
 */
package unnamed

import com.pk.data.serialize.RoomLinkType

@Serializable2
data class RoomGiftBroadcastData(
    val user: SimpleUserProfile,
    val receiver: SimpleUserProfile?,
    val gift: SimpleGiftInfo,
    val roomInfo: SimpleRoomInfo,
    val type: String,
    val roomLinkType: RoomLinkType,
    val webLink : String
) {
    companion object {

    }
}
