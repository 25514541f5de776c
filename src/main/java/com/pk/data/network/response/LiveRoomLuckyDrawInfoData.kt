/*
 * Describes one live-room lucky draw so that both kotlinx.serialization and Moshi can map it to
 * and from JSON, with each property given the same wire name under both libraries.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Some wire names differ from the property names: reward_amount fills rewardCount, state fills
 * isEventFinished, and prize_winner fills winnerList. state and end_time go through
 * BooleanSerializer and DateTimeSerializer, or the BooleanType and DateTimeType qualifiers under
 * Moshi. The last four properties are nullable with no defaults. Under kotlinx.serialization's
 * default settings their keys are still required, while the Moshi adapter accepts them as absent.
 */
@Serializable
@JsonClass(generateAdapter = true)
public data class LiveRoomLuckyDrawInfoData(
    @Json(name = "id")
    @SerialName("id")
    public val luckyDrawId: Int,
    @Json(name = "title")
    @SerialName("title")
    public val title: String,
    @Json(name = "reward_name")
    @SerialName("reward_name")
    public val rewardName: String,
    @Json(name = "reward_amount")
    @SerialName("reward_amount")
    public val rewardCount: Int,
    @Json(name = "state")
    @BooleanType
    @Serializable(with = BooleanSerializer::class)
    @SerialName("state")
    public val isEventFinished: Boolean,
    @Json(name = "gift")
    @SerialName("gift")
    public val luckyDrawGift: LiveRoomLuckyDrawGiftData,
    @Json(name = "end_time")
    @DateTimeType
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("end_time")
    public val endTime: LocalDateTime,
    @Json(name = "join_count")
    @SerialName("join_count")
    public val joinCount: Int?,
    @Json(name = "participant_count")
    @SerialName("participant_count")
    public val participantCount: Int?,
    @Json(name = "received_gift_count")
    @SerialName("received_gift_count")
    public val receivedGiftCount: Int?,
    @Json(name = "prize_winner")
    @SerialName("prize_winner")
    public val winnerList: List<LiveRoomLuckyDrawWinnerData>?,
)
