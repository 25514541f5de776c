/*
 * Describes a socket reply with a status code, a message, an optional group message payload and an
 * optional group id, mapped for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.GroupMessageData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupMessageResponse (
    @Json(name = "code") val code : Int,
    @Json(name = "msg") val msg : String,
    @Json(name = "data") val data : GroupMessageData?,
    @SerialName("group_id")
    @Json(name = "group_id") val groupId : String?
)
