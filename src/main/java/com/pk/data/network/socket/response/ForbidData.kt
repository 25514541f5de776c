package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "status" value is read through the BooleanType qualifier into isForbidden; groupId is a
 * required string.
 */
@JsonClass(generateAdapter = true)
data class ForbidData(
    @Json(name = "group_id") val groupId: String,
    @Json(name = "status") @BooleanType val isForbidden: Boolean
)
