/*
 * Models the notification settings response: the master push switch from the "switch" key, decoded
 * by BooleanSerializer or the BooleanType Moshi qualifier, plus the non-null nested "push_setting"
 * NotifSettings.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class NotifSettingsData(
    @BooleanType
    @Serializable(with = BooleanSerializer::class) @SerialName("switch")
    @Json(name = "switch") val pushNotifSwitch: Boolean,
    @SerialName("push_setting")
    @Json(name = "push_setting") val settings: NotifSettings
)
