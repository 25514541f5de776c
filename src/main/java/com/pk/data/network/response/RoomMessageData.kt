/*
 * Describes one chat message in a room as it comes from the network: its text and format,
 * timestamps, sender details and optional extras. Both Moshi, through the generated adapter that
 * follows, and kotlinx.serialization read and write this class. Each wire name is therefore
 * declared for both libraries, and the two libraries must agree on keys and defaults.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.repository.user.UserBadge
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.RoomPrivilegeSerializer
import com.pk.data.serialize.RoomPrivilegeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RoomPrivilege

/**
 * Several wire keys differ from the property names: "user_id" fills senderId, "user_avatar" fills
 * senderAvatar, "badge" fills senderBadge and "protector" fills guardianData. Only nicknameStyle,
 * senderBadge and privilege have defaults, so those are the properties input may leave out.
 * privilege uses a custom serializer in each library, and isTodayBirthday goes through a nullable
 * boolean serializer under kotlinx.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class RoomMessageData(
    @param:Json(name = "message_id") @SerialName("message_id") val messageId: String,
    @param:Json(name = "client_id") @SerialName("client_id") val clientId: String?,
    @param:Json(name = "format") val format: String,
    @param:Json(name = "content") val content: String,
    @param:Json(name = "user_id") @SerialName("user_id") val senderId: String?,
    @param:Json(name = "user_name") @SerialName("user_name") val senderName: String?,
    @param:Json(name = "nickname_style") @SerialName("nickname_style") val nicknameStyle: NicknameStyle? = null,
    @param:Json(name = "user_avatar") @SerialName("user_avatar") val senderAvatar: String?,
    @param:Json(name = "status") val status: Int?,
    @param:Json(name = "create_time") @SerialName("create_time") val createTime: String,
    @param:Json(name = "update_time") @SerialName("update_time") val updateTime: String,
    @param:Json(name = "extra_content") @SerialName("extra_content") val extraContent: RoomMessageExtraContentData?,
    @param:Json(name = "badge") @SerialName("badge") val senderBadge: UserBadge? = null,
    @Json(name = "privilege")
    @RoomPrivilegeType @Serializable(with = RoomPrivilegeSerializer::class) val privilege: RoomPrivilege = RoomPrivilege.NORMAL,
    @Json(name = "protector")
    @SerialName("protector") val guardianData: GuardianData?,
    @OptionalBooleanType @param:Json(name = "is_today_birthday") @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_today_birthday") val isTodayBirthday: Boolean?,
    @param:Json(name = "nickname") val nickname: String?,
)
