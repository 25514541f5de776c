package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire key "companion_discount" maps to exclusiveDiscount, which is required.
 */
@JsonClass(generateAdapter = true)
data class ExclusiveDiscountData(
    @Json(name = "companion_discount") val exclusiveDiscount: Int
)
