/*
 * Pairs a user record with one skill record; both keys are required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSkillsData(
    @Json(name = "user") val user: UserSkillsUserData,
    @Json(name = "skill") val skill: UserSkillsSkillData
)
