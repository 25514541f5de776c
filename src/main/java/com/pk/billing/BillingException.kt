/*
 * Exception that carries errorMessage as its message, and as a data class its equality compares by
 * that text.
 */
package com.pk.billing

data class BillingException(val errorMessage: String) : Exception(errorMessage)
