package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so either key may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class ExtraContentRequest(
    @Json(name ="voice_url") val audioUrl: String?,
    @Json(name = "voice_len") val audioLength: Int?
)
