/*
 * Holds a review count and its list of labels, read from review_count and labels by either Moshi
 * or kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SkillReview(
    @Json(name = "review_count") @SerialName("review_count")
    val reviewCount: Int,
    @Json(name = "labels") @SerialName("labels")
    val reviewLabels: List<SkillReviewLabel>
)
