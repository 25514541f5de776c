package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeType
import java.time.LocalDateTime
import moshi.Json
import moshi.JsonClass

/**
 * "end_time" is read as the deadline for choosing a number, parsed by the adapter that
 * DateTimeType selects.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomLotteryNumberPickNotifyData(
    @DateTimeType
    @Json(name = "end_time")
    val numberChosenExpiredTime: LocalDateTime,
)
