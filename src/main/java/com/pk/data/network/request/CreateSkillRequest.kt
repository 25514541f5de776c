package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * skillThumb is sent as "thumb"; all five fields must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class CreateSkillRequest(
    @Json(name = "skill_id") val skillId: Int,
    @Json(name = "level_id") val levelId: Int,
    @Json(name = "description") val description: String,
    @Json(name = "thumb") val skillThumb: String,
    @Json(name = "voice") val voice: String,
)
