/*
 * Carries a group id, sent as the JSON key "group_id" by both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupActionRequest(
    @Json(name = "group_id")
    @SerialName("group_id") val groupId: String
)
