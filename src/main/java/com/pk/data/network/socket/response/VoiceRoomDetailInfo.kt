package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VoiceRoomMode
import com.pk.data.serialize.VoiceRoomModeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceRoomDetailInfo(
    @Json(name = "id")
    val id: String,

    @Json(name = "active_members")
    val activeMembers: Int,

    @Json(name = "announce")
    val announce: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "cover")
    val cover: String,

    @Json(name = "topic")
    val topic: String,

    @VoiceRoomModeAnnotation
    @Json(name = "mode")
    val roomMode: VoiceRoomMode,

    @Json(name = "owner")
    val owner: RoomOwner,

    @Json(name = "seats")
    val seatInfoList: List<RoomSeatInfo>,

    @BooleanType
    @Json(name = "is_host_open")
    val isHostTagEnabled: Boolean = true,

    @Json(name = "wall_paper")
    val customBg: String? = null,

    @OptionalBooleanType
    @Json(name = "is_private")
    val isPrivate: Boolean?,

    @Json(name = "password")
    val password: String?
)
