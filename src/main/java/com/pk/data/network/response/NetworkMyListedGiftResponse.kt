/*
 * Wraps the gift list found under the items key; the list is null when that key is absent.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkMyListedGiftResponse(
  @Json(name = "items") @SerialName("items") val gifts: List<NetworkMyListedGift>?,
)
