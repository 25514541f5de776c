/*
 * Holds three required integers for both serializers: id sent as backpack_item_id, quantity as
 * count, and price under its own name.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ListGiftRequest(
    @SerialName("backpack_item_id")
    @Json(name = "backpack_item_id") val id: Int,
    @SerialName("count")
    @Json(name = "count") val quantity: Int,
    @Json(name = "price") val price: Int
)
