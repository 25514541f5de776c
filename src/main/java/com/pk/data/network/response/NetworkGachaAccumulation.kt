/*
 * Holds one integer, the value under the JSON key "acc", for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkGachaAccumulation(
    @Json(name = "acc") @SerialName("acc")
    val gachaAccumulation: Int,
)
