/*
 * Models a response with a required code and msg, an optional ForbidData payload and an optional
 * "group_id" string, each mapped to its JSON key.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupForbidResponse(
    @Json(name = "code")
    val code: Int,

    @Json(name = "msg")
    val msg: String,

    @Json(name = "data")
    val data: ForbidData?,

    @Json(name = "group_id")
    @SerialName("group_id") val groupId: String?
)
