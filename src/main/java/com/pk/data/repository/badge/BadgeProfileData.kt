/*
 * Moshi-mapped badge profile with an optional overall rank plus gold, silver and bronze rank
 * entries. When the rank key is absent, rank falls back to Unlisted.
 */
package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeOverallRankType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.BadgeOverallRank

@JsonClass(generateAdapter = true)
data class BadgeProfileData(
    @BadgeOverallRankType
    @Json(name = "rank")
    val overallRank: BadgeOverallRank? = BadgeOverallRank.Unlisted,
    @Json(name = "gold_rank")
    val goldRank: RankData,
    @Json(name = "silver_rank")
    val silverRank: RankData,
    @Json(name = "bronze_rank")
    val bronzeRank: RankData,
)
