package com.pk.billing

import com.android.billingclient.api.BillingResult

/**
 * Closed set of billing outcomes, in which only Error carries details.
 */
sealed class BillingError {
    data class Error(val billingResult: BillingResult?, val extraMessage: String = "") : BillingError() {
        /**
         * Joins extraMessage and debugMessage with no separator, and a null billingResult appends
         * the text null.
         */
        fun exception() = BillingException("$extraMessage${billingResult?.debugMessage}")
    }

    data object Cancelled : BillingError()
    data object Unavailable : BillingError()
    data object None : BillingError()
}
