/*
 * Carries a socket reply about a chat group: a required status code and message, plus an optional
 * group payload and group id, readable by Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.ChatGroupData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupUpdateResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "msg")
    val msg: String,
    @Json(name = "data")
    val data: ChatGroupData?,
    @Json(name = "group_id")
    @SerialName("group_id") val groupId: String?,
)
