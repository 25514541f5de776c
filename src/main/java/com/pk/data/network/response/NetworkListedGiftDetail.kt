package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Gifts can be null as well as empty, so callers should treat the two cases separately.
 */
@JsonClass(generateAdapter = true)
data class NetworkListedGiftDetail(
  @param:Json(name = "product_id") val id: Int?,
  @param:Json(name = "name") val name: String?,
  @param:Json(name = "img_url") val image: String?,
  @param:Json(name = "items") val gifts: List<NetworkListedGift>?,
)
