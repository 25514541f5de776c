/*
 * Greeting settings with an open flag and a list of greeting messages. The is_open field goes
 * through BooleanSerializer under kotlinx.serialization and carries the BooleanType qualifier
 * under Moshi.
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
data class GreetingsSettingsData(
    @BooleanType @Json(name = "is_open") @Serializable(with = BooleanSerializer::class) @SerialName("is_open") val isOpen: Boolean,
    @Json(name = "messages") @SerialName("messages") val greetingMsgList: List<GreetingsMsgData>
)
