/*
 * Message data variant that only wraps a RoomMessageData as messageData.
 */
package unnamed

data class PrivateSetting(override val messageData: RoomMessageData) : MessageData
