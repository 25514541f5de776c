package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The BooleanType qualifier lets a custom adapter decode is_open instead of a plain JSON boolean.
 */
@JsonClass(generateAdapter = true)
data class AnonymousSwitchResponse(
    @BooleanType
    @Json(name = "is_open")
    val isOpen: Boolean,
)
