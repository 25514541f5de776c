package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * costRange is required but its length and order are not checked.
 */
@JsonClass(generateAdapter = true)
data class VoiceChat(
    @Json(name = "cost_range") val costRange: List<Int>,
)
