package com.pk.data.repository.badge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class at build time; the JSON key rank_percent maps to
 * rankingPercentage.
 */
@JsonClass(generateAdapter = true)
data class RankData(
    @Json(name = "score") val score: Int,
    @Json(name = "rank_percent") val rankingPercentage: Float
)
