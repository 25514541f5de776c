/*
 * Holds one recommended player from a network response, readable by both Moshi and
 * kotlinx.serialization through the same snake_case keys; every property is non-null, so every key
 * must be present.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two Boolean fields use BooleanSerializer under kotlinx.serialization and the BooleanType
 * qualifier under Moshi, so each library applies its own conversion to those two keys.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ExclusiveRecommendedPlayer(
    @Json(name = "user_id") @SerialName("user_id")
    val userId: String,
    @Json(name = "nickname") @SerialName("nickname")
    val nickname: String,
    @Json(name = "avatar") @SerialName("avatar")
    val avatar: String,
    @Json(name = "is_today_birthday") @SerialName("is_today_birthday") @Serializable(with = BooleanSerializer::class)
    @BooleanType
    val isTodayBirthday: Boolean,
    @Json(name = "instant_order_switch") @SerialName("instant_order_switch") @Serializable(with = BooleanSerializer::class)
    @BooleanType
    val isFastReplyEnabled: Boolean,
    @Json(name = "user_skill") @SerialName("user_skill")
    val skill: ExclusiveRecommendedPlayerSkill,
)
