package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VoiceRoomMode
import com.pk.data.serialize.VoiceRoomModeAnnotation
import com.pk.data.serialize.VoiceRoomModeSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomDetailInfo(
    @Json(name = "id")
    val id: String,

    @Json(name = "active_members")
    @SerialName("active_members") val activeMembers: Int,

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
    @Serializable(with = VoiceRoomModeSerializer::class) @SerialName("mode") val roomMode: VoiceRoomMode,

    @Json(name = "owner")
    val owner: RoomOwner,

    @Json(name = "seats")
    @SerialName("seats") val seatInfoList: List<RoomSeatInfo>,

    @BooleanType
    @Json(name = "is_host_open")
    @Serializable(with = BooleanSerializer::class) @SerialName("is_host_open") val isHostTagEnabled: Boolean = true,

    @Json(name = "wall_paper")
    @SerialName("wall_paper") val customBg: String? = null,

    @OptionalBooleanType
    @Json(name = "is_private")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_private") val isPrivate: Boolean?,

    @Json(name = "password")
    val password: String?,
    @Json(name = "protector_seats") @SerialName("protector_seats") val guardianSeatInfoList: List<RoomSeatInfo?>? = null,
    @Json(name = "is_protector_seat_open") @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_protector_seat_open") val isGuardianSeatEnabled: Boolean? = null,
    @Json(name = "is_noble_seat_open") @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_noble_seat_open") val isNobleSeatEnabled: Boolean? = null,
    @Json(name = "noble_seats") @SerialName("noble_seats") val nobleSeatInfoList: List<RoomSeatInfo?>? = null,
)
