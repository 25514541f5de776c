package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The single field goes out as order_id.
 */
@JsonClass(generateAdapter = true)
data class OrderRequest(
    @Json(name = "order_id") val orderId: Long,
)
