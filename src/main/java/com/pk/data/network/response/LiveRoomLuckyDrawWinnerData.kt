package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * userName is the only optional field: it may be absent or null, while userId and nickname are
 * required.
 */
@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawWinnerData(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "username")
    val userName: String?,
)
