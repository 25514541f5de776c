package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only extra_content may be absent or null; format, client_id and content are all required when
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class SendVoiceRoomMessageRequest(
    @Json(name = "format")
    val format: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "extra_content")
    val extraContent: ExtraContentRequest? = null,
)
