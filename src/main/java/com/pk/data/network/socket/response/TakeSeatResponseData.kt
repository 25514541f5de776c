package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required: seatPosition comes from pos, and the seat object is parsed as
 * SimpleRoomSeatInfo.
 */
@JsonClass(generateAdapter = true)
data class TakeSeatResponseData(
  @Json(name = "pos")
  val seatPosition: Int,
  @Json(name = "seat")
  val simpleSeatInfo: SimpleRoomSeatInfo
)
