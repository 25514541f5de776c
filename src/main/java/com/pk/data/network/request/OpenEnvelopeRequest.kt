package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter below; both IDs are required strings.
 */
@JsonClass(generateAdapter = true)
data class OpenEnvelopeRequest(
    @Json(name = "group_id")
    val groupId: String,
    @Json(name = "envelope_id")
    val envelopId: String,
)
