package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only avatar has a default; isTodayBirthday is nullable, unlike the other boolean flag.
 */
@JsonClass(generateAdapter = true)
data class PlayerUser(
    @Json(name = "user_id")
    val id: String,
    @Json(name = "nickname")
    val name: String,
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "signature")
    val signature: String,
    @BooleanType
    @Json(name = "instant_order_switch")
    val fastReply: Boolean,
    @OnlineStatusType
    @Json(name = "online")
    val onlineStatus: OnlineStatus,
    @OptionalBooleanType
    @Json(name = "is_today_birthday")
    val isTodayBirthday: Boolean?
)
