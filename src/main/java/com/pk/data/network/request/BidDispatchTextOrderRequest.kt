/*
 * Holds a Long dispatchId sent as "dispatch_id" and a description string, with the same JSON names
 * under Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class BidDispatchTextOrderRequest(
    @Json(name = "dispatch_id")
    @SerialName("dispatch_id") val dispatchId: Long,
    @Json(name = "description")
    val description: String
)
