/*
 * Describes one skill by numeric id and name, with imageUrl mapped to the thumb key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendSkillData(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "thumb")
    val imageUrl: String
)
