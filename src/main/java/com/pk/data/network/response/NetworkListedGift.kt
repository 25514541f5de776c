package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a partial listing still parses; consumers must handle each value
 * being null.
 */
@JsonClass(generateAdapter = true)
data class NetworkListedGift(
  @param:Json(name = "merchandise_id") val id: Int?,
  @param:Json(name = "count") val count: Int?,
  @param:Json(name = "price") val price: Int?,
  @param:Json(name = "user_id") val sellerUserId: String?,
  @param:Json(name = "user_nickname") val sellerNickname: String?,
  @param:Json(name = "user_avatar") val sellerAvatar: String?,
)
