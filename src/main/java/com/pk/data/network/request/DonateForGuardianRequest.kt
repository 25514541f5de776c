/*
 * Carries a player id and an amount, serialized under the keys "protect_user_id" and
 * "protect_value" by both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class DonateForGuardianRequest(
    @Json(name = "protect_user_id")
    @SerialName("protect_user_id") val playerId: String,
    @Json(name = "protect_value")
    @SerialName("protect_value") val totalDonateAmount: Int
)
