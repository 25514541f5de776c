package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three ids are required, non-null strings.
 */
@JsonClass(generateAdapter = true)
data class SendThankMessageRequest(
    @Json(name = "event_id") val eventId: String,
    @Json(name = "voter_id") val voterId: String,
    @Json(name = "message_id") val messageId: String
)
