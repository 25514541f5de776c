/*
 * Describes one review entry from JSON: reviewer id, nickname, avatar, a "star" rating read as a
 * Float, the content text, and a time string.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewListData(
    @Json(name = "user_id") val id: String,
    @Json(name = "nickname") val nickName: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "star") val rating: Float,
    @Json(name = "content") val comment: String,
    @Json(name = "time") val commentTime: String,
)
