/*
 * Describes one listed gift and its seller, readable by both Moshi and kotlinx.serialization.
 * Every field is nullable.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkListedGift(
  @SerialName("merchandise_id")
  @param:Json(name = "merchandise_id") val id: Int?,
  @param:Json(name = "count") val count: Int?,
  @param:Json(name = "price") val price: Int?,
  @SerialName("user_id")
  @param:Json(name = "user_id") val sellerUserId: String?,
  @SerialName("user_nickname")
  @param:Json(name = "user_nickname") val sellerNickname: String?,
  @SerialName("user_avatar")
  @param:Json(name = "user_avatar") val sellerAvatar: String?,
)
