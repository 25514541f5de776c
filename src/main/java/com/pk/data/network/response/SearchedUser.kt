package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only "username" may be null or absent; every other field is required, and "online" and
 * "instant_order_switch" are read through their qualifier adapters.
 */
@JsonClass(generateAdapter = true)
data class SearchedUser(
    @Json(name = "user_id") val id: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "username") val account: String?,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "voice") val voice: String,
    @Json(name = "voice_len") val voiceLen: Long,
    @Json(name = "diamond") val diamond: Long,
    @Json(name = "unit") val unit: String,
    @OnlineStatusType @Json(name = "online") val online: OnlineStatus,
    @BooleanType @Json(name = "instant_order_switch") val fastReply: Boolean
)
