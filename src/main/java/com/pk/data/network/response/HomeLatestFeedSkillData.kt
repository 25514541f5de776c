/*
 * Holds the skill attached to a feed item; the JSON key avatar is read into tagIcon.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeLatestFeedSkillData(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "avatar") val tagIcon: String
)
