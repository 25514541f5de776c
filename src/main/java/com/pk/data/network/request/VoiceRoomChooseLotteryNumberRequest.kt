package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Sent with "room_id" as a string and "choose_number" as an integer.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomChooseLotteryNumberRequest(
    @Json(name = "room_id") val roomId: String,
    @Json(name = "choose_number") val number: Int)
