/*
 * Price entry with required id and diamond counts; requiredOrders may be absent and then defaults
 * to null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceData(
    @Json(name = "id")
    val id: Int,
    @Json(name = "diamond")
    val diamond : Int,
    @Json(name = "required_orders")
    val requiredOrders : Int? = null
)
