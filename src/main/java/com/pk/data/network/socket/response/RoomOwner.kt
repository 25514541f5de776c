/*
 * Models a room owner that both Moshi and kotlinx.serialization can decode, with matching JSON
 * names declared for each library.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both boolean flags go through custom handling in each library, BooleanType for Moshi and
 * BooleanSerializer for kotlinx, while nicknameStyle and decorationMetaList fall back to null and
 * an empty list when their keys are absent.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class RoomOwner(
    @Json(name = "user_id")
    @SerialName("user_id") val userId: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "nickname_style")
    @SerialName("nickname_style") val nicknameStyle: NicknameStyle? = null,
    @BooleanType
    @Json(name = "is_online")
    @Serializable(with = BooleanSerializer::class) @SerialName("is_online") val isOnline: Boolean,
    @BooleanType
    @Json(name = "is_muted")
    @Serializable(with = BooleanSerializer::class) @SerialName("is_muted") val isMuted: Boolean,
    @Json(name = "decorates")
    @SerialName("decorates") val decorationMetaList: List<DecorationMeta> = listOf(),
)
