package com.pk.data.network.socket.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UnreadData(
    @Json(name = "user_id") val userId: String,
    @Json(name = "unread") val unread: Long
)
