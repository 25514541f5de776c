/*
 * Carries two strings under the JSON keys "group_id" and "user_id"; the "group_id" value lives in
 * the property applyId.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupMemberActionRequest(
    @Json(name = "group_id")
    @SerialName("group_id") val applyId: String,
    @Json(name = "user_id")
    @SerialName("user_id") val userId: String
)
