package com.pk.data.network.socket.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Serializable
data class UserIdListData(
    @SerialName("user_ids")
    @Json(name = "user_ids") val userIds: List<String>
)
