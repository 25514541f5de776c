/*
 * Describes one bag gift for both Moshi and kotlinx.serialization. Every field is nullable, and
 * only image gets a kotlinx.serialization name, img_url.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkTradableBagGift(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "img_url")
    @SerialName("img_url") val image: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "price")
    val price: Int?
)
