/*
 * User nickname, avatar and optional nickname style, bound to the same JSON keys by Moshi and by
 * kotlinx.serialization, with nickname_style named explicitly for both.
 */
package com.pk.data.network.socket.response

import com.pk.data.repository.user.NicknameStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SimpleUserProfile(
  @Json(name = "nickname")
  val nickname: String,
  @Json(name = "avatar")
  val avatar: String,
  @Json(name = "nickname_style")
  @SerialName("nickname_style") val nicknameStyle: NicknameStyle?
)
