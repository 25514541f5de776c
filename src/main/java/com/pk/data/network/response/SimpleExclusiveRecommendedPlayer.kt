package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five fields are required; "is_today_birthday" is decoded by the BooleanType-qualified
 * adapter, and "user_skill" is a nested object.
 */
@JsonClass(generateAdapter = true)
data class SimpleExclusiveRecommendedPlayer(
    @param:Json(name = "user_id")
    val userId: String,
    @param:Json(name = "nickname")
    val nickname: String,
    @param:Json(name = "avatar")
    val avatar: String,
    @param:BooleanType
    @param:Json(name = "is_today_birthday")
    val isTodayBirthday: Boolean,
    @param:Json(name = "user_skill")
    val skill: SimpleExclusiveRecommendedPlayerSkill,
)
