/*
 * Carries four required strings read by Moshi from the keys avatar, user_id, nickname and
 * username.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleUserData(
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "username")
    val username: String,
)
