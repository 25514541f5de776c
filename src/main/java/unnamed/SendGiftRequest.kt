/*
 * Serializable request body for sending a gift: recipient, gift id, quantity and optional
 * broadcast text.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SendGiftRequest(
    val sendToUserId: String,
    val sendGiftId: Long,
    val sendGiftQuantity: Int,
    val broadcastGiftContent: String?
) {
    companion object {
    }
}
