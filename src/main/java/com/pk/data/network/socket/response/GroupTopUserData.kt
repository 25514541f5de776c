/*
 * Pairs a group id with its top user; both fields are required when parsed.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupTopUserData (
    @Json(name = "group_id") val groupId: String,
    @Json(name = "top_user") val userData: TopUserData,
)
