package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, including voiceLength, which arrives as a string, and diamond, which
 * must be a JSON number.
 */
@JsonClass(generateAdapter = true)
data class ExclusiveRecommendedPlayerSkill(
    @Json(name = "user_skill_id")
    val skillId: String,
    @Json(name = "tag_icon")
    val tagIcon: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "voice")
    val voiceUrl: String,
    @Json(name = "voice_len")
    val voiceLength: String,
    @Json(name = "diamond")
    val diamond: Int,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "description")
    val description: String
)
