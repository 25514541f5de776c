package com.pk.data.network.request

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

/**
 * JSON keys differ from the property names, e.g. roomMode is "mode" and customBg is "wall_paper".
 * The last five fields are optional and may be null.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomCreateRequest(
    @Json(name = "title")
    val title: String,
    @Json(name = "topic")
    val topic: String,
    @Json(name = "announce")
    val announce: String,
    @Json(name = "mode")
    @VoiceRoomModeAnnotation
    @Serializable(with = VoiceRoomModeSerializer::class) @SerialName("mode") val roomMode: VoiceRoomMode,
    @Json(name = "is_host_open")
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("is_host_open") val isHostTagEnabled: Boolean,
    @Json(name = "cover")
    val cover: String,
    @Json(name = "wall_paper")
    @SerialName("wall_paper") val customBg: String?,
    @Json(name = "is_private")
    @OptionalBooleanType
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_private") val isPrivate: Boolean?,
    @Json(name = "password")
    val password: String?,
    @OptionalBooleanType
    @Json(name = "is_protector_seat_open")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_protector_seat_open") val isGuardianSeatEnabled: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "is_noble_seat_open")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_noble_seat_open") val isNobleSeatEnabled: Boolean? = null,
)
