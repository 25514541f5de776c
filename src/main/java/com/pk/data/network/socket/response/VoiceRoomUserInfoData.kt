/*
 * Describes a user's state in a voice room: room and user ids, two flags read from "is_ban_chat"
 * and "is_ban_from_room", and a room privilege.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.RoomPrivilegeSerializer
import com.pk.data.serialize.RoomPrivilegeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RoomPrivilege

/**
 * The flags and privilege are decoded by the qualified adapters and serializers named in their
 * annotations. When no "privilege" key is present, privilege falls back to RoomPrivilege.NORMAL.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomUserInfoData(
    @Json(name = "id") @SerialName("id") val roomId: String,
    @Json(name = "user_id") @SerialName("user_id") val userId: String,
    @Json(name = "is_ban_chat")
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("is_ban_chat") val isChatBlocked: Boolean,
    @Json(name = "is_ban_from_room")
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("is_ban_from_room") val isKickedOut: Boolean,
    @Json(name = "privilege")
    @RoomPrivilegeType
    @Serializable(with = RoomPrivilegeSerializer::class) val privilege: RoomPrivilege = RoomPrivilege.NORMAL,
)
