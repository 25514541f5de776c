/*
 * A seat position and that seat's flags, read from the keys pos and seat by both Moshi and
 * kotlinx.serialization; seat holds a nested SimpleRoomSeatInfo object.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class TakeSeatResponseData(
  @Json(name = "pos")
  @SerialName("pos") val seatPosition: Int,
  @Json(name = "seat")
  @SerialName("seat") val simpleSeatInfo: SimpleRoomSeatInfo
)
