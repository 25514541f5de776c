/*
 * Request body with "data", "signature", "currency" and a nullable "amount" for both Moshi and
 * kotlinx.serialization, where the property purchaseJson is sent under the key "data".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CommitPurchaseRequest(
    @Json(name = "data") @SerialName("data") val purchaseJson: String,
    @Json(name = "signature") @SerialName("signature") val signature: String,
    @Json(name = "currency") @SerialName("currency") val currency: String,
    @Json(name = "amount") @SerialName("amount") val amount: Float?
)
