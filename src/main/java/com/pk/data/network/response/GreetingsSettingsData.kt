package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * is_open is read through the BooleanType qualifier rather than as a plain JSON boolean. The
 * messages list is required.
 */
@JsonClass(generateAdapter = true)
data class GreetingsSettingsData(
    @BooleanType @Json(name = "is_open") val isOpen: Boolean,
    @Json(name = "messages") val greetingMsgList: List<GreetingsMsgData>
)
