package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * name and name_en are separate required strings, and count is a required int per label.
 */
@JsonClass(generateAdapter = true)
data class SkillReviewLabel(
    @Json(name = "label_id")
    val labelId: Int,
    @Json(name = "name")
    val labelName: String,
    @Json(name = "name_en")
    val labelNameEnglish: String,
    @Json(name = "count")
    val labelCount: Int
)
