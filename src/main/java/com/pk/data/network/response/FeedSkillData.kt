/*
 * Holds one skill entry from a feed response: @Json maps each snake_case key to a property, and
 * @JsonClass(generateAdapter = true) makes Moshi use FeedSkillDataJsonAdapter from this package.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedSkillData(
    @Json(name = "id")
    val id: Int,
    @Json(name = "user_skill_id")
    val userSkillId: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "unit")
    val unit: String,
    @Json(name = "diamond")
    val diamond: Int,
    @Json(name = "trial")
    @BooleanType
    val trial: Boolean,
    @Json(name = "app_icon")
    val appIcon: String? = null,
    @Json(name = "personal_img")
    val squareAppIcon: String? = null,
    @Json(name = "tag_icon")
    val tagIcon: String? = null,
    @Json(name = "thumb")
    val imageUrl: String? = null
)
