/*
 * Holds a user id, avatar and nickname for both Moshi and kotlinx.serialization. kotlinx uses the
 * property names, which already match the keys, except for user_id.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class RecommendNewPlayerData(
    @Json(name = "user_id")
    @SerialName("user_id") val userId: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    val nickname: String
)
