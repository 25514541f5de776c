package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyGuildApplicationRequest(
    @Json(name = "user_id") val userId: String,
    @BooleanType @Json(name = "agree") val agree: Boolean
)
