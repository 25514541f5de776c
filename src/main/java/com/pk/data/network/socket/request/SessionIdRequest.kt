package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null session_id fails parsing with JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class SessionIdRequest(
    @Json(name = "session_id")
    val sessionId: String,
)
