/*
 * Wraps a RoomMessageData as a MessageData, exposing it unchanged through messageData.
 */
package unnamed

data class CabinLinkEffectMessage(override val messageData: RoomMessageData) : MessageData
