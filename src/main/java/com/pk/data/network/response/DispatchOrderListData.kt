/*
 * Holds the dispatch orders found under the required JSON key "orders".
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispatchOrderListData(
    @Json(name = "orders") val orders: List<DispatchOrderData>
)
