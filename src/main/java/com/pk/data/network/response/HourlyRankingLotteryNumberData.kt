/*
 * Carries one user's lottery-number state for an hourly ranking as read from JSON: two deadlines,
 * the rank, quota totals, the count of numbers held and two lists of chosen numbers. The deadlines
 * are tagged with DateTimeType for Moshi and with DateTimeSerializer for kotlinx.serialization, so
 * each library converts the time text through its own converter. Only lotteryExpiredTime may be
 * absent.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists accept null elements, but the lists themselves are required, like every field except
 * lotteryExpiredTime.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class HourlyRankingLotteryNumberData(
    /**
     * 开奖时间，不一定有
     */
    @DateTimeType
    @Json(name = "lottery_end_time")
    @Serializable(with = DateTimeSerializer::class) @SerialName("lottery_end_time") val lotteryExpiredTime: LocalDateTime? = null,

    /**
     * 选号过期时间
     */
    @DateTimeType
    @Json(name = "choose_lottery_number_end_time")
    @Serializable(with = DateTimeSerializer::class) @SerialName("choose_lottery_number_end_time") val numberChosenExpiredTime: LocalDateTime,

    /**
     * 排名
     */
    @Json(name = "rank")
    val rank: Int,

    /**
     * 总限额
     */
    @Json(name = "can_choose_amount")
    @SerialName("can_choose_amount") val totalQuotaLimit: Int,

    /**
     * 剩余限额
     */
    @Json(name = "not_choose_amount")
    @SerialName("not_choose_amount") val availableQuota: Int,

    /**
     * 当前房间已选彩票
     */
    @Json(name = "voice_room_choose_number")
    @SerialName("voice_room_choose_number") val selectedLotteryNumbersThisRoom: List<Int?>,

    /**
     * 当前已获得彩票数量
     */
    @Json(name = "lottery_count")
    @SerialName("lottery_count") val totalLotteryNumbers: Int,

    /**
     * 已选彩票
     */
    @Json(name = "lottery_chosen_number")
    @SerialName("lottery_chosen_number") val selectedLotteryNumbers: List<Int?>,
)
