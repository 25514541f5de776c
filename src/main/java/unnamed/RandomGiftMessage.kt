/*
 * Wraps room message data as a random gift message.
 */
package unnamed

data class RandomGiftMessage(override val messageData: RoomMessageData) : MessageData {
}
