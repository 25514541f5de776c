/*
 * Models a notification settings update that reuses the response keys: "switch" from
 * NotifSettingsData and the six push_setting keys. Every field is a nullable Boolean defaulting to
 * null. Fields are encoded by NullableBooleanSerializer under kotlinx.serialization and by the
 * OptionalBooleanType qualifier under Moshi, so a request can be built with any subset of
 * switches.
 */
package com.pk.data.network.response

import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike NotifSettings, none of these keys is required when decoding; NotifSettingsRequest() with
 * no arguments has every switch null, and how those nulls are written is left to the two
 * serializers.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class NotifSettingsRequest(
    @OptionalBooleanType
    @Json(name = "switch") @Serializable(with = NullableBooleanSerializer::class) @SerialName("switch") val pushNotifSwitch: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "bidding_order") @Serializable(with = NullableBooleanSerializer::class) @SerialName("bidding_order") val orderDispatchSwitch: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "user_visit") @Serializable(with = NullableBooleanSerializer::class) @SerialName("user_visit") val visitorSwitch: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "post_action") @Serializable(with = NullableBooleanSerializer::class) @SerialName("post_action") val feedSwitch: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "voice_room_bidding_order") @Serializable(with = NullableBooleanSerializer::class) @SerialName("voice_room_bidding_order") val voiceRoomDispatchSwitch: Boolean? = null,
    // The new-follower and vibration switches, as NotifSettingsRequestSerializer lists them.
    @OptionalBooleanType
    @Json(name = "user_follow") @Serializable(with = NullableBooleanSerializer::class) @SerialName("user_follow") val newFollowerSwitch: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "vibration") @Serializable(with = NullableBooleanSerializer::class) @SerialName("vibration") val vibrationSwitch: Boolean? = null,
)
