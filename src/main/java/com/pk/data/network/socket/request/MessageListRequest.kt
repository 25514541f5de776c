/*
 * Describes a message-list query with session and message ids, a page size, order text and a desc
 * integer, mapped to JSON keys for Moshi.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageListRequest(
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "message_id") val messageId: String,
    @Json(name = "limit") val pageSize: Int,
    @Json(name = "order") val order: String,
    @Json(name = "desc") val desc: Int
)
