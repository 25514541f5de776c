package com.pk.data.network.response

import w10.Json
import w10.JsonClass

/**
 * Both fields are required in the JSON.
 */
@JsonClass(generateAdapter = true)
data class ReportReasonData(
    @Json(name = "id") val id: Int,
    @Json(name = "description") val description: String,
)
