package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property is contentType in Kotlin but content_type on the wire.
 */
@JsonClass(generateAdapter = true)
data class GetUploadMetaRequest(
    @Json(name = "content_type")
    val contentType: String
)
