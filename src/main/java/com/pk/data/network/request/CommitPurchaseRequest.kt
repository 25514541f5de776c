package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Purchase commit body; data carries purchase JSON as a string, and amount alone may be null.
 */
@JsonClass(generateAdapter = true)
data class CommitPurchaseRequest(
    @Json(name = "data") val purchaseJson: String,
    @Json(name = "signature") val signature: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "amount") val amount: Float?
)
