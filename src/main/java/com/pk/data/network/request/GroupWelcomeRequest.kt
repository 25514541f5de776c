package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for a group welcome; all four fields are required non-null strings under snake_case
 * keys.
 */
@JsonClass(generateAdapter = true)
data class GroupWelcomeRequest(
    @Json(name = "group_id")
    val groupId: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "user_name")
    val userName: String,
    @Json(name = "user_avatar")
    val userAvatar: String
)
