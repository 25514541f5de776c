/*
 * Request body carrying one dispatch id, serialized under the "dispatch_id" key.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidDispatchRequest(
    @Json(name = "dispatch_id")
    val dispatchId: Long
)
