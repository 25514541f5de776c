/*
 * Declares a recommended player that Moshi and kotlinx.serialization can both read from snake_case
 * keys, since each property carries matching @Json and @SerialName names. The birthday flag gets
 * its own conversion in each library: the BooleanType qualifier under Moshi and BooleanSerializer
 * under kotlinx.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SimpleExclusiveRecommendedPlayer(
    @param:Json(name = "user_id") @SerialName("user_id")
    val userId: String,
    @param:Json(name = "nickname") @SerialName("nickname")
    val nickname: String,
    @param:Json(name = "avatar") @SerialName("avatar")
    val avatar: String,
    @param:BooleanType
    @param:Json(name = "is_today_birthday") @SerialName("is_today_birthday") @Serializable(with = BooleanSerializer::class)
    val isTodayBirthday: Boolean,
    @param:Json(name = "user_skill") @SerialName("user_skill")
    val skill: SimpleExclusiveRecommendedPlayerSkill,
)
