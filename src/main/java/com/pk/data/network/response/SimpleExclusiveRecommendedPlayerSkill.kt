/*
 * Holds one player skill; Moshi and kotlinx serialization each map the same snake_case keys, and
 * Moshi decodes it through SimpleExclusiveRecommendedPlayerSkillJsonAdapter, which it finds by
 * class name.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SimpleExclusiveRecommendedPlayerSkill(
    @Json(name = "user_skill_id") @SerialName("user_skill_id") val skillId: String,
    @Json(name = "tag_icon") @SerialName("tag_icon") val tagIcon: String,
    @Json(name = "name") @SerialName("name") val name: String,
)
