/*
 * Holds one winnerList entry of a lucky-draw record for both Moshi and kotlinx.serialization;
 * userId and nickname are required, while userName, read from "username", may be null.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawWinnerData(
    @Json(name = "user_id")
    @SerialName("user_id")
    val userId: String,
    @Json(name = "nickname")
    @SerialName("nickname")
    val nickname: String,
    @Json(name = "username")
    @SerialName("username")
    val userName: String?,
)
