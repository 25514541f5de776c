/*
 * Wraps the gift list under an items key; a missing or null items array leaves the list null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkAllListedGiftResponse(
    @Json(name = "items") val items: List<NetworkAllListedGift>?
)
