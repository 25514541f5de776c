package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four flags are required and read through the BooleanType qualified adapter; Kotlin names
 * differ from wire names (is_banned is isMicBlocked, is_used is isOccupied).
 */
@JsonClass(generateAdapter = true)
data class SimpleRoomSeatInfo(
  @Json(name = "is_banned")
  @BooleanType
  val isMicBlocked: Boolean,
  @Json(name = "is_locked")
  @BooleanType
  val isLocked: Boolean,
  @Json(name = "is_muted")
  @BooleanType
  val isMuted: Boolean,
  @Json(name = "is_used")
  @BooleanType
  val isOccupied: Boolean
)
