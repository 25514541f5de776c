/*
 * The cancel request sends its single id under the JSON key create_application_id.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class CancelGuildApplicationRequest(
    @Json(name = "create_application_id") val id: String,
)
