/*
 * Holds the state of an hourly-ranking lottery and derives from it whether the lottery is running
 * now.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.DateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

/**
 * lotteryStartNotifyBeforehandInMin is the only parameter with a default, 3, used when a
 * constructor call leaves it out.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class HourlyRankingLotteryData(
    @Json(name = "enable")
    @SerialName("enable")
    @BooleanType()
    @Serializable(with = BooleanSerializer::class)
    val isLotteryEnabled: Boolean,
    @Json(name = "total_prize")
    @SerialName("total_prize")
    val totalDiamondAmount: Double,
    @Json(name = "voice_room_choose_number")
    @SerialName("voice_room_choose_number")
    val selectedBallNumberList: List<Int>,
    @Json(name = "end_time")
    @SerialName("end_time")
    @DateTimeType()
    @Serializable(with = DateTimeSerializer::class)
    val endTime: LocalDateTime?,
    @Json(name = "lottery_start_notify_beforehand_minutes")
    @SerialName("lottery_start_notify_beforehand_minutes")
    val lotteryStartNotifyBeforehandInMin: Long = 3,
) {
    /**
     * Recomputed on every read against LocalDateTime.now() in the system default zone. It is false
     * when the lottery is disabled, when endTime is null, or once now reaches endTime; for
     * example, endTime 20:00 gives true at 19:59 and false at 20:00.
     */
    val isLotteryRunning : Boolean get() =  isLotteryEnabled && endTime != null && LocalDateTime.now().isBefore(endTime)
}
