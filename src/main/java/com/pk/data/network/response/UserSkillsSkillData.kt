/*
 * Holds one skill entry from a user-skills response and maps snake_case JSON keys to properties.
 * Only voiceUrl may be null, and trial is decoded through the BooleanType qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSkillsSkillData(
    @Json(name = "id") val id: Int,
    @Json(name = "user_skill_id") val userSkillId: Int,
    @Json(name = "diamond") val diamond: Long,
    @Json(name = "voice") val voiceUrl: String?,
    @BooleanType @Json(name = "trial") val trial: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "unit") val unit: String,
)
