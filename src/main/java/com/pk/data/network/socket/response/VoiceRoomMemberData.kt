/*
 * Describes one member of a voice room and can be converted both by Moshi, through the
 * JsonClass-generated adapter, and by kotlinx.serialization, through Serializable. Each property
 * carries its JSON key for both libraries, either explicitly or through a matching property name.
 * privilege and isInvisible also name converters for each library.
 */
package com.pk.data.network.socket.response

import com.pk.data.repository.user.NicknameStyle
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
 * nicknameStyle defaults to null and privilege to RoomPrivilege.NORMAL, and the Moshi adapter
 * applies the same values when those keys are absent.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomMemberData(
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "nickname_style")
    @SerialName("nickname_style") val nicknameStyle: NicknameStyle? = null,
    @Json(name = "user_id")
    @SerialName("user_id") val userId: String,
    @Json(name = "username")
    val username: String?,
    @RoomPrivilegeType
    @Json(name = "privilege")
    @Serializable(with = RoomPrivilegeSerializer::class) val privilege: RoomPrivilege = RoomPrivilege.NORMAL,
    @Json(name = "background_img")
    @SerialName("background_img") val backgroundImage: String?,
    @OptionalBooleanType
    @Json(name = "is_invisible")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_invisible") val isInvisible: Boolean?,
)
