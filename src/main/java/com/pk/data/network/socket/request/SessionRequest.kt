/*
 * Carries the six string fields of a session request, each bound to a snake_case JSON key for both
 * Moshi and kotlinx.serialization. Every field is required and has no default, so all six keys
 * must be present when decoding.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SessionRequest(
    @SerialName("client_id")
    @Json(name = "client_id") val requestId: String,
    @SerialName("user_name")
    @Json(name = "user_name") val userName: String,
    @SerialName("user_avatar")
    @Json(name = "user_avatar") val userAvatar: String,
    @SerialName("member_id")
    @Json(name = "member_id") val memberId: String,
    @SerialName("member_name")
    @Json(name = "member_name") val memberName: String,
    @SerialName("member_avatar")
    @Json(name = "member_avatar") val memberAvatar: String,
)
