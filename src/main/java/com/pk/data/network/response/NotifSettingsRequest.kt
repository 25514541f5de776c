package com.pk.data.network.response

import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a request can carry only the switches being changed.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class NotifSettingsRequest(
    @OptionalBooleanType
    @Json(name = "switch") @Serializable(with = NullableBooleanSerializer::class) @SerialName("switch") val pushNotifSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "bidding_order") @Serializable(with = NullableBooleanSerializer::class) @SerialName("bidding_order") val orderDispatchSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "user_visit") @Serializable(with = NullableBooleanSerializer::class) @SerialName("user_visit") val visitorSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "post_action") @Serializable(with = NullableBooleanSerializer::class) @SerialName("post_action") val feedSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "voice_room_bidding_order") @Serializable(with = NullableBooleanSerializer::class) @SerialName("voice_room_bidding_order") val voiceRoomDispatchSwitch: Boolean?
)
