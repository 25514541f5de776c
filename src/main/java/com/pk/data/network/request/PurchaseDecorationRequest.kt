package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Both ids are required with no defaults; decoding fails if either key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class PurchaseDecorationRequest(
    // 道具ID
    @Json(name = "decorate_id")
    val decorationId: String,
    // 道具套餐ID
    @Json(name = "package_id")
    val packageId: String,
)
