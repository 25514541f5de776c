/*
 * Holds a score and a ranking percentage, annotated so Moshi and kotlinx.serialization both map
 * them to the JSON keys score and rank_percent.
 */
package com.pk.data.repository.badge

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class RankData(
    @Json(name = "score") @SerialName("score") val score: Int,
    @Json(name = "rank_percent") @SerialName("rank_percent") val rankingPercentage: Float
)
