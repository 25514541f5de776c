/*
 * Pairs a skill ID with an integer review status, using the same JSON keys for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SkillIdStatusData(
    @Json(name = "skill_id") @SerialName("skill_id")
    val skillId: Int,
    @Json(name = "review_status") @SerialName("review_status")
    val status: Int
)
