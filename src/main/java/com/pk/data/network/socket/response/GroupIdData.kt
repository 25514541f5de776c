package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * group_id is optional, so an empty object parses to a null groupId.
 */
@JsonClass(generateAdapter = true)
data class GroupIdData(
    @Json(name = "group_id")
    val groupId: String?
)
