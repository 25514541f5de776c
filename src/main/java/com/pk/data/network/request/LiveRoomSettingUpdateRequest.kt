package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four strings are required, so the generated adapter rejects a missing or null value for any
 * of them.
 */
@JsonClass(generateAdapter = true)
data class LiveRoomSettingUpdateRequest(
    @Json(name = "title") val title: String,
    @Json(name = "topic") val topic: String,
    @Json(name = "announce") val announcement: String,
    @Json(name = "customized_cover") val cover: String,
)
