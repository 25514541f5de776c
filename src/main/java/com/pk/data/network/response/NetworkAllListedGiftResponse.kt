package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null items key gives a null list, not an empty one.
 */
@JsonClass(generateAdapter = true)
data class NetworkAllListedGiftResponse(
    @Json(name = "items") val items: List<NetworkAllListedGift>?
)
