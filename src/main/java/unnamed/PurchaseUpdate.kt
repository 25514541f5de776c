/*
 * Pairs a billing outcome with its purchase list, which may be null.
 */
package unnamed

data class PurchaseUpdate(
    val billingResult: BillingOutcome,
    val purchases: List<*>?
)
