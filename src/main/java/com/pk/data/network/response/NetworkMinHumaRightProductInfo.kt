/*
 * Holds a product id and three Long amounts read from product_id, threshold, diamond_amount and
 * charge_amount. The Kotlin names differ from these keys, and no field has a default, so an absent
 * key fails decoding under both libraries.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkMinHumaRightProductInfo(
    @Json(name = "product_id") @SerialName("product_id") val productIdToUnlock: String,
    @Json(name = "threshold") @SerialName("threshold") val chargeThreshold: Long,
    @Json(name = "diamond_amount") @SerialName("diamond_amount") val diamond: Long,
    @Json(name = "charge_amount") @SerialName("charge_amount") val chargeAmount: Long,
)
