/*
 * Holds a session id, a message type and an unread count, which Moshi maps from session_id,
 * official_type and unread_count.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.OfficialMessageType
import com.pk.data.serialize.OfficialMessageTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class OfficialMessageSummary(
  @Json(name = "session_id")
  val sessionId: String,
  @OfficialMessageTypeAnnotation
  @Json(name = "official_type")
  val officialMessageType: OfficialMessageType,
  @Json(name = "unread_count")
  val unreadCount: Int,
)
