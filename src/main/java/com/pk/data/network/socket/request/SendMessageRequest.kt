package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire key client_id maps to requestId here. The equivalent field in the group message is
 * named clientId.
 */
@JsonClass(generateAdapter = true)
data class SendMessageRequest(
    @Json(name = "client_id")
    val requestId: String,
    @Json(name = "session_id")
    val sessionId: String,
    @Json(name = "user_name")
    val senderName: String,
    @Json(name = "user_avatar")
    val senderAvatar: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "format")
    val format: String,
    @Json(name = "extra_content")
    val extraContent: ExtraContentRequest?
)
