/*
 * Socket payload carrying one timestamp that is read from the key end_time by both Moshi and
 * kotlinx serialization, although the property is named startTime.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomLotteryDrawStartData(
    @DateTimeType
    @Json(name = "end_time")
    @Serializable(with = DateTimeSerializer::class) @SerialName("end_time") val startTime: LocalDateTime,
)
