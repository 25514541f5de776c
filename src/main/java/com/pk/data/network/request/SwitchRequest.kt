package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The switch flag goes through the BooleanType-qualified adapter instead of the plain Boolean one.
 */
@JsonClass(generateAdapter = true)
data class SwitchRequest(
  @BooleanType
  @Json(name = "switch") val isSwitchOn: Boolean
)
