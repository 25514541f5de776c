package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The labels key maps to reviewLabels; both it and review_count are required.
 */
@JsonClass(generateAdapter = true)
data class SkillReview(
    @Json(name = "review_count")
    val reviewCount: Int,
    @Json(name = "labels")
    val reviewLabels: List<SkillReviewLabel>
)
