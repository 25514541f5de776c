package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire names backpack_item_id and count differ from the property names id and quantity.
 */
@JsonClass(generateAdapter = true)
data class ListGiftRequest(
    @Json(name = "backpack_item_id") val id: Int,
    @Json(name = "count") val quantity: Int,
    @Json(name = "price") val price: Int
)
