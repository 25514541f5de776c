package com.pk.data.network.socket.response

import com.pk.data.serialize.OfficialMessageType
import com.pk.data.serialize.OfficialMessageTypeAnnotation
import com.pk.data.serialize.OfficialMessageTypeSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


/**
 * All three fields are required and non-null; official_type is read through the adapter tied to
 * OfficialMessageTypeAnnotation.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class OfficialMessageSummary(
  @Json(name = "session_id")
  @SerialName("session_id") val sessionId: String,
  @OfficialMessageTypeAnnotation
  @Json(name = "official_type")
  @Serializable(with = OfficialMessageTypeSerializer::class) @SerialName("official_type") val officialMessageType: OfficialMessageType,
  @Json(name = "unread_count")
  @SerialName("unread_count") val unreadCount: Int,
)
