/*
 * Wraps the cost_range list of integers, mapped to that key for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceChat(
    @Json(name = "cost_range") @SerialName("cost_range") val costRange: List<Int>,
)
