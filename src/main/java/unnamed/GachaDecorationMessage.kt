/*
 * Wraps a room message payload and exposes it through MessageData.
 */
package unnamed

data class GachaDecorationMessage(val messageData: RoomMessageData) : MessageData {
    override fun messageData(): RoomMessageData = messageData
}
