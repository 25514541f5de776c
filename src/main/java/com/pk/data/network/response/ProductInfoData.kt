/*
 * Holds one product entry, giving each property the same JSON key under Moshi's @Json and
 * kotlinx.serialization's @SerialName, so both libraries map the same fields.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ProductInfoData(
    @Json(name = "product_id")
    @SerialName("product_id") val productId: String,

    @Json(name = "product_name")
    @SerialName("product_name") val displayPrice: String,

    @Json(name = "diamond_amount")
    @SerialName("diamond_amount") val diamond: Long,

    @Json(name = "first_recharge_bonus")
    @SerialName("first_recharge_bonus") val firstChargeBonusInBlueDiamond: Long
)
