package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required, and the wire key "switch" is decoded through the BooleanType qualifier
 * rather than as a plain JSON boolean.
 */
@JsonClass(generateAdapter = true)
data class NotifSettingsData(
    @BooleanType
    @Json(name = "switch") val pushNotifSwitch: Boolean,
    @Json(name = "push_setting") val settings: NotifSettings
)
