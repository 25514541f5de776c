package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 触发送礼消息需要用到的用户信息
@JsonClass(generateAdapter = true)
@Serializable
data class GiftMessageUserData(
  @Json(name = "nickname")
  val nickname: String = "",
  @Json(name = "user_id")
  @SerialName("user_id") val userId: String = "",
)
