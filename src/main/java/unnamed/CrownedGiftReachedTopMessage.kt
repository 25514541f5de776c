/*
 * Wraps a RoomMessageData so it can be handled as MessageData.
 */
package unnamed

data class CrownedGiftReachedTopMessage(private val messageData: RoomMessageData): MessageData {

    override fun getMessageData(): RoomMessageData {
        return messageData
    }
}
