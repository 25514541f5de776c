/*
 * Describes a listed product and the gifts under its "items" key. It is readable by both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkListedGiftDetail(
  @SerialName("product_id")
  @param:Json(name = "product_id") val id: Int?,
  @param:Json(name = "name") val name: String?,
  @SerialName("img_url")
  @param:Json(name = "img_url") val image: String?,
  @SerialName("items")
  @param:Json(name = "items") val gifts: List<NetworkListedGift>?,
)
