/*
 * Request body with one boolean under switch_type, marked with the @BooleanType qualifier for
 * Moshi.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchStateRequest(
  @BooleanType
  @Json(name = "switch_type") val switchType: Boolean
)
