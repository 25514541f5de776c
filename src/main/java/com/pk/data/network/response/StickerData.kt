/*
 * Describes one sticker by id, name and image URL, under the same JSON keys for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class StickerData(
        @Json(name = "id") @SerialName("id") val id: String,
        @Json(name = "sticker_name") @SerialName("sticker_name") val name: String,
        @Json(name = "sticker_img") @SerialName("sticker_img") val imageUrl: String
)
