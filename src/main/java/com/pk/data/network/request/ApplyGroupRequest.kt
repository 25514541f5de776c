package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * group_id is a required non-null string on the wire.
 */
@JsonClass(generateAdapter = true)
data class ApplyGroupRequest(
    @Json(name = "group_id")
    val groupId: String,
)
