/*
 * Describes one listed gift as the server sends it, mapped for both Moshi and
 * kotlinx.serialization; every field is nullable, so an absent or null key leaves that field null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkAllListedGift(
    @SerialName("product_id")
    @Json(name = "product_id") val id: Int?,
    @Json(name = "name") val name: String?,
    @SerialName("img_url")
    @Json(name = "img_url") val image: String?,
    @Json(name = "count") val count: Int?,
    @SerialName("min_price")
    @Json(name = "min_price") val minPrice: Int?
)
