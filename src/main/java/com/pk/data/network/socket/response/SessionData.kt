/*
 * Holds one chat session record from a socket response, with every field annotated so that both
 * Moshi and kotlinx.serialization can read and write the same snake_case JSON. Each property's
 * JSON key is set explicitly with @Json and @SerialName. Flag fields and the official type are
 * decoded by custom converters: Moshi picks them through qualifier annotations, and kotlinx
 * through the matching serializer classes.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OfficialMessageType
import com.pk.data.serialize.OfficialMessageTypeAnnotation
import com.pk.data.serialize.OfficialMessageTypeSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SessionData(
    @Json(name = "session_id") @SerialName("session_id") val sessionId: String,
    @Json(name = "client_id") @SerialName("client_id") val requestId: String? = null,
    @Json(name = "owner") @SerialName("owner") val ownerId: String,
    @Json(name = "current_user_id") @SerialName("current_user_id") val senderUserId: String,
    @Json(name = "name") val name: String,
    @Json(name = "nickname_style") @SerialName("nickname_style") val nicknameStyle: NicknameStyle? = null,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "members") @SerialName("members") val memberIds: List<String>,
    @Json(name = "current_format") @SerialName("current_format") val messageFormat: String,
    @Json(name = "current_content") @SerialName("current_content") val messageContent: String,
    @Json(name = "unread") @SerialName("unread") val unreadCount: Long,
    @Json(name = "status") @SerialName("status") val sessionStatus: Int,
    @Json(name = "is_block")
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("is_block") val isBlocked: Boolean,

    @Json(name = "official")
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("official") val isOfficial: Boolean,

    @Json(name = "official_user")
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("official_user") val isGM: Boolean,

    @Json(name = "official_type")
    @OfficialMessageTypeAnnotation
    @Serializable(with = OfficialMessageTypeSerializer::class) @SerialName("official_type") val officialMessageType: OfficialMessageType,

    @Json(name = "new_session")
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("new_session") val isNewSession: Boolean,
    @Json(name = "update_time") @SerialName("update_time") val updateTime: String,
    @Json(name = "create_time") @SerialName("create_time") val createTime: String,
    @Json(name = "decorate") @SerialName("decorate") val decorationMetaList: List<DecorationMeta> = listOf(),
    @Json(name = "is_today_birthday")
    @OptionalBooleanType
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?,
    @Json(name = "is_potential")
    @OptionalBooleanType
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_potential") val isPotentialCustomer: Boolean? = false,
    @Json(name = "on_air") @SerialName("on_air") val onAirInfo: OnAirInfo?
)
