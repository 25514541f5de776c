/*
 * Wraps a RoomMessageData so it can be handled as MessageData.
 */
package unnamed

data class StickerMessage(
    override val messageData: RoomMessageData
): MessageData
