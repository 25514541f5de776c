/*
 * Wraps the VersionData object found under the JSON key "android".
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionData(
    @Json(name = "android")
    val versionData: VersionData,
)
