package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeOverallRankType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.BadgeOverallRank

/**
 * Only "rank" has a default, Unlisted, used when the key is absent. Every other field has no
 * default and must be present.
 */
@JsonClass(generateAdapter = true)
data class BadgeSummaryData(
    @Json(name = "year")
    val year: Int,
    @Json(name = "rank_number")
    val overallRankDescription: String,
    @BadgeOverallRankType
    @Json(name = "rank")
    val overallRank: BadgeOverallRank? = BadgeOverallRank.Unlisted,
    @Json(name = "score")
    val overallScore: Int,
    @Json(name = "gold_rank")
    val goldRank: RankData,
    @Json(name = "silver_rank")
    val silverRank: RankData,
    @Json(name = "bronze_rank")
    val bronzeRank: RankData
)
