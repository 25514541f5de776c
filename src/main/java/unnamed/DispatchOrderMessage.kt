/*
 * Wraps a room message's data so it can be handled as MessageData.
 */
package unnamed

internal data class DispatchOrderMessage(override val messageData: RoomMessageData) : MessageData
