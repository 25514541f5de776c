/*
 * Request body with an optional seat position, written under the JSON key "pos" by both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.socket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class RoomSeatActionRequest(
    @Json(name = "pos")
    @SerialName("pos")
    val seatPosition: Int? = null
)
