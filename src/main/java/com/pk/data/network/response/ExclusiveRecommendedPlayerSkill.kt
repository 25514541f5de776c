/*
 * Describes a player's skill as read from the user_skill object, with the same keys for Moshi and
 * kotlinx.serialization. voiceLength is kept as a String, while diamond is an Int.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties are non-null with no defaults, so a payload missing any of these keys fails to
 * decode.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ExclusiveRecommendedPlayerSkill(
    @Json(name = "user_skill_id") @SerialName("user_skill_id")
    val skillId: String,
    @Json(name = "tag_icon") @SerialName("tag_icon")
    val tagIcon: String,
    @Json(name = "name") @SerialName("name")
    val name: String,
    @Json(name = "voice") @SerialName("voice")
    val voiceUrl: String,
    @Json(name = "voice_len") @SerialName("voice_len")
    val voiceLength: String,
    @Json(name = "diamond") @SerialName("diamond")
    val diamond: Int,
    @Json(name = "unit") @SerialName("unit")
    val unit: String,
    @Json(name = "description") @SerialName("description")
    val description: String
)
