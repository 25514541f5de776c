/*
 * Declares one lucky-draw record from a network response, annotated so Moshi and
 * kotlinx.serialization map the same snake_case keys onto it. start_time and end_time go through
 * DateTimeSerializer for kotlinx and the DateTimeType qualifier for Moshi, so each library
 * converts those timestamps with its own custom code.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Every property is non-null, so a payload missing any key fails to decode. Kotlin names can
 * differ from the keys: rewardCount reads reward_amount and winnerList reads prize_winner.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawRecordData(
    @Json(name = "id")
    @SerialName("id")
    val luckyDrawId: String,
    @Json(name = "title")
    @SerialName("title")
    val title: String,
    @Json(name = "reward_name")
    @SerialName("reward_name")
    val rewardName: String,
    @Json(name = "reward_amount")
    @SerialName("reward_amount")
    val rewardCount: Int,
    @Json(name = "gift_name")
    @SerialName("gift_name")
    val luckyDrawGiftName: String,
    @Json(name = "start_time")
    @DateTimeType
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("start_time")
    val startTime: LocalDateTime,
    @Json(name = "end_time")
    @DateTimeType
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("end_time")
    val endTime: LocalDateTime,
    @Json(name = "participant_count")
    @SerialName("participant_count")
    val participantCount: Int,
    @Json(name = "received_gift_count")
    @SerialName("received_gift_count")
    val receivedGiftCount: Int,
    @Json(name = "prize_winner")
    @SerialName("prize_winner")
    val winnerList: List<LiveRoomLuckyDrawWinnerData>
)
