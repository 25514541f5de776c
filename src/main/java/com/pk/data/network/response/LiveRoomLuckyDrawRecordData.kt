package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Every property is non-null, so the adapter rejects a record whose JSON has any of these keys
 * missing or null. Kotlin names differ from the wire names, e.g. rewardCount is read from
 * "reward_amount".
 */
@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawRecordData(
    @Json(name = "id")
    val luckyDrawId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "reward_name")
    val rewardName: String,
    @Json(name = "reward_amount")
    val rewardCount: Int,
    @Json(name = "gift_name")
    val luckyDrawGiftName: String,
    @Json(name = "start_time")
    @DateTimeType
    val startTime: LocalDateTime,
    @Json(name = "end_time")
    @DateTimeType
    val endTime: LocalDateTime,
    @Json(name = "participant_count")
    val participantCount: Int,
    @Json(name = "received_gift_count")
    val receivedGiftCount: Int,
    @Json(name = "prize_winner")
    val winnerList: List<LiveRoomLuckyDrawWinnerData>
)
