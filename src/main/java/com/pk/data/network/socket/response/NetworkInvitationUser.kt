package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional, so an empty JSON object decodes to an instance with all fields null.
 */
@JsonClass(generateAdapter = true)
data class NetworkInvitationUser(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "username") val username: String?,
)
