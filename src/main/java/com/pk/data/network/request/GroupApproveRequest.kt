/*
 * Carries an apply id, sent as the JSON key "apply_id" by both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GroupApproveRequest(
    @Json(name = "apply_id")
    @SerialName("apply_id") val applyId: String
)
