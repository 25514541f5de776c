package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "pos" is optional, and when it is absent the seat position defaults to null.
 */
@JsonClass(generateAdapter = true)
data class RoomSeatActionRequest(
    @Json(name = "pos")
    val seatPosition: Int? = null
)
