/*
 * Four seat flags, each bound to a snake_case key by both Moshi and kotlinx.serialization.
 * Property names differ from the keys: is_banned maps to isMicBlocked and is_used maps to
 * isOccupied.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Moshi chooses each flag's adapter by the BooleanType qualifier, and kotlinx.serialization uses
 * BooleanSerializer; each library is configured separately here.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class SimpleRoomSeatInfo(
  @Json(name = "is_banned")
  @BooleanType
  @Serializable(with = BooleanSerializer::class) @SerialName("is_banned") val isMicBlocked: Boolean,
  @Json(name = "is_locked")
  @BooleanType
  @Serializable(with = BooleanSerializer::class) @SerialName("is_locked") val isLocked: Boolean,
  @Json(name = "is_muted")
  @BooleanType
  @Serializable(with = BooleanSerializer::class) @SerialName("is_muted") val isMuted: Boolean,
  @Json(name = "is_used")
  @BooleanType
  @Serializable(with = BooleanSerializer::class) @SerialName("is_used") val isOccupied: Boolean
)
