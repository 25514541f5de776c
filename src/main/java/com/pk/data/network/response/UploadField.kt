package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadField(
    @Json(name = "key") val key: String,
    @Json(name = "bucket") val bucket: String,
    @Json(name = "X-Amz-Algorithm") val algorithm: String,
    @Json(name = "X-Amz-Credential") val credential: String,
    @Json(name = "X-Amz-Date") val amzDate: String,
    @Json(name = "Policy") val policy: String,
    @Json(name = "X-Amz-Signature") val signature: String,
)
