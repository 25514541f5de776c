/*
 * Phone-binding body; country and phone keep their names, while code maps to "verify_code" under
 * both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SetPhoneRequest(
    @Json(name = "country") val country: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "verify_code") @SerialName("verify_code") val code: String,
)
