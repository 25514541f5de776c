/*
 * Invited user profile whose avatar, nickname, user id and username may each be null or absent,
 * mapped by Moshi and kotlinx.serialization to snake_case keys.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkInvitationUser(
    @Json(name = "avatar") @SerialName("avatar") val avatar: String?,
    @Json(name = "nickname") @SerialName("nickname") val nickname: String?,
    @Json(name = "user_id") @SerialName("user_id") val userId: String?,
    @Json(name = "username") @SerialName("username") val username: String?,
)
