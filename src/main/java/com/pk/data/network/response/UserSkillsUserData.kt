/*
 * Holds the user part of a user-skills response. avatar and nickname default to empty strings when
 * their keys are absent. The other four fields are required, and online and sex are decoded
 * through qualified adapters.
 */
package com.pk.data.network.response

import com.pk.data.serialize.Gender
import com.pk.data.serialize.GenderType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSkillsUserData(
    @Json(name = "user_id") val id: String,
    @Json(name = "avatar") val avatar: String = "",
    @Json(name = "nickname") val nickName: String = "",
    @OnlineStatusType @Json(name = "online") val onlineStatus: OnlineStatus,
    @GenderType @Json(name = "sex") val gender: Gender,
    @Json(name = "signature") val signature: String
)
