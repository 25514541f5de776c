package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized with a single "comments" key; content is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class BulletMessageRequest(
    @Json(name = "comments") val content: String
)
