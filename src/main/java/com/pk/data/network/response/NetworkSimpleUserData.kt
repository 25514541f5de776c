/*
 * Carries avatar, user_id and nickname from a network response, mapped for both Moshi and
 * kotlinx.serialization. Every field is nullable.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkSimpleUserData(
    @SerialName("avatar")
    @Json(name = "avatar") val avatar: String?,
    @SerialName("user_id")
    @Json(name = "user_id") val userId: String?,
    @SerialName("nickname")
    @Json(name = "nickname") val nickname: String?,
)
