/*
 * Holds the on/off state read from the JSON key "switch" through the BooleanType-qualified Boolean
 * adapter.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchResponse(@BooleanType @Json(name = "switch") val isSwitchOn: Boolean)
