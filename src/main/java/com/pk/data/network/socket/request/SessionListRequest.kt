/*
 * Sends a session ID, page size, sort order and desc value; only Moshi can serialize it, since
 * kotlinx annotations are absent.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionListRequest(
    @Json(name = "session_id")
    val sessionId: String,
    @Json(name = "limit")
    val pageSize: Int,
    @Json(name = "order")
    val order: String,
    @Json(name = "desc")
    val desc: Int,
)
