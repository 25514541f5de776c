package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * switch_type is converted through the BooleanType adapter rather than written as a bare boolean.
 */
@JsonClass(generateAdapter = true)
data class AnonymousSwitchRequest(
    /** true为开 */
    @BooleanType
    @Json(name = "switch_type")
    val isOpen: Boolean
)
