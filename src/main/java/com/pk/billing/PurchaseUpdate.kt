/*
 * Pairs a BillingResult with the possibly null purchase list from one billing update.
 */
package com.pk.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

data class PurchaseUpdate(val billingResult: BillingResult, val purchases: List<Purchase>?)
