package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Kotlin property img holds the JSON "icon" key; all three fields are required.
 */
@JsonClass(generateAdapter = true)
data class SimpleGiftInfo(
    @Json(name = "name") val name: String,
    @Json(name = "count") val count: Int,
    @Json(name = "icon") val img: String
)
