package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required; limit is the page size for the message list.
 */
@JsonClass(generateAdapter = true)
data class SessionMessageListRequest(
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "message_id") val messageId: String,
    @Json(name = "limit") val pageSize: Int,
)
