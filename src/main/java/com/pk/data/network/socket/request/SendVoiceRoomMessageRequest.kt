/*
 * Carries a voice room message: format, client ID, content and optional extra content. Moshi and
 * kotlinx.serialization produce the same JSON keys.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendVoiceRoomMessageRequest(
    @Json(name = "format")
    val format: String,
    @Json(name = "client_id")
    @SerialName("client_id") val clientId: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "extra_content")
    @SerialName("extra_content") val extraContent: ExtraContentRequest? = null,
)
