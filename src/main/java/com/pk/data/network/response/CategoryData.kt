package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi model for one category; every property is non-null, so its adapter rejects absent or null
 * fields.
 */
@JsonClass(generateAdapter = true)
data class CategoryData(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "skills")
    val skills: List<SimpleSkillData>
)
