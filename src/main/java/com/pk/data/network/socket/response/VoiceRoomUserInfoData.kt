package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.RoomPrivilegeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RoomPrivilege

/**
 * Only privilege has a default, so it is the only field allowed to be absent.
 */
@JsonClass(generateAdapter = true)
data class VoiceRoomUserInfoData(
    @Json(name = "id") val roomId: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "is_ban_chat")
    @BooleanType
    val isChatBlocked: Boolean,
    @Json(name = "is_ban_from_room")
    @BooleanType
    val isKickedOut: Boolean,
    @Json(name = "privilege")
    @RoomPrivilegeType
    val privilege: RoomPrivilege = RoomPrivilege.NORMAL,
)
