package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property names differ from the wire keys; "client_id" is read into requestId, so renaming a key
 * needs its adapter updated.
 */
@JsonClass(generateAdapter = true)
data class SessionRequest(
    @Json(name = "client_id") val requestId: String,
    @Json(name = "user_name") val userName: String,
    @Json(name = "user_avatar") val userAvatar: String,
    @Json(name = "member_id") val memberId: String,
    @Json(name = "member_name") val memberName: String,
    @Json(name = "member_avatar") val memberAvatar: String,
)
