/*
 * Message variant that only wraps its RoomMessageData to satisfy MessageData.
 */
package unnamed

data class PhotoMessage(override val messageData: RoomMessageData) : MessageData
