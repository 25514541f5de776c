/*
 * Holds the fields of an outgoing message request and declares the same snake_case wire names for
 * both Moshi, through @Json, and kotlinx.serialization, through @SerialName.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendMessageRequest(
    @Json(name = "client_id")
    @SerialName("client_id") val requestId: String,
    @Json(name = "session_id")
    @SerialName("session_id") val sessionId: String,
    @Json(name = "user_name")
    @SerialName("user_name") val senderName: String,
    @Json(name = "user_avatar")
    @SerialName("user_avatar") val senderAvatar: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "format")
    val format: String,
    @Json(name = "extra_content")
    @SerialName("extra_content") val extraContent: ExtraContentRequest?
)
