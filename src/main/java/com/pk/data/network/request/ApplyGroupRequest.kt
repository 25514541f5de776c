/*
 * Request body holding one group id, sent under the key group_id by both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ApplyGroupRequest(
    @Json(name = "group_id")
    @SerialName("group_id") val groupId: String,
)
