package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so either key may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ExtraContentRequest(
    @Json(name ="voice_url") @SerialName("voice_url") val audioUrl: String?,
    @Json(name = "voice_len") @SerialName("voice_len") val audioLength: Int?
)
