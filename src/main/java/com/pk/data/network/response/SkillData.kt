/*
 * Skill entry read from JSON, with numeric ids and counts, text fields and two nullable fields,
 * thumb and tip.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several JSON keys differ from the property names, for example category_id maps to category,
 * app_icon to icon and thumb to imageUrl.
 */
@JsonClass(generateAdapter = true)
data class SkillData(
    @Json(name = "id")
    val id: Int,
    @Json(name = "category_id")
    val category: Int,
    @Json(name = "app_icon")
    val icon: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "thumb")
    val imageUrl: String?,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "order_count")
    val orderCount: Long,
    @Json(name = "order")
    val order: Long,
    @Json(name = "tip")
    val tip: String?,
)
