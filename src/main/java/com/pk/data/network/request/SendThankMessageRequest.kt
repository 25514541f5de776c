/*
 * Holds three required string ids, for the event, the voter and the message, written under
 * snake_case JSON keys for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendThankMessageRequest(
    @Json(name = "event_id") @SerialName("event_id") val eventId: String,
    @Json(name = "voter_id") @SerialName("voter_id") val voterId: String,
    @Json(name = "message_id") @SerialName("message_id") val messageId: String
)
