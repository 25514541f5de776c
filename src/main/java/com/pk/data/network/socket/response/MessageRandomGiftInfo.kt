package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Decoded by MessageRandomGiftInfoJsonAdapter, where all three fields are required and none may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class MessageRandomGiftInfo(
    @Json(name = "name") val name: String,
    @Json(name = "img_url") val imgUrl: String,
    @Json(name = "img_type") val imgType: Int
)
