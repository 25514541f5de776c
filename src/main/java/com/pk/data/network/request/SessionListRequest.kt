package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required; limit is sent as the page size.
 */
@JsonClass(generateAdapter = true)
data class SessionListRequest(
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "limit") val pageSize: Int,
)
