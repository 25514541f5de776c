package com.pk.data.network.socket.response

import com.pk.data.network.response.DecorationMeta
import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OfficialMessageType
import com.pk.data.serialize.OfficialMessageTypeAnnotation
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi adapter for a session socket payload. Properties without a default, such as sessionId,
 * ownerId, name, avatar, memberIds and updateTime, must be present in the JSON or parsing fails.
 * Fields with defaults may be left out: client_id and nickname_style become null, decorate becomes
 * an empty list, and is_potential becomes false. is_today_birthday and on_air are nullable but
 * have no default, so they may be null yet must still appear.
 */
@JsonClass(generateAdapter = true)
data class SessionData(
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "client_id") val requestId: String? = null,
    @Json(name = "owner") val ownerId: String,
    @Json(name = "current_user_id") val senderUserId: String,
    @Json(name = "name") val name: String,
    @Json(name = "nickname_style") val nicknameStyle: NicknameStyle? = null,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "members") val memberIds: List<String>,
    @Json(name = "current_format") val messageFormat: String,
    @Json(name = "current_content") val messageContent: String,
    @Json(name = "unread") val unreadCount: Long,
    @Json(name = "status") val sessionStatus: Int,
    @Json(name = "is_block")
    @BooleanType
    val isBlocked: Boolean,

    @Json(name = "official")
    @BooleanType
    val isOfficial: Boolean,

    @Json(name = "official_user")
    @BooleanType
    val isGM: Boolean,

    @Json(name = "official_type")
    @OfficialMessageTypeAnnotation
    val officialMessageType: OfficialMessageType,

    @Json(name = "new_session")
    @BooleanType
    val isNewSession: Boolean,
    @Json(name = "update_time") val updateTime: String,
    @Json(name = "create_time") val createTime: String,
    @Json(name = "decorate") val decorationMetaList: List<DecorationMeta> = listOf(),
    @Json(name = "is_today_birthday")
    @OptionalBooleanType
    val isTodayBirthday: Boolean?,
    @Json(name = "is_potential")
    @OptionalBooleanType
    val isPotentialCustomer: Boolean? = false,
    @Json(name = "on_air") val onAirInfo: OnAirInfo?
)
