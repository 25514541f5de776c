/*
 * Holds the settings sent for a voice room and is mapped by both Moshi and kotlinx.serialization,
 * each field carrying a JSON name for each library. Fields without @SerialName fall back to their
 * property name, which matches their Moshi name. The room mode and the boolean flags go through
 * custom serializers on the kotlinx side and through annotation-qualified adapters on the Moshi
 * side.
 */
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
 * Only customBg, isDeleted and the guardian and noble seat flags have defaults. cover, isPrivate
 * and password are nullable but have no default, so every caller must still pass them explicitly.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomSettingsRequest(
    @Json(name = "roomId")
    val roomId: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "topic")
    val topic: String,
    @Json(name = "announce")
    val announce: String,
    @VoiceRoomModeAnnotation
    @Json(name = "mode")
    @Serializable(with = VoiceRoomModeSerializer::class) @SerialName("mode") val roomMode: VoiceRoomMode,
    @BooleanType
    @Json(name = "is_host_open")
    @Serializable(with = BooleanSerializer::class) @SerialName("is_host_open") val isHostTagEnabled: Boolean,
    @Json(name = "wall_paper")
    @SerialName("wall_paper") val customBg: String? = null,
    @Json(name = "cover")
    val cover: String?,
    @BooleanType
    @Json(name = "status")
    @Serializable(with = BooleanSerializer::class) @SerialName("status") val isDeleted: Boolean = false,
    @OptionalBooleanType
    @Json(name = "is_private")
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
