/*
 * Holds the fields sent to create a live room, three of them integers.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * virtualIdentity and cover use different JSON keys: "virtual_identity" and "customized_cover".
 */
@JsonClass(generateAdapter = true)
data class CreateLiveRoomRequest(
    @Json(name = "title") val title: String,
    @Json(name = "topic") val topic: String,
    @Json(name = "announce") val announce: String,
    @Json(name = "tag") val tag: Int,
    @Json(name = "type") val type: Int,
    @Json(name = "virtual_identity") val virtualIdentity: Int,
    @Json(name = "customized_cover") val cover: String,
)
