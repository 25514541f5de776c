package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are nullable, so a missing key or an explicit JSON null both yield null.
 */
@JsonClass(generateAdapter = true)
data class NetworkSimpleUserData(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "user_id") val userId: String?,
    @Json(name = "nickname") val nickname: String?,
)
