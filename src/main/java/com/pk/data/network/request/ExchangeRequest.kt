/*
 * Sends an Int type code and a Long diamond amount under the JSON keys "type" and "diamond".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ExchangeRequest(
    @Json(name = "type")
    @SerialName("type") val type: Int,
    @Json(name = "diamond")
    @SerialName("diamond") val diamond: Long
)
