/*
 * Holds a bare status-code reply that Moshi and kotlinx.serialization both read from the same
 * "status" key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SkillStatusResponse(
    @Json(name = "status") @SerialName("status") val status: Int
)
