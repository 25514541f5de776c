package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * photo_id is required; an absent or null value fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class AppealAlbumItemRequest(
    @Json(name = "photo_id")
    val photoId: String
)
