package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated adapter maps these JSON keys; all four fields are required and have no defaults.
 */
@JsonClass(generateAdapter = true)
data class ProductInfoData(
    @Json(name = "product_id")
    val productId: String,

    @Json(name = "product_name")
    val displayPrice: String,

    @Json(name = "diamond_amount")
    val diamond: Long,

    @Json(name = "first_recharge_bonus")
    val firstChargeBonusInBlueDiamond: Long
)
