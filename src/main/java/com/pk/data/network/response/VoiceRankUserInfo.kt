/*
 * Holds a ranked user's avatar and nickname; both serializers map "nickname" to name, which
 * defaults to an empty string.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRankUserInfo(
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    @SerialName("nickname")
    val name: String = "",
)
