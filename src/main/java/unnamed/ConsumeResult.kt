/*
 * Pairs a billing result with the purchase token it concerns, which may be null.
 */
package unnamed

data class ConsumeResult(
    val billingResult: BillingResult,
    val purchaseToken: String?
)
