package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Optional fields are nicknameStyle, which falls back to null, and decorationMetaList, which falls
 * back to an empty list; the four flags go through the BooleanType qualifier, and the Kotlin names
 * differ from the JSON names, for example is_banned maps to isMicBlocked and is_used to
 * isOccupied.
 */
@JsonClass(generateAdapter = true)
data class RoomSeatInfo(
    @Json(name = "user_id") val userId: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "nickname_style") val nicknameStyle: NicknameStyle? = null,
    @Json(name = "username") val username: String,
    @BooleanType @Json(name = "is_banned") val isMicBlocked: Boolean,
    @BooleanType @Json(name = "is_locked") val isLocked: Boolean,
    @BooleanType @Json(name = "is_muted") val isMuted: Boolean,
    @BooleanType @Json(name = "is_used") val isOccupied: Boolean,
    @Json(name = "decorates") val decorationMetaList: List<DecorationMeta> = emptyList(),
    @Json(name = "blue_diamond") val blueDiamond: Int
)
