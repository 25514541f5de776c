package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sent on the wire as a single group_id string.
 */
@JsonClass(generateAdapter = true)
data class GroupActionRequest(
    @Json(name = "group_id")
    val groupId: String
)
