/*
 * Socket payload carrying the deadline for picking a number, read from the key end_time by both
 * Moshi and kotlinx serialization into numberChosenExpiredTime.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomLotteryNumberPickNotifyData(
    @DateTimeType
    @Serializable(with = DateTimeSerializer::class)
    @Json(name = "end_time")
    @SerialName("end_time")
    val numberChosenExpiredTime: LocalDateTime,
)
