/*
 * Holds one prize; reward_object_id and img_url are renamed for both Moshi and
 * kotlinx.serialization, while name and price need no renaming.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GachaBattlePrize(
    @Json(name = "reward_object_id") @SerialName("reward_object_id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "price") val price: Int,
    @Json(name = "img_url") @SerialName("img_url") val imgUrl: String,
)
