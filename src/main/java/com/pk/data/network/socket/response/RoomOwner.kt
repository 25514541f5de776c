package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * nicknameStyle and decorationMetaList have defaults, so those keys may be absent. The others are
 * required, and the BooleanType-qualified flags are parsed through that qualifier's adapter.
 */
@JsonClass(generateAdapter = true)
data class RoomOwner(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "nickname_style")
    val nicknameStyle: NicknameStyle? = null,
    @BooleanType
    @Json(name = "is_online")
    val isOnline: Boolean,
    @BooleanType
    @Json(name = "is_muted")
    val isMuted: Boolean,
    @Json(name = "decorates")
    val decorationMetaList: List<DecorationMeta> = listOf(),
)
