package com.pk.data.network.request

import moshi.Json
import moshi.JsonClass

/**
 * The Kotlin property is id, but it is sent and read as "create_application_id".
 */
@JsonClass(generateAdapter = true)
data class CancelGuildApplicationRequest(
    @Json(name = "create_application_id") val id: String,
)
