/*
 * Billing failure outcome holding an optional BillingResult and a message; its text form starts
 * with Error.
 */
package unnamed

import com.android.billingclient.api.BillingResult

data class BillingError(
    val billingResult: BillingResult?,
    val extraMessage: String = "",
) : BillingOutcome {
    override fun toString(): String = "Error(billingResult=$billingResult, extraMessage=$extraMessage)"
}
