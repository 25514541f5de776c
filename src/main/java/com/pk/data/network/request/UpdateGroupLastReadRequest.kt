/*
 * Request body holding a group id and a message id as strings, under the same snake_case keys for
 * Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UpdateGroupLastReadRequest(
  @Json(name = "group_id") @SerialName("group_id") val groupId: String,
  @Json(name = "message_id") @SerialName("message_id") val messageId: String
)
