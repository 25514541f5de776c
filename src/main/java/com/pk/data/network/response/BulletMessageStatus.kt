/*
 * Bullet message status is read from and written to the same snake_case keys by both Moshi and
 * kotlinx.serialization, and with no defaults all three keys are required.
 */
package com.pk.data.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class BulletMessageStatus(
    @SerialName("require_noble")
    @Json(name = "require_noble") val requiredNoble: SimpleNobleData,
    @SerialName("top_noble")
    @Json(name = "top_noble") val topNoble: SimpleNobleData,
    @SerialName("amount")
    @Json(name = "amount") val amount: Int,
)
