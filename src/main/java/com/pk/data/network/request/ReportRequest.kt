package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportRequest(
    @Json(name = "report_user_id") val userId: String,
    @Json(name = "reason") val reason: String,
    @Json(name = "source") val source: Int,
    @Json(name = "source_id") val sourceId: String? = null
)
