/*
 * Message data that wraps a room message as a MessageData implementation.
 */
package unnamed

data class PkResult(
    override val messageData: RoomMessageData
) : MessageData
