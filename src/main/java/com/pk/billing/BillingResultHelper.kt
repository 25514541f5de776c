package com.pk.billing

import unnamed.BillingError
import unnamed.BillingException
import unnamed.BillingOutcome
import unnamed.HashUtils
import unnamed.Success
import unnamed.UserCanceled
import unnamed.x51

object BillingResultHelper {
    fun createException(billingResult: x51?): BillingException {
        return BillingException(HashUtils.concat("", billingResult?.c))
    }

    /**
     * Maps the response code field: 0 is success, 1 is user cancel, and every other code is
     * wrapped with the full result.
     */
    fun createResult(result: x51): BillingOutcome {
        return when (result.a) {
            // OK
            0 -> {
                Success
            }

            // user canceled
            1 -> {
                UserCanceled
            }

            else -> {
                BillingError(result, 0)
            }
        }
    }

    fun createException(message: String): BillingException {
        // The literal suffix is always appended to the given message.
        return BillingException(message + "null")
    }
}
