package com.pk.data.network.socket.response

import com.pk.data.network.response.SimpleNobleData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * colorTextList is required and non-null; noble may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class NobleUpgradeBroadcastData(
    @Json(name = "content")
    val content: String,
    @Json(name = "color_text")
    val colorTextList: List<String>,
    @Json(name = "noble_info")
    val noble: SimpleNobleData?
)
