package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required ints; review_status is exposed as status.
 */
@JsonClass(generateAdapter = true)
data class SkillIdStatusData(
    @Json(name = "skill_id")
    val skillId: Int,
    @Json(name = "review_status")
    val status: Int
)
