package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required strings in the JSON.
 */
@JsonClass(generateAdapter = true)
data class SimpleExclusiveRecommendedPlayerSkill(
    @Json(name = "user_skill_id") val skillId: String,
    @Json(name = "tag_icon") val tagIcon: String,
    @Json(name = "name") val name: String,
)
