/*
 * Holds the author of a feed item; the JSON key user_id maps to userId.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeLatestFeedUserData(
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "avatar") val avatar: String
)
