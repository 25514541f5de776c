package com.pk.data.network.request

import com.pk.data.serialize.BooleanType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * status defaults to true, so a request built without it is sent with status true, in the
 * BooleanType encoding.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomDeleteRequest(
  @Json(name = "roomId")
  val roomId: String,
  @Json(name = "status")
  @BooleanType
  val isDeleted: Boolean = true,
)
