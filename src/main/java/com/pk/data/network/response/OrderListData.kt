/*
 * Pairs a JSON total integer with a list of orders; Moshi generates its adapter.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderListData(
    @Json(name = "total")
    val total: Int,
    @Json(name = "orders")
    val orders: List<OrderData>,
)
