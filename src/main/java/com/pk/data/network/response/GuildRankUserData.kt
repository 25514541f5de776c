/*
 * Holds a ranked guild user read by Moshi; all four string fields are required and none has a
 * default.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuildRankUserData(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "noble")
    val noble: String,
)
