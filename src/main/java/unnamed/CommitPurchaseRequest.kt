/*
 * Serializable request with purchase JSON, signature, optional currency and amount.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CommitPurchaseRequest(
    val purchaseJson: String,
    val signature: String,
    val currency: String?,
    val amount: Float?
)
