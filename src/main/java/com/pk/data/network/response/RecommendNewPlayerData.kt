package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three keys are required and none may be null.
 */
@JsonClass(generateAdapter = true)
data class RecommendNewPlayerData(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    val nickname: String
)
