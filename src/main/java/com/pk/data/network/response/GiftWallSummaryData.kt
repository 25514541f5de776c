/*
 * Models the gift-wall summary response. Rank, gift count, rank-up threshold and both sender rank
 * lists are required, while the yearly fields may be null. Two derived properties turn the
 * nullable yearly fields into a time range and a finished flag.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GiftWallSummaryData(
    @Json(name = "rank") val rank: Long,
    @Json(name = "count") val giftCount: Long,
    @Json(name = "new_gift_to_rank_up") val rankUpThreshold: Long,
    @OptionalBooleanType
    @Json(name = "has_same_gift_count_as_others")
    val hasSameGiftCountAsOthers: Boolean? = false,
    @Json(name = "reporting_year")
    val reportingYear: Int?,
    @OptionalBooleanType
    @Json(name = "is_yearly_summary_completed")
    val isYearlyRankingEnded: Boolean?,
    @Json(name = "percentile_ranking")
    val percentileRanking:Float?,
    @Json(name = "first_sender_rank") val firstSenderRankList: List<GiftWallSenderData>,
    @Json(name = "most_sender_rank") val mostSenderRankList: List<GiftWallSenderData>,
) {
    /**
     * A null reportingYear selects all-time, and any year value y gives Yearly(y).
     */
    val timeRange = if (reportingYear == null){
        TimeRange.AllTime
    } else{
        TimeRange.Yearly(reportingYear)
    }

    /**
     * Must stay declared after timeRange, because class-body initializers run in order. All-time
     * is never ended, and a yearly range with a null flag counts as not ended.
     */
    val isYearlyEnded = if (timeRange == TimeRange.AllTime) false else this.isYearlyRankingEnded ?: false
}
