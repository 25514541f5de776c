package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Moshi model for one category; every property is non-null, so its adapter rejects absent or null
 * fields. Also kotlinx-serialized, as the API's converter reads it; its skills are the full
 * network skill (with is_parent and sub_skills), which the all-skills screen reads.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class CategoryData(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "skills")
    val skills: List<NetworkSimpleSkillData>
)
