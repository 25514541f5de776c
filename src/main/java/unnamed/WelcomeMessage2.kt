/*
 * Wraps room message data and returns it unchanged from roomMessage.
 */
package unnamed

data class WelcomeMessage2(
    val messageData: RoomMessageData
) : MessageData {
    override fun roomMessage(): RoomMessageData = messageData

    override fun toString(): String = "WelcomeMessage(messageData=$messageData)"
}
