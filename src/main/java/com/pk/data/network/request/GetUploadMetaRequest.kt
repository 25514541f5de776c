/*
 * Carries one content type string, sent under the key "content_type" by both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GetUploadMetaRequest(
    @Json(name = "content_type")
    @SerialName("content_type")
    val contentType: String
)
