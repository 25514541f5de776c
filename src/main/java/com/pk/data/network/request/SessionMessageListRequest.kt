/*
 * Request body selecting a page of messages in a session, keyed by "session_id", "message_id" and
 * "limit" for Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SessionMessageListRequest(
    @Json(name = "session_id") @SerialName("session_id") val sessionId: String,
    @Json(name = "message_id") @SerialName("message_id") val messageId: String,
    @Json(name = "limit") @SerialName("limit") val pageSize: Int,
)
