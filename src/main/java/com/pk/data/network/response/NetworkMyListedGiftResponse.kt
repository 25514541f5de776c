package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null items array gives a null list, not an empty one.
 */
@JsonClass(generateAdapter = true)
data class NetworkMyListedGiftResponse(
  @Json(name = "items") val gifts: List<NetworkMyListedGift>?,
)
