/*
 * Holds a liked user's id and nickname, both required strings under snake_case JSON keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleLikedUserData(
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
)
