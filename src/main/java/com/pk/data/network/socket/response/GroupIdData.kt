/*
 * Carries an optional group ID from the JSON key "group_id"; a null or absent value is allowed.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupIdData(
    @Json(name = "group_id")
    @SerialName("group_id") val groupId: String?
)
