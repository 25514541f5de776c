package com.pk.data.network.response

import moshi.Json
import moshi.JsonClass

/**
 * Both fields are required strings.
 */
@JsonClass(generateAdapter = true)
data class SimpleLikedUserData(
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
)
