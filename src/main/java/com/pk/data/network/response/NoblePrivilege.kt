/*
 * Holds one privilege entry with six required values, each bound to its JSON name by @Json, which
 * NoblePrivilegeJsonAdapter reads and writes.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoblePrivilege(
    @Json(name = "name") val name: String,
    @Json(name = "required_level") val requiredNobleLevel: Int,
    @Json(name = "description")  val description: String,
    @Json(name = "image") val image: String,
    @Json(name = "disable_image") val notSupportedImage: String,
    @Json(name = "preview_image")  val previewImage: String
)
