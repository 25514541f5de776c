/*
 * Carries userId under the JSON key "block_user_id" and an Int type under "type", with matching
 * names for Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class BlockRequest(
    @Json(name = "block_user_id")
    @SerialName("block_user_id") val userId: String,
    @Json(name = "type")
    val type: Int
)
