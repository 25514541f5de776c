/*
 * Groups a required list of SkilledUser entries with a required RecommendSkillData, under the keys
 * list and skill.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendData(
    @Json(name = "list")
    val list: List<SkilledUser>,
    @Json(name = "skill")
    val skill: RecommendSkillData
)
