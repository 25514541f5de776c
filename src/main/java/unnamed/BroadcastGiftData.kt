/*
 * Serializable holder grouping sender, receiver and gift details for kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BroadcastGiftData(
    val senderInfo: ChatIdentity,
    val receiverInfo: ReceiverInfo,
    val giftInfo: ChatSender,
)
