package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class CancelDispatchRequest(
    @Json(name = "dispatch_id")
    val dispatchId: Long,
    @Json(name = "cancel_type")
    val cancelType: Int
)
