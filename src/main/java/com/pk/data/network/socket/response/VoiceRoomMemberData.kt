package com.pk.data.network.socket.response

import com.pk.data.repository.user.NicknameStyle
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.RoomPrivilegeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RoomPrivilege

/**
 * Fields with defaults or nullable types may be absent from the payload; avatar, nickname and
 * userId are required.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomMemberData(
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "nickname_style")
    val nicknameStyle: NicknameStyle? = null,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "username")
    val username: String?,
    @RoomPrivilegeType
    @Json(name = "privilege")
    val privilege: RoomPrivilege = RoomPrivilege.NORMAL,
    @Json(name = "background_img")
    val backgroundImage: String?,
    @OptionalBooleanType
    @Json(name = "is_invisible")
    val isInvisible: Boolean?,
)
