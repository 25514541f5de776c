/*
 * Yearly badge summary that works with both Moshi and kotlinx.serialization, with each property
 * carrying matching JSON names for the two libraries. The overall rank goes through
 * BadgeOverallRankSerializer or the BadgeOverallRankType adapter and defaults to Unlisted when the
 * key is absent.
 */
package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeOverallRankType
import com.squareup.moshi.Json
import com.pk.data.serialize.BadgeOverallRankSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass
import unnamed.BadgeOverallRank

@JsonClass(generateAdapter = true)
@Serializable
data class BadgeSummaryData(
    @Json(name = "year")
    @SerialName("year")
    val year: Int,
    @Json(name = "rank_number")
    @SerialName("rank_number")
    val overallRankDescription: String,
    @BadgeOverallRankType
    @Json(name = "rank")
    @SerialName("rank")
    @Serializable(with = BadgeOverallRankSerializer::class)
    val overallRank: BadgeOverallRank? = BadgeOverallRank.Unlisted,
    @Json(name = "score")
    @SerialName("score")
    val overallScore: Int,
    @Json(name = "gold_rank")
    @SerialName("gold_rank")
    val goldRank: RankData,
    @Json(name = "silver_rank")
    @SerialName("silver_rank")
    val silverRank: RankData,
    @Json(name = "bronze_rank")
    @SerialName("bronze_rank")
    val bronzeRank: RankData
)
