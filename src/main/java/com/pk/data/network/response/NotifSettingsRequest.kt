package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a request can carry only the switches being changed.
 */
@JsonClass(generateAdapter = true)
data class NotifSettingsRequest(
    @OptionalBooleanType
    @Json(name = "switch") val pushNotifSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "bidding_order") val orderDispatchSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "user_visit") val visitorSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "post_action") val feedSwitch: Boolean?,
    @OptionalBooleanType
    @Json(name = "voice_room_bidding_order") val voiceRoomDispatchSwitch: Boolean?
)
