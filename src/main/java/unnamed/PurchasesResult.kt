/*
 * Pairs a billing result with a mutable list of purchases.
 */
package unnamed

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: MutableList<Any>
)
