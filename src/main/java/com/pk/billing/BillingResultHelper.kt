/*
 * Converts Play Billing results into the app's BillingError values and wraps messages into
 * BillingException objects.
 */
package com.pk.billing

import com.android.billingclient.api.BillingResult

object BillingResultHelper {
    fun createException(billingResult: BillingResult?): BillingException {
        // A null result still yields an exception, whose message is the text null produced by the
        // string template.
        return BillingException("${billingResult?.debugMessage}")
    }

    fun createResult(result: BillingResult): BillingError {
        return when (result.responseCode) {
            // OK
            0 -> {
                BillingError.None
            }

            // user canceled
            1 -> {
                BillingError.Cancelled
            }

            else -> {
                BillingError.Error(result)
            }
        }
    }

    fun createException(message: String): BillingException {
        return BillingException(message + "null")
    }
}
