/*
 * Describes a player profile that both Moshi and kotlinx.serialization can read. Snake_case keys
 * such as user_id, nickname and instant_order_switch map to shorter property names.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusSerializer
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Moshi qualifiers and kotlinx serializers are paired per field: BooleanType with
 * BooleanSerializer for fastReply, OnlineStatusType with OnlineStatusSerializer for onlineStatus,
 * and OptionalBooleanType with NullableBooleanSerializer for the nullable isTodayBirthday. Avatar
 * defaults to an empty string when it is absent.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class PlayerUser(
    @Json(name = "user_id")
    @SerialName("user_id") val id: String,
    @Json(name = "nickname")
    @SerialName("nickname") val name: String,
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "signature")
    val signature: String,
    @BooleanType
    @Json(name = "instant_order_switch")
    @Serializable(with = BooleanSerializer::class) @SerialName("instant_order_switch") val fastReply: Boolean,
    @OnlineStatusType
    @Json(name = "online")
    @Serializable(with = OnlineStatusSerializer::class) @SerialName("online") val onlineStatus: OnlineStatus,
    @OptionalBooleanType
    @Json(name = "is_today_birthday")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?
)
