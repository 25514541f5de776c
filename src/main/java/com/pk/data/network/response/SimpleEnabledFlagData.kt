/*
 * Response body holding one enabled flag, which Moshi converts through the BooleanType qualifier
 * adapter.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleEnabledFlagData(
    @param:BooleanType
    @param:Json(name = "enabled")
    val enabled: Boolean,
)
