/*
 * Request body that names a reported user, a reason, a numeric source and an optional source id,
 * which defaults to null when it is left out.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ReportRequest(
    @Json(name = "report_user_id") @SerialName("report_user_id") val userId: String,
    @Json(name = "reason") val reason: String,
    @Json(name = "source") val source: Int,
    @Json(name = "source_id") @SerialName("source_id") val sourceId: String? = null
)
