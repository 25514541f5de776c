package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sent on the wire as a single apply_id string.
 */
@JsonClass(generateAdapter = true)
data class GroupApproveRequest(
    @Json(name = "apply_id")
    val applyId: String
)
