/*
 * Pairs an upload URL, read from the url key, with its UploadField values; both are required and
 * non-null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class PostContent(
    @Json(name = "url")
    @SerialName("url")
    val uploadUrl: String,
    @Json(name = "fields")
    val fields: UploadField
)
