/*
 * Holds a required country and phone, serialized under keys that match their property names.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SendSmsRequest(
    @Json(name = "country") val country: String,
    @Json(name = "phone") val phone: String
)
