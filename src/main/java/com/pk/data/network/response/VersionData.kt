/*
 * Holds a version string and a force-update flag, which Moshi reads with the BooleanType
 * qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionData(
    @Json(name = "version") val version: String,
    @BooleanType
    @Json(name = "force_update") val forceUpdate: Boolean
)
