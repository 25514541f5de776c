/*
 * Holds a required code and msg plus an optional GroupIdData payload and "group_id", with key
 * names given for Moshi only.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupKickedOutResponse(
    @Json(name = "code")
    val code: Int,

    @Json(name = "msg")
    val msg: String,

    @Json(name = "data")
    val data: GroupIdData?,

    @Json(name = "group_id")
    val groupId: String?,
)
