package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so the generated adapter rejects a payload missing either key.
 */
@JsonClass(generateAdapter = true)
data class PostContent(
    @Json(name = "url")
    val uploadUrl: String,
    @Json(name = "fields")
    val fields: UploadField
)
