package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required non-null strings; empty strings are accepted.
 */
@JsonClass(generateAdapter = true)
data class StickerData(
        @Json(name = "id") val id: String,
        @Json(name = "sticker_name") val name: String,
        @Json(name = "sticker_img") val imageUrl: String
)
