/*
 * Both Moshi and kotlinx.serialization can decode this type; each property pairs identical @Json
 * and @SerialName keys so the two libraries read the same JSON.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pk.data.repository.user.NicknameStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only nicknameStyle may be absent, becoming null; the other four keys are required.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class LiveRoomBlockedMember(
    @Json(name = "user_id")
    @SerialName("user_id")
    val userId: String,
    @Json(name = "user_avatar")
    @SerialName("user_avatar")
    val avatar: String,
    @Json(name = "user_nickname")
    @SerialName("user_nickname")
    val nickname: String,
    @Json(name = "username")
    @SerialName("username")
    val username: String,
    @Json(name = "nickname_style")
    @SerialName("nickname_style")
    val nicknameStyle: NicknameStyle? = null
)
