/*
 * Holds one report reason: a numeric id and its description text.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportReasonData(
    @Json(name = "id") val id: Int,
    @Json(name = "description") val description: String,
)
