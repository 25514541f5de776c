package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six properties are non-null, so each JSON key must be present and non-null or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class ExclusiveRecommendedPlayer(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "is_today_birthday")
    @BooleanType
    val isTodayBirthday: Boolean,
    @Json(name = "instant_order_switch")
    @BooleanType
    val isFastReplyEnabled: Boolean,
    @Json(name = "user_skill")
    val skill: ExclusiveRecommendedPlayerSkill,
)
