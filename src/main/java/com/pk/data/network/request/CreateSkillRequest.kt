/*
 * Describes a skill to create, annotated for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class CreateSkillRequest(
    @Json(name = "skill_id") @SerialName("skill_id") val skillId: Int,
    @Json(name = "level_id") @SerialName("level_id") val levelId: Int,
    @Json(name = "description") val description: String,
    @Json(name = "thumb") @SerialName("thumb") val skillThumb: String,
    @Json(name = "voice") val voice: String,
)
