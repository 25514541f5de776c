/*
 * Wraps the list of CategoryData objects found under the JSON key "categories".
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class AllSkillsData(
    @Json(name = "categories")
    val categories: List<CategoryData>,
)
