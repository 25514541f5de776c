package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Moshi generates LiveRoomLuckyDrawInfoDataJsonAdapter from this class; the last four fields are
 * nullable, so they may be absent or null in the JSON, while all the others are required.
 */
@JsonClass(generateAdapter = true)
public data class LiveRoomLuckyDrawInfoData(
    @Json(name = "id")
    public val luckyDrawId: Int,
    @Json(name = "title")
    public val title: String,
    @Json(name = "reward_name")
    public val rewardName: String,
    @Json(name = "reward_amount")
    public val rewardCount: Int,
    @Json(name = "state")
    @BooleanType
    public val isEventFinished: Boolean,
    @Json(name = "gift")
    public val luckyDrawGift: LiveRoomLuckyDrawGiftData,
    @Json(name = "end_time")
    @DateTimeType
    public val endTime: LocalDateTime,
    @Json(name = "join_count")
    public val joinCount: Int?,
    @Json(name = "participant_count")
    public val participantCount: Int?,
    @Json(name = "received_gift_count")
    public val receivedGiftCount: Int?,
    @Json(name = "prize_winner")
    public val winnerList: List<LiveRoomLuckyDrawWinnerData>?,
)
