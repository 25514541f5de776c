/*
 * Message data that pairs room message data with a followed flag and returns that data unchanged.
 */
package unnamed

data class FollowRoomOwner(
    val messageData: RoomMessageData,
    val isFollowed: Boolean
) : MessageData {

    override fun roomMessageData(): RoomMessageData = messageData
}
