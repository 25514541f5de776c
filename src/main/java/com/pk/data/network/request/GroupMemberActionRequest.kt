package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property applyId is mapped to group_id on the wire, not to apply_id.
 */
@JsonClass(generateAdapter = true)
data class GroupMemberActionRequest(
    @Json(name = "group_id")
    val applyId: String,
    @Json(name = "user_id")
    val userId: String
)
