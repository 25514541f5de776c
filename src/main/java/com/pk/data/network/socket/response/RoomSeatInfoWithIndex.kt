/*
 * Holds a seat's position together with its seat info, keyed "pos" and "seat".
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomSeatInfoWithIndex(
    @param:Json(name = "pos") val seatPosition: Int,
    @param:Json(name = "seat") val seatInfo: RoomSeatInfo,
)
