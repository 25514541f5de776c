package com.pk.data.network.socket.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserIdListData(
    @Json(name = "user_ids") val userIds: List<String>
)
