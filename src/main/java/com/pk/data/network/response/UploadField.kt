/*
 * Holds the form fields of an upload request whose names follow Amazon S3's signed POST form:
 * object key, bucket, algorithm, credential, date, policy and signature. Moshi's @Json and
 * kotlinx.serialization's @SerialName both map the hyphenated wire names to these properties. key
 * and bucket carry no @SerialName, so kotlinx.serialization uses their property names.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UploadField(
    @Json(name = "key") val key: String,
    @Json(name = "bucket") val bucket: String,
    @Json(name = "X-Amz-Algorithm") @SerialName("X-Amz-Algorithm") val algorithm: String,
    @Json(name = "X-Amz-Credential") @SerialName("X-Amz-Credential") val credential: String,
    @Json(name = "X-Amz-Date") @SerialName("X-Amz-Date") val amzDate: String,
    @Json(name = "Policy") @SerialName("Policy") val policy: String,
    @Json(name = "X-Amz-Signature") @SerialName("X-Amz-Signature") val signature: String,
)
