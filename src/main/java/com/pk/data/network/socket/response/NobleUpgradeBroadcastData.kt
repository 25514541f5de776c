/*
 * Carries content, a list of color_text strings and optional noble_info. content has no SerialName
 * because its property name already matches its key under both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.SimpleNobleData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NobleUpgradeBroadcastData(
    @Json(name = "content")
    val content: String,
    @Json(name = "color_text")
    @SerialName("color_text") val colorTextList: List<String>,
    @Json(name = "noble_info")
    @SerialName("noble_info") val noble: SimpleNobleData?
)
