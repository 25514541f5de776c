/*
 * Describes one seat in a room as received over the socket, with annotations for both Moshi,
 * through a generated adapter, and kotlinx.serialization, so both read the same snake_case keys.
 * The boolean flags go through custom boolean serializers and qualifiers, and is_pk_player uses
 * the nullable variant so that an absent value stays null.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.NetworkGuardianSeatTypeSerializer

/**
 * Properties with defaults are optional in the JSON, and the rest, such as blue_diamond, must be
 * present. Several property names differ from their keys: is_banned becomes isMicBlocked and
 * is_used becomes isOccupied.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class RoomSeatInfo(
    @Json(name = "user_id") @SerialName("user_id") val userId: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "nickname_style") @SerialName("nickname_style") val nicknameStyle: NicknameStyle? = null,
    @Json(name = "username") val username: String,
    @BooleanType @Json(name = "is_banned") @Serializable(with = BooleanSerializer::class) @SerialName("is_banned") val isMicBlocked: Boolean,
    @BooleanType @Json(name = "is_locked") @Serializable(with = BooleanSerializer::class) @SerialName("is_locked") val isLocked: Boolean,
    @BooleanType @Json(name = "is_muted") @Serializable(with = BooleanSerializer::class) @SerialName("is_muted") val isMuted: Boolean,
    @BooleanType @Json(name = "is_used") @Serializable(with = BooleanSerializer::class) @SerialName("is_used") val isOccupied: Boolean,
    @Json(name = "decorates") @SerialName("decorates") val decorationMetaList: List<DecorationMeta> = emptyList(),
    @Json(name = "blue_diamond") @SerialName("blue_diamond") val blueDiamond: Int,
    @Json(name = "type") @Serializable(with = NetworkGuardianSeatTypeSerializer::class) @SerialName("type") val guardianSeatType: NetworkGuardianSeatType? = null,
    @OptionalBooleanType @Json(name = "is_pk_player") @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_pk_player") val isPkJoined: Boolean? = null,
)
