package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a gift with any key missing or null still parses instead of failing.
 */
@JsonClass(generateAdapter = true)
data class NetworkAllListedGift(
    @Json(name = "product_id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "img_url") val image: String?,
    @Json(name = "count") val count: Int?,
    @Json(name = "min_price") val minPrice: Int?
)
