package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Both values are required Ints with no defaults; "count" maps to quantity and "merchandise_id" to
 * id.
 */
@JsonClass(generateAdapter = true)
data class PurchaseGiftRequest(
    @Json(name = "merchandise_id")
    val id: Int,
    @Json(name = "count")
    val quantity: Int,
)
