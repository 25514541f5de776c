/*
 * Carries a group message as four required strings, each bound by Moshi to a snake_case JSON name.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupMessageRequest(
    @Json(name = "group_id")
    val groupId: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "format")
    val format: String,
    @Json(name = "content")
    val content: String
)
