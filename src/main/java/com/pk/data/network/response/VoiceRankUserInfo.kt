package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates VoiceRankUserInfoJsonAdapter from this annotation.
 */
@JsonClass(generateAdapter = true)
data class VoiceRankUserInfo(
    @Json(name = "avatar")
    val avatar: String
)
